/*
 * Routes clicks in the audio rename dialog to its static handlers, chosen by the type code given
 * at construction.
 */
package app.listener;

import android.view.View;

import com.valtaza.ve.audio.AudioRenameDialog;

final public class RenameDialogClickListener implements View.OnClickListener {

    // @ 声明成员变量
    public final int type;
    public final AudioRenameDialog dialog;

    public RenameDialogClickListener(AudioRenameDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 0 cancels and 1 confirms; any other value, negatives included, clears.
        switch (type) {
            case 0:
                AudioRenameDialog.onCancelClick(dialog, v);
                break;
            case 1:
                AudioRenameDialog.onConfirmClick(dialog, v);
                break;
            default:
                AudioRenameDialog.onClearClick(dialog, v);
                break;
        }
    }
}
