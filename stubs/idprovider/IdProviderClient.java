// Compile-only stand-in for the client of a device-id SDK; reached by no job.
package idprovider;

import android.content.Context;

public class IdProviderClient {
    public Context context;
}
