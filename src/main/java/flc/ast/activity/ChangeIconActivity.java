/*
 * Lets the user pick one of two lock looks and stores the choice under the shared preference key
 * IS_CALCULATOR_MODE; initData reads that key back, defaulting to false, to highlight the current
 * look. Each tap also sets the static InputPwdActivity.isShow, so the lock screen's tip follows
 * the choice.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityChangeIconBinding;

import stark.common.basic.utils.SPUtil;

/** Chooses the lock's look: iconFirst the plain passcode lock, iconSecond the calculator. */
public class ChangeIconActivity extends BaseAc<ActivityChangeIconBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_change_icon;
    }

    @Override
    public void initView() {
        mDataBinding.iconFirst.setOnClickListener(this);
        mDataBinding.iconSecond.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showMode(SPUtil.getBoolean(mContext, "IS_CALCULATOR_MODE", false));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iconFirst:
                // The preference is written before showMode, so the stored value and the highlight
                // agree, and the lock reads this same key.
                SPUtil.putBoolean(mContext, "IS_CALCULATOR_MODE", false);
                InputPwdActivity.isShow = false;
                showMode(false);
                break;
            case R.id.iconSecond:
                SPUtil.putBoolean(mContext, "IS_CALCULATOR_MODE", true);
                // The lock shows its mode tip for the calculator look.
                InputPwdActivity.isShow = true;
                showMode(true);
                break;
        }
    }

    /**
     * Keeps the two icons mutually exclusive: exactly one is selected, the calculator icon when
     * calculator is true.
     */
    private void showMode(boolean calculator) {
        mDataBinding.iconFirst.setSelected(!calculator);
        mDataBinding.iconSecond.setSelected(calculator);
    }

    public static void handleBackClick(ChangeIconActivity act, View v) {
        act.onBackPressed();
    }
}
