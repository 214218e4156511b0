// Compile-only stand-in for the client of a device-id SDK; never reached when the app runs.
package idprovider;

import android.content.Context;

public class IdProviderClient {
    public Context context;
}
