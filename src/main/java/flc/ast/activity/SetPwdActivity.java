/*
 * Shows the activity_set_pwd layout and wires its passcode view's listener to a SaveResultCallback
 * built with this activity and 21; initData and the click handler do nothing.
 */
package flc.ast.activity;

import app.task.SaveResultCallback;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySetPwdBinding;

public class SetPwdActivity extends BaseAc<ActivitySetPwdBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initView() {
        mDataBinding.passcodeView.listener = new SaveResultCallback(this, 21);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        
    }
}
