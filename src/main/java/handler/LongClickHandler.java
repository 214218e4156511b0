package handler;

import android.view.View;

import flc.ast.activity.InputPwdActivity;

/**
 * Long-press listener; kind picks the target. Kind 0: the calculator look's hidden door on
 * InputPwdActivity, a long press brings up the passcode panel.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public LongClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        InputPwdActivity activity = (InputPwdActivity) target;
        activity.mDataBinding.llCalculator.setVisibility(View.GONE);
        activity.mDataBinding.llPassword.setVisibility(View.VISIBLE);
        return true;
    }
}
