/*
 * Builds a vertical keypad entirely in code: a title, a fixed-height row of dots and four rows of
 * three keys. Digit keys append to input and add a dot, and the delete key drops the last digit
 * and its dot. When the fourth digit arrives, onComplete resets the entry first. It then either
 * passes the code to listener or compares it with password and calls unlockListener or
 * failureListener.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ActionListener;
import app.task.TaskRunner;

import flc.ast.R;

/**
 * Passcode keypad: a title, a row of dots (one per entered digit) and the keys 0-9 plus delete.
 * With a listener set it hands a complete entry over as the new passcode; otherwise it checks the
 * entry against setPassword.
 */
public class PasscodeView extends LinearLayout {
    /**
     * The entry completes at exactly this many digits; a password of any other length can never
     * match.
     */
    private static final int PASSCODE_LENGTH = 4;
    private static final int COLOR = Color.parseColor("#333333");

    /** Told when the entry equals the password (check mode). */
    public interface UnlockListener {
        void onUnlock();
    }

    /** Given the new passcode once its entry is complete (set mode). */
    public interface PasscodeListener {
        void onPasscodeSet(String passcode);
    }

    /**
     * With listener null, a complete entry calls this or failureListener without a null check, so
     * both must be set before the fourth digit.
     */
    public UnlockListener unlockListener;
    public PasscodeListener listener;
    /**
     * While typing, its child count equals input.length(), because each digit adds one dot and
     * each delete removes one.
     */
    public LinearLayout dotsLayout;
    private ActionListener failureListener;
    private TextView titleView;
    private String password = "";
    /**
     * Digits typed so far as decimal characters, at most PASSCODE_LENGTH long.
     */
    private String input = "";

    public PasscodeView(Context context) {
        this(context, null);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        titleView = new TextView(context);
        titleView.setTextColor(COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setText(R.string.passcode_title_enter);
        addView(titleView);

        dotsLayout = new LinearLayout(context);
        dotsLayout.setGravity(Gravity.CENTER);
        // Fixed 40dp height, so adding or removing dots does not move the keys below.
        addView(dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(40)));

        // keypad rows: 1 2 3 / 4 5 6 / 7 8 9 / _ 0 delete
        for (int row = 0; row < 4; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                // Row 0, col 0 gives 1 and row 2, col 2 gives 9; row 3 would give 10 to 12, so the
                // branches below replace it.
                int digit = row * 3 + col + 1;
                TextView key = new TextView(context);
                key.setGravity(Gravity.CENTER);
                key.setTextColor(COLOR);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                if (row == 3 && col == 0) {
                    // INVISIBLE rather than GONE keeps the 64dp slot, so 0 stays in the middle
                    // column.
                    key.setVisibility(INVISIBLE);
                } else if (row == 3 && col == 2) {
                    key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    key.setText(R.string.passcode_delete);
                    key.setOnClickListener(v -> deleteDigit());
                } else {
                    // Row 3, column 1 computes 11 but shows 0; value is a fresh local in each
                    // pass, so each lambda captures its own digit.
                    int value = row == 3 ? 0 : digit;
                    key.setText(String.valueOf(value));
                    key.setBackground(circle());
                    key.setOnClickListener(v -> addDigit(value));
                }
                // Each key takes 64dp plus 24dp of side margin, so a row is 3 × 88 = 264dp wide.
                LayoutParams params = new LayoutParams(dp(64), dp(64));
                params.setMargins(dp(12), dp(8), dp(12), dp(8));
                rowLayout.addView(key, params);
            }
            addView(rowLayout);
        }
    }

    public void setFailureListener(ActionListener listener) {
        failureListener = listener;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private void addDigit(int digit) {
        if (input.length() >= PASSCODE_LENGTH) {
            return;
        }
        // The int appends as its decimal text, e.g. "12" + 3 gives "123".
        input += digit;
        View dot = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(COLOR);
        dot.setBackground(shape);
        LayoutParams params = new LayoutParams(dp(12), dp(12));
        params.setMargins(dp(8), 0, dp(8), 0);
        dotsLayout.addView(dot, params);
        if (input.length() == PASSCODE_LENGTH) {
            // Passes the full string before clearInput replaces input, so pressing 1, 2, 3, 4
            // hands over "1234".
            onComplete(input);
        }
    }

    private void deleteDigit() {
        // Delete on an empty entry does nothing, so removeViewAt never gets -1.
        if (input.length() == 0) {
            return;
        }
        input = input.substring(0, input.length() - 1);
        dotsLayout.removeViewAt(dotsLayout.getChildCount() - 1);
    }

    private void onComplete(String code) {
        // Runs before any listener, so a listener sees a fresh entry and presses made from it
        // start again at zero digits.
        clearInput();
        if (listener != null) {
            listener.onPasscodeSet(code);
        } else if (code.equals(password)) {
            unlockListener.onUnlock();
        } else {
            failureListener.onFailure();
        }
    }

    // The entry restarts at once; the dots go on the next frame.
    private void clearInput() {
        input = "";
        post(new TaskRunner(this, 19));
    }

    /**
     * Outline-only oval with a 1dp stroke, used as the digit keys' background; the delete key gets
     * none.
     */
    private GradientDrawable circle() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setStroke(dp(1), COLOR);
        return shape;
    }

    /**
     * Converts dp to pixels with the current display density and truncates; at density 2.0, 64
     * becomes 128.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
