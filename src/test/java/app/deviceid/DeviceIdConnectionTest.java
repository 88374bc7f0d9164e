/*
 * Checks how DeviceIdConnection stores a bound service on the DeviceIdHolder it was built with. A
 * binder that already carries the interface is kept as that same object, any other binder is
 * wrapped in DeviceidInterfaceProxy, and a disconnect clears the holder's field.
 */
package app.deviceid;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import deviceidservice.DeviceidInterfaceProxy;
import deviceidservice.IDeviceidInterface;

/** The connection keeps the device id service on its holder and clears it on disconnect. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdConnectionTest {

    @Test
    public void connectKeepsServiceAndDisconnectClearsIt() {
        DeviceIdHolder holder = new DeviceIdHolder();
        DeviceIdConnection connection = new DeviceIdConnection(holder);
        Binder local = new Binder();
        // The lambda is a minimal IDeviceidInterface whose asBinder returns the local binder.
        // attachInterface registers it under the descriptor, so the connection can hand back this
        // exact object, which assertSame requires.
        IDeviceidInterface service = () -> local;
        local.attachInterface(service, "org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        connection.onServiceConnected(null, local);
        assertSame(service, holder.idService);

        // A fresh Binder has no attached interface, so the connection must wrap it, and the proxy
        // must still report this binder from asBinder.
        Binder remote = new Binder();
        connection.onServiceConnected(null, remote);
        assertTrue(holder.idService instanceof DeviceidInterfaceProxy);
        assertSame(remote, holder.idService.asBinder());

        connection.onServiceDisconnected(null);
        assertNull(holder.idService);
    }
}
