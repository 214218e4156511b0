// Compile-only stand-in for the maker's framework class stark.common.basic.base.DefExitAppDialog, which no registry serves.
package stark.common.basic.base;

import android.view.View;

/** The maker's exit dialog; this app never shows it. */
public class DefExitAppDialog {

    /** The dialog's button click; no screen of this app reaches it. */
    public static void onDialogClick(View view) {
        throw new UnsupportedOperationException("The exit dialog is not part of this app");
    }
}
