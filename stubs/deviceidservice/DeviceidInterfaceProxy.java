// Stand-in for the AIDL proxy of a device id service: wraps the remote binder.
package deviceidservice;

import android.os.IBinder;

public class DeviceidInterfaceProxy implements IDeviceidInterface {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
