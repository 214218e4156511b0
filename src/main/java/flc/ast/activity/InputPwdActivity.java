/*
 * Gatekeeper screen that unlocks the app with a stored passcode. Without a stored passcode it
 * sends the user to SetPwdActivity and closes. Otherwise it shows either the passcode view or a
 * calculator-style keypad, chosen by the stored IS_CALCULATOR_MODE flag. Keypad digits build up in
 * input, and after the fourth one next() compares it with the stored password. A match opens
 * HomeActivity, while a miss queues a delayed reset. The static isShow flag decides whether the
 * tip dialog appears.
 */
package flc.ast.activity;

import app.task.SaveResultCallback;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityInputPwdBinding;
import flc.ast.view.PasscodeView;

import handler.LongClickHandler;

import stark.common.basic.utils.SPUtil;

import app.task.TaskRunner;
import app.dispatch.CallbackDispatcher;

public class InputPwdActivity extends BaseAc<ActivityInputPwdBinding> {
    /**
     * When true, initData shows the tip dialog each time the screen loads.
     */
    public static boolean isShow;
    /**
     * Digits typed on the keypad so far, kept as a string so leading zeros survive.
     */
    private String input = "";
    private Dialog myTipDialog;


    @Override
    public int onCreate() {
        return R.layout.activity_input_pwd;
    }

    @Override
    public void initView() {
        // With no stored passcode the first start sets one.
        if (SPUtil.getString(mContext, "myPassword", "").isEmpty()) {
            startActivity(SetPwdActivity.class);
            finish();
            return;
        }
        PasscodeView passcodeView = mDataBinding.passcodeView;
        passcodeView.unlockListener = new SaveResultCallback(this,20);
        passcodeView.setFailureListener(new CallbackDispatcher(this,25));
        mDataBinding.ivLongPress.setOnLongClickListener(new LongClickHandler(this,0));
        mDataBinding.tvC.setOnClickListener(this);
        mDataBinding.tvDel.setOnClickListener(this);
        mDataBinding.tvNum0.setOnClickListener(this);
        mDataBinding.tvNum1.setOnClickListener(this);
        mDataBinding.tvNum2.setOnClickListener(this);
        mDataBinding.tvNum3.setOnClickListener(this);
        mDataBinding.tvNum4.setOnClickListener(this);
        mDataBinding.tvNum5.setOnClickListener(this);
        mDataBinding.tvNum6.setOnClickListener(this);
        mDataBinding.tvNum7.setOnClickListener(this);
        mDataBinding.tvNum8.setOnClickListener(this);
        mDataBinding.tvNum9.setOnClickListener(this);

        // Each key carries its digit as an Integer tag, so one click branch can serve all ten
        // keys.
        mDataBinding.tvNum0.setTag(0);
        mDataBinding.tvNum1.setTag(1);
        mDataBinding.tvNum2.setTag(2);
        mDataBinding.tvNum3.setTag(3);
        mDataBinding.tvNum4.setTag(4);
        mDataBinding.tvNum5.setTag(5);
        mDataBinding.tvNum6.setTag(6);
        mDataBinding.tvNum7.setTag(7);
        mDataBinding.tvNum8.setTag(8);
        mDataBinding.tvNum9.setTag(9);

        tipDialog();




    }

    /**
     * Centred full-width tip dialog whose single button dismisses it through onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.TransparentDialog2);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_mode_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1);
        window.setAttributes(attributes);
        ImageView ivDialogKnow = inflate.findViewById(R.id.ivDialogKnow);
        ivDialogKnow.setOnClickListener(this);


    }




    @Override
    public void initData() {

        // Calculator mode swaps which of the two input layouts is visible, and isStatusBarTextDark
        // follows the same flag.
        boolean mode = SPUtil.getBoolean(mContext, "IS_CALCULATOR_MODE", false);
        if (mode) {
            mDataBinding.llPassword.setVisibility(View.GONE);
            mDataBinding.llCalculator.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llPassword.setVisibility(View.VISIBLE);
            mDataBinding.llCalculator.setVisibility(View.GONE);

        }

       String password = SPUtil.getString(mContext, "myPassword", "");   //你有你自己设置的密码
        // The passcode view is given the stored passcode, which is also what next() checks keypad
        // entries against.
        mDataBinding.passcodeView.setPassword(password);
        if (isShow) {
            myTipDialog.show();
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        boolean mode = SPUtil.getBoolean(mContext, "IS_CALCULATOR_MODE", false);
        return !mode;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvC:
                clearChar();    //清除密码位
                break;
            case R.id.tvDel:
                deleteChar();
                break;
            case R.id.tvNum0:
            case R.id.tvNum1:
            case R.id.tvNum2:
            case R.id.tvNum3:
            case R.id.tvNum4:
            case R.id.tvNum5:
            case R.id.tvNum6:
            case R.id.tvNum7:
            case R.id.tvNum8:
            case R.id.tvNum9:
                // The tag is unboxed to the digit, relying on the Integer tags set in initView.
                addChar((int) view.getTag());
                break;
            case R.id.ivDialogKnow:
                myTipDialog.dismiss();
                break;
        }
    }


    //数字组成输入密码位
    private void addChar(int i) {
        // Appends the digit's text, for example "12" then 3 gives "123", and a fourth digit
        // triggers the check.
        input += i;
        mDataBinding.tvInput.setText(input);
        if (input.length() >= 4) {
            next();
        }
    }


    //键盘里面的一个按钮  清除
    private void clearChar() {
        input = "";
        mDataBinding.tvInput.setText(input);
    }

    // TaskRunner type 13 clears the entry after a wrong one.
    public static void resetInput(InputPwdActivity act) {
        act.clearChar();
    }

    //删除数字
    private void deleteChar() {   //删除键盘里面的数字
        // Deleting from an empty entry does nothing instead of throwing on substring.
        if (input.length() == 0) {
            return;
        }
        input = input.substring(0, input.length() - 1);
        mDataBinding.tvInput.setText(input);
    }

    //密码结束   input是四位数密码
    private void next() { //比较密码
        String password = SPUtil.getString(mContext, "myPassword", "");  //获取你手动输入的密码password和input比较
        // On a miss the wrong entry stays visible for 200 ms before being cleared; more digits in
        // that window keep the length at four or more, so each one triggers another check.
        if (input.equals(password)) {
            startActivity(HomeActivity.class);
            finish();
        } else {
            new Handler().postDelayed(new TaskRunner(this,13), 200);
        }
    }

}
