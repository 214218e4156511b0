/*
 * Exercises the passcode screens under Robolectric, all keyed on the "myPassword"
 * SharedPreferences string. The tests cover first-start setup, unlocking through the keypad view
 * or the calculator panel, changing the passcode from Settings, and switching the lock's look.
 * Each test starts from passcode 1234 with InputPwdActivity.isShow reset, then clicks through real
 * views and follows every started intent with next(). Keypad keys are found by their visible text,
 * and digits are typed one click at a time.
 */
package flc.ast.activity;

import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityInputPwdBinding;
import flc.ast.view.PasscodeView;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    @Before
    public void setUp() {
        // isShow is static and lives across tests in the same JVM, so it is reset before each one.
        InputPwdActivity.isShow = false;
        // Every test starts with 1234 stored unless it overwrites the value first.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "myPassword", "1234");
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume, so the returned activity is showing.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    // Follows the intent the activity started last, checking its target.
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, so key(view, "5")
     * finds the 5 key and key(view, "Delete") finds the delete key. It returns null when nothing
     * matches, and the caller's performClick then throws.
     */
    private static TextView key(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = key(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * One click per character, then a single idle of the main looper, so posted work such as the
     * toast, the cleared dots or the next activity has run before the test asserts.
     */
    private static void type(PasscodeView view, String code) {
        for (char c : code.toCharArray()) {
            key(view, String.valueOf(c)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps each digit to its calculator button by index: '7' - '0' is 7, so nums[7] is tvNum7. The
     * code must contain only digits.
     */
    private static void calc(ActivityInputPwdBinding b, String code) {
        View[] nums = {b.tvNum0, b.tvNum1, b.tvNum2, b.tvNum3, b.tvNum4, b.tvNum5, b.tvNum6, b.tvNum7, b.tvNum8, b.tvNum9};
        for (char c : code.toCharArray()) {
            nums[c - '0'].performClick();
        }
    }

    // First start: the launcher opens SetPwd, nothing is stored before four digits, then the passcode is stored and Home opens.
    @Test
    public void firstStartSetsPasscode() {
        // With an empty passcode stored, the lock screen finishes at once and hands over to
        // SetPwdActivity.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "myPassword", "");
        InputPwdActivity lock = open(InputPwdActivity.class, null);
        assertTrue(lock.isFinishing());
        SetPwdActivity set = next(lock, SetPwdActivity.class);
        // Three digits must not store anything; the fourth, typed next, completes 5678 and stores
        // it.
        type(set.mDataBinding.passcodeView, "567");
        assertEquals("", SPUtil.getString(set, "myPassword", ""));
        type(set.mDataBinding.passcodeView, "8");
        assertEquals("5678", SPUtil.getString(set, "myPassword", ""));
        next(set, HomeActivity.class);
        assertTrue(set.isFinishing());
    }

    // Password mode: nothing before four digits, delete on empty is harmless, wrong toasts and clears, right opens Home.
    @Test
    public void unlockWithPasscodeView() {
        InputPwdActivity lock = open(InputPwdActivity.class, null);
        PasscodeView view = lock.mDataBinding.passcodeView;
        assertEquals(View.VISIBLE, lock.mDataBinding.llPassword.getVisibility());
        // Delete with no digits entered must not throw or add a dot.
        key(view, "Delete").performClick();
        type(view, "123");
        // dotsLayout holds one child per entered digit, so three digits give three children.
        assertEquals(3, view.dotsLayout.getChildCount());
        assertNull(toast());
        // 1235 differs from 1234, so the fourth digit runs the check, shows the toast and clears
        // all the dots.
        type(view, "5");
        assertEquals("Wrong passcode", toast());
        assertEquals(0, view.dotsLayout.getChildCount());
        // A wrong passcode must not start any activity.
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(view, "1234");
        next(lock, HomeActivity.class);
        assertTrue(lock.isFinishing());
    }

    // Calculator mode: digits, C and delete edit the entry; four digits are checked; wrong toasts then clears.
    @Test
    public void unlockInCalculatorMode() {
        // Set before the lock opens, so the lock reads it at start and shows the calculator panel.
        SPUtil.putBoolean(RuntimeEnvironment.getApplication(), "IS_CALCULATOR_MODE", true);
        InputPwdActivity lock = open(InputPwdActivity.class, null);
        ActivityInputPwdBinding b = lock.mDataBinding;
        assertEquals(View.VISIBLE, b.llCalculator.getVisibility());
        // Delete on an empty entry must not throw.
        b.tvDel.performClick();
        // 129 then delete leaves 12, because delete removes the last digit only.
        calc(b, "129");
        b.tvDel.performClick();
        assertEquals("12", b.tvInput.getText().toString());
        // C clears the whole entry, so the next digits start from empty.
        b.tvC.performClick();
        calc(b, "999");
        // After four digits the toast is only asserted after 300 ms of looper time; the same wait
        // here shows that three digits trigger no check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(toast());
        assertEquals("999", b.tvInput.getText().toString());
        calc(b, "9");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Wrong passcode", toast());
        assertEquals("", b.tvInput.getText().toString());
        assertNull(shadowOf(lock).getNextStartedActivity());
        // Typing the stored code on the calculator opens Home just as the keypad does.
        calc(b, "1234");
        next(lock, HomeActivity.class);
        assertTrue(lock.isFinishing());
    }

    // Settings from Home: a new passcode is entered, stored, and the lock takes it; back leaves.
    @Test
    public void changePasscode() {
        HomeActivity home = open(HomeActivity.class, null);
        home.mDataBinding.tvHomeSetting.performClick();
        SettingActivity setting = next(home, SettingActivity.class);
        setting.mDataBinding.tvChangePwd.performClick();
        ChangePwdActivity change = next(setting, ChangePwdActivity.class);
        // The fourth digit stores the new code, shows the toast and finishes ChangePwd, with no
        // confirm step.
        type(change.mDataBinding.passcodeView, "2468");
        assertEquals("Passcode changed", toast());
        assertTrue(change.isFinishing());
        InputPwdActivity lock = open(InputPwdActivity.class, null);
        // The old passcode no longer opens anything.
        type(lock.mDataBinding.passcodeView, "1234");
        assertNull(shadowOf(lock).getNextStartedActivity());
        type(lock.mDataBinding.passcodeView, "2468");
        next(lock, HomeActivity.class);
        // The settings screen is still alive, so its button can start ChangePwd again.
        setting.mDataBinding.tvChangePwd.performClick();
        change = next(setting, ChangePwdActivity.class);
        change.mDataBinding.backButton.performClick();
        assertTrue(change.isFinishing());
    }

    // Change look: the calculator look makes the lock show the calculator and its tip; a long press on = shows the passcode panel.
    @Test
    public void switchLook() {
        SettingActivity setting = open(SettingActivity.class, null);
        setting.mDataBinding.tvChangeIcon.performClick();
        ChangeIconActivity icon = next(setting, ChangeIconActivity.class);
        // The chosen look is stored, so a lock screen opened afterwards reads it.
        icon.mDataBinding.iconSecond.performClick();
        InputPwdActivity lock = open(InputPwdActivity.class, null);
        assertEquals(View.VISIBLE, lock.mDataBinding.llCalculator.getVisibility());
        // In the calculator look the lock shows a tip dialog, which ivDialogKnow dismisses.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(flc.ast.R.id.ivDialogKnow).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A long press on ivLongPress swaps the calculator for the passcode panel on this lock
        // screen.
        lock.mDataBinding.ivLongPress.performLongClick();
        assertEquals(View.VISIBLE, lock.mDataBinding.llPassword.getVisibility());
        assertEquals(View.GONE, lock.mDataBinding.llCalculator.getVisibility());
        // iconFirst brings back the passcode look for lock screens opened afterwards.
        icon.mDataBinding.iconFirst.performClick();
        lock = open(InputPwdActivity.class, null);
        assertEquals(View.VISIBLE, lock.mDataBinding.llPassword.getVisibility());
    }
}
