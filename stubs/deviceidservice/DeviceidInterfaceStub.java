// Stand-in for the AIDL stub of a device id service; only its static marker is read.
package deviceidservice;

public final class DeviceidInterfaceStub {

    public static int marker;

    private DeviceidInterfaceStub() {
    }
}
