// Compile-only stand-in for the counters of a device-id SDK; never reached when the app runs.
package deviceid;

import idprovider.IdProviderClient;

/** Counts of id requests per id kind, kept until they are reported. */
public class DeviceIdStore {
    public static int oaidFirstCount;
    public static int oaidSecondCount;
    public static int oaidThirdCount;
    public static int oaidFourthCount;
    public static int vaidFirstCount;
    public static int vaidSecondCount;
    public static int vaidThirdCount;
    public static int vaidFourthCount;
    public static int aaidFirstCount;
    public static int aaidSecondCount;
    public static int aaidThirdCount;
    public static int aaidFourthCount;
    public static IdProviderClient providerClient;

    /** Joins the four counts of one id kind. */
    public static String formatStats(DeviceIdStore store, int first, int second, int third, int fourth) {
        return first + "," + second + "," + third + "," + fourth;
    }
}
