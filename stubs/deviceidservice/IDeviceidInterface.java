// Stand-in for a device id service's AIDL interface; no methods are called in the project.
package deviceidservice;

import android.os.IInterface;

public interface IDeviceidInterface extends IInterface {
}
