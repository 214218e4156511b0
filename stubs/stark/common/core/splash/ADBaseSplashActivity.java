// Compile-only stand-in for the maker's framework class stark.common.core.splash.ADBaseSplashActivity, which no registry serves.
package stark.common.core.splash;

import android.view.View;

/** The maker's advert splash screen; this app has none. */
public class ADBaseSplashActivity {

    /** Its click; no screen of this app reaches it. */
    public static void onSplashClick(View view) {
        throw new UnsupportedOperationException("The advert splash is not part of this app");
    }
}
