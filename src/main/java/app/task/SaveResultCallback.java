/*
 * Serves as the result callback of four screens at once. Each method casts target to the one
 * screen that calls it, so calling a method that doesn't match the target throws
 * ClassCastException. Unlock and passcode set lead home and close their screen, and the user
 * result closes the phone change dialog. The video callbacks show progress in a dialog, then copy
 * the output and add its path to each selected video album in the background.
 */
package app.task;

import app.dispatch.CallbackDispatcher;
import app.process.ProcessCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.InputPwdActivity;
import flc.ast.activity.SetPwdActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AppSpUtils;
import flc.ast.view.PasscodeView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * One result callback for several screens; type picks the branch and what target is:
 * 13 user info after a phone change (a CallbackDispatcher holding a BaseModifyPhoneFragment),
 * 20 unlock (InputPwdActivity), 21 first passcode (SetPwdActivity), 22 video cut (VideoCutActivity).
 */
public final class SaveResultCallback implements PasscodeView.UnlockListener, PasscodeView.PasscodeListener,
        ProcessCallback, INewReqRetCallback<User> {
  public final Object target;
  public final int type;

  public SaveResultCallback(Object target, int type) {
    this.target = target;
    this.type = type;
  }

  @Override
  public final void onUnlock() {
    // Finishing after starting home removes the lock screen from the back stack, so back does not
    // return to it.
    InputPwdActivity activity = (InputPwdActivity) target;
    activity.startActivity(HomeActivity.class);
    activity.finish();
  }

  @Override
  public final void onPasscodeSet(String passcode) {
    SetPwdActivity activity = (SetPwdActivity) target;
    // The passcode is saved first, then the screen closes the same way as after an unlock.
    SPUtil.putString(activity, "myPassword", passcode);
    activity.startActivity(HomeActivity.class);
    activity.finish();
  }

  @Override
  public final void onResult(int code, String message, User user) {
    BaseModifyPhoneFragment fragment = (BaseModifyPhoneFragment) ((CallbackDispatcher) target).getTarget();
    // The dialog closes on both outcomes; a null user shows message instead of going back.
    fragment.dismissDialog();
    if (user == null) {
      ToastUtils.showShort(message);
    } else {
      fragment.getActivity().onBackPressed();
    }
  }

  @Override
  public final void onFailure() {
    VideoCutActivity activity = (VideoCutActivity) target;
    activity.dismissDialog();
    ToastUtils.showShort(activity.getString(R.string.editor_failed));
    // Re-enabling the save button lets another save be tried after the failure.
    activity.mDataBinding.ivSave.setEnabled(true);
  }

  @Override
  public final void onProgress(int progress) {
    VideoCutActivity activity = (VideoCutActivity) target;
    // Example: progress 40 shows the editor_progress text, then 40, then the percent text.
    activity.showDialog(activity.getString(R.string.editor_progress) + progress + activity.getString(R.string.percent));
  }

  @Override
  public final void onSuccess(String path) {
    VideoCutActivity activity = (VideoCutActivity) target;
    RxUtil.create(new RxUtil.Callback<String>() {
      @Override
      public void doBackground(ObservableEmitter<String> e) {
        // The copy runs first; the albums record the given path.
        FileP2pUtil.copyPrivateVideoToPublic(activity, path);
        List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
        if (list != null && list.size() > 0) {
          for (MyAlbumBean albumBean : list) {
            // The selection is read from the activity again for each album. The break stops at the
            // first matching id, so an album gets the path only once.
            for (String sel : VideoCutActivity.getListSel(activity)) {
              if (albumBean.getId().equals(sel)) {
                List<String> videos = new ArrayList<>();
                videos.add(path);
                if (albumBean.getListData() != null && albumBean.getListData().size() > 0) {
                  albumBean.getListData().addAll(videos);
                } else {
                  albumBean.setListData(videos);
                }
                break;
              }
            }
          }
          // Written back only when there were albums; with none, nothing is stored.
          AppSpUtils.setVideoAlbumList(list);
        }
        e.onNext(path);
      }

      @Override
      public void accept(String s) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.editor_save_success));
        activity.startActivity(HomeActivity.class);
      }
    });
  }
}
