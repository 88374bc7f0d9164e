/*
 * Shared state for one device-id binding: its connection, service interface and context.
 */
package app.deviceid;

import android.content.Context;

import deviceidservice.IDeviceidInterface;

public final class DeviceIdHolder {
    public DeviceIdConnection connection;
    public IDeviceidInterface idService;
    public Context context;
}
