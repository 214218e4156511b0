/*
 * Click listener that sends each click to one static handler, picked by clickKind. Kinds 0 and 1
 * go to the two AltimeterDefActivity handlers, 2 to the exit dialog and 3 to the minor protector.
 * Any other value falls through to the splash handler.
 */
package com.valtaza.camera.kit.height;

import android.view.View;

import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.core.splash.ADBaseSplashActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int clickKind;

    public ClickDispatcher(int clickKind) {
        this.clickKind = clickKind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickKind) {
            case 0: {
                AltimeterDefActivity.onPrimaryClick(view);
                return;
            }
            case 1: {
                AltimeterDefActivity.onSecondaryClick(view);
                return;
            }
            case 2: {
                DefExitAppDialog.onDialogClick(view);
                return;
            }
            case 3: {
                StkMinorProtector.onProtectorClick(view);
                return;
            }
        }
        // Reached for any kind outside 0–3, not only for one named value.
        ADBaseSplashActivity.onSplashClick(view);
    }
}
