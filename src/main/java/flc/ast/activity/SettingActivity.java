/*
 * Settings screen with two entries, one opening the passcode change screen and one the lock look
 * screen; the back control just leaves. Taps reach onClickCallback either with this activity as
 * the listener or through the static onViewClick helper.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/** Settings: change the passcode, or change the lock's look. */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.tvSettingBack.setOnClickListener(v -> onBackPressed());
        // Both entries share this activity as listener, and onClickCallback tells them apart by
        // view id.
        mDataBinding.tvChangePwd.setOnClickListener(this);
        mDataBinding.tvChangeIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvChangePwd:
                startActivity(ChangePwdActivity.class);
                break;
            case R.id.tvChangeIcon:
                startActivity(ChangeIconActivity.class);
                break;
        }
    }

    public static void onViewClick(SettingActivity act, View v) {
        act.onClickCallback(v);
    }
}
