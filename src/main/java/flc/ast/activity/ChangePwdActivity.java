/*
 * Shows a passcode view whose listener receives the entered passcode, stores it under the
 * preference key myPassword, toasts success and closes the screen. The back button leaves without
 * saving.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityChangePwdBinding;

import stark.common.basic.utils.SPUtil;

/** Takes a new passcode on the passcode view and stores it for the lock. */
public class ChangePwdActivity extends BaseAc<ActivityChangePwdBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(v -> onBackPressed());
        mDataBinding.passcodeView.listener = passcode -> {
            // Overwrites any earlier passcode; no confirmation or length check is made here.
            SPUtil.putString(mContext, "myPassword", passcode);
            ToastUtils.showShort(R.string.change_pwd_success);
            finish();
        };
    }

    @Override
    public void initData() {

    }

    public static void handleBackClick(ChangePwdActivity act, View v) {
        act.onBackPressed();
    }
}
