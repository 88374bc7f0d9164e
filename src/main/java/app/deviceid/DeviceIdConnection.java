/*
 * Receives the binding callbacks for a device-id service and publishes the result into a shared
 * DeviceIdHolder. On connect it stores either the binder's in-process interface or a proxy around
 * the binder in idService. On disconnect it clears that field, so code that reads the holder must
 * allow for null.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import deviceidservice.DeviceidInterfaceProxy;
import deviceidservice.IDeviceidInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdHolder owner;
    public DeviceIdConnection(DeviceIdHolder deviceIdHolder) {
        this.owner = deviceIdHolder;
    }
    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IDeviceidInterface service;
        // A null binder leaves idService null, the same as the disconnected state.
        if (iBinder == null) {
            service = null;
        } else {
            // Use the in-process interface if present, otherwise wrap the binder in a proxy
            IInterface localInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && localInterface instanceof IDeviceidInterface) {
                service = (IDeviceidInterface) localInterface;
            } else {
                DeviceidInterfaceProxy proxy = new DeviceidInterfaceProxy();
                proxy.remote = iBinder;
                service = proxy;
            }
        }
        // Each connect overwrites the previous service, so a reconnect replaces the old proxy.
        this.owner.idService = service;
    }
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.idService = null;
    }
}
