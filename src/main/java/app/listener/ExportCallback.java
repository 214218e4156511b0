/*
 * Saves the activity's audio file to public storage under a user-chosen or default name, then
 * reports the result and closes the activity. doBackground builds the final file name and emits
 * the Uri returned by FileP2pUtil; accept receives that value, hides the dialog and sets the
 * activity result.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import flc.ast.R;

final public class ExportCallback implements RxUtil.Callback {

    // @ 声明成员变量
    public final AudioPlayerActivity activity;

    public ExportCallback(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // An empty or null name falls back to the source file's base name.
        if (TextUtils.isEmpty(activity.mNewName)) {
            activity.mNewName = FileUtils.getFileNameNoExtension(activity.mAudioPath);
        }
        // The source extension is always appended, so a path ending in clip.mp3 with the name song
        // gives song.mp3; the activity's field itself is changed.
        activity.mNewName += "." + FileUtils.getFileExtension(activity.mAudioPath);
        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(activity, activity.mAudioPath, activity.mNewName));
    }

    /**
     * @param t doBackground 发出的 Uri，为 null 表示保存失败
     */
    @Override
    public final void accept(Object t) {
        Uri uri = (Uri) t;
        activity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(R.string.export_success);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            ToastUtils.showShort(R.string.export_failed);
        }
        // The activity finishes on both paths; only success sets RESULT_OK with the Uri under
        // ret_uri.
        activity.finish();
    }
}
