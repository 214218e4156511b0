// Compile-only stand-in for the maker's framework class stark.common.basic.minor.StkMinorProtector, which no registry serves.
package stark.common.basic.minor;

import android.view.View;

/** The maker's minor-protection screen; this app never shows it. */
public class StkMinorProtector {

    /** Its button click; no screen of this app reaches it. */
    public static void onProtectorClick(View view) {
        throw new UnsupportedOperationException("The minor protector is not part of this app");
    }
}
