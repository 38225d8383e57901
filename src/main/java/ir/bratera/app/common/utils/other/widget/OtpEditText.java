/*
 * Renders an edit field for a five-character code with its own drawing, since onDraw never calls
 * super and the default text and cursor are never painted. Each slot gets an underline and its
 * character is centred above it. The underline of the first empty slot is drawn in the secondary
 * color and the rest in icon_color_secondary. Clicks always move the cursor to the end before
 * reaching the listener passed to setOnClickListener.
 */
package ir.bratera.app.common.utils.other.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.heapanalytics.android.internal.HeapInternal;

import ir.bratera.app.R;

public class OtpEditText extends AppCompatEditText {
    private final int mMaxLength = 5;
    private View.OnClickListener mClickListener;
    private Paint mLinesPaint;
    /**
     * Gap between slots; a negative value makes onDraw use gaps as wide as one slot.
     */
    private float mSpace = 24;
    private float mNumChars = 5;
    private float mLineSpacing = 8;
    private float mLineStroke = 2;

    public OtpEditText(Context context) {
        super(context);
        init(context, null);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Sizes are given in dp and multiplied by density; at density 3.0 the stroke becomes 6 px,
        // the gap 72 px and the line spacing 24 px.
        float px = context.getResources().getDisplayMetrics().density;

        mLineStroke = (mLineStroke * px);

        // A copy of the text paint, so changing the line color does not recolor the text.
        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke);
        mLinesPaint.setColor(getResources()
                .getColor(R.color.icon_color_secondary));

        // Removes the default background, including its underline, leaving only the lines drawn
        // here.
        setBackgroundResource(0);

        mSpace = (mSpace * px);
        mLineSpacing = (mLineSpacing * px);

        mNumChars = 5;

        // Registered through super so it stays in place; the overridden setOnClickListener only
        // stores the caller's listener for this one to invoke.
        super.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                setSelection(getText().length());
                if(mClickListener != null) {
                    mClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float mCharSize;

        if (mSpace < 0) {
            // Width 900 px gives 900 / 9 = 100 per slot here, or (900 - 4*72) / 5 = 122.4 with a
            // 72 px gap.
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }
        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Paint line = mLinesPaint;
        Editable text = getText();
        int textLength = text.length();
        // Widths cover the whole text, but the loop draws only the first five characters.
        float[] textWidths = new float[textLength];

        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < mNumChars; i++) {

            if (getText().length() < mNumChars && getText().length() == i) {
                // line refers to mLinesPaint itself, so this color change applies to the drawLine
                // below.
                mLinesPaint.setColor(getResources().getColor(R.color.secondary));

                canvas.drawLine(startX, bottom, startX + mCharSize, bottom,
                        line);
            } else {
                mLinesPaint.setColor(getResources().getColor(R.color.icon_color_secondary));

                canvas.drawLine(startX, bottom, startX + mCharSize, bottom,
                        line);
            }

            if (getText().length() > i) {
                Paint paint = getPaint();
                paint.setColor(getResources().getColor(R.color.text_color_primary));
                // x centres the glyph in its slot; the baseline sits mLineSpacing above the
                // underline.
                canvas.drawText(text, i, i + 1, startX
                                + mCharSize / 2 - textWidths[i] / 2, bottom - mLineSpacing,
                        paint);
            }

            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(
            ActionMode.Callback actionModeCallback) {
        // Any callback is refused, so a custom text-selection action mode cannot be installed.
        throw new RuntimeException(
                "setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mClickListener = l;
    }
}
