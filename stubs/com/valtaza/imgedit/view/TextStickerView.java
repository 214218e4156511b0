// Stand-in for the maker's image-edit library view com.valtaza.imgedit.view.TextStickerView, which no registry serves.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** Draws one line of text, vertically centred, aligned left, centre or right. */
public class TextStickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setBold(boolean bold) {
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        invalidate();
    }

    public void setTextAlign(Paint.Align align) {
        paint.setTextAlign(align);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x;
        if (paint.getTextAlign() == Paint.Align.LEFT) {
            x = getPaddingLeft();
        } else if (paint.getTextAlign() == Paint.Align.RIGHT) {
            x = getWidth() - getPaddingRight();
        } else {
            x = getWidth() / 2f;
        }
        // The baseline that puts the glyphs' middle on the view's middle.
        float y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2f;
        canvas.drawText(text, x, y, paint);
    }
}
