package app.task2;

import flc.ast.activity.PicBackgroundActivity;

/**
 * Saves the picture with its background: the colour layer and the image, as their container
 * shows them, into every ticked picture album.
 */
public final class PicBackgroundSaveTask extends SaveImageTask {

    public PicBackgroundSaveTask(PicBackgroundActivity activity) {
        super(activity, activity.mDataBinding.rlBgImage, PicBackgroundActivity.getListSel(activity));
    }
}
