/*
 * Draws a row of five underlined slots with one entered character centred in each, in place of the
 * normal text rendering; onDraw does not call super. The default dp sizes are converted to pixels
 * once in init. A click moves the cursor to the end and then calls the listener set through
 * setOnClickListener. Setting a custom selection action mode always throws.
 */
package ir.bratera.app.common.baseold.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ir.bratera.app.R;

public class OtpEditText extends AppCompatEditText {
    public Paint paint;

    /**
     * These values are in dp until init multiplies them by density, so init must run only once. A
     * negative spacing switches to a layout where each gap is as wide as a slot.
     */
    public float spacing = 24;
    /**
     * A float, so the slot-width divisions in onDraw are not integer divisions.
     */
    public float digitCount = 5;
    public float baselineOffset = 8;
    public float strokeWidth = 2;

    public View.OnClickListener clickListener;

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        float multi = context.getResources().getDisplayMetrics().density;

        strokeWidth = multi * strokeWidth;

        // A copy of the text paint, so the stroke width and colour changes here do not alter the
        // paint used for the characters.
        paint = new Paint(getPaint());
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(getResources().getColor(R.color.icon_color_secondary));
        // Removes the default background so only the drawn underlines show.
        setBackgroundResource(0);

        spacing = multi * spacing;

        baselineOffset = multi * baselineOffset;

        digitCount = 5;

        // Calls super directly because the override below only stores the listener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(getText().length());
                if (clickListener != null) clickListener.onClick(v);
            }
        });

    }


    @Override
    public void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float charSize;
        if (spacing < 0) {
            // With negative spacing, the width is split into 2n-1 equal parts. For example, 900 px
            // with 5 digits gives 100 px slots and 100 px gaps.
            charSize = (availableWidth / (digitCount * 2 - 1));
        } else {
            // Example: 400 px wide with 24 dp spacing at density 2 (48 px) gives (400 - 4*48) / 5
            // = 41.6 px per slot.
            charSize = (availableWidth - (spacing * (digitCount - 1))) / digitCount;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        Editable text = getText();
        int textLength = text.length();

        float[] textWidths = new float[textLength];

        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < digitCount; i++) {
            // While the code is incomplete, the slot at the index equal to the text length, which
            // is the next to be filled, is underlined in the secondary colour.
            if(getText().length() < digitCount && getText().length()== i){
                paint.setColor(getResources().getColor(R.color.secondary));
                canvas.drawLine(startX, bottom, startX + charSize, bottom, paint);
            }else{
                paint.setColor(getResources().getColor(R.color.icon_color_secondary));
                canvas.drawLine(startX, bottom, startX + charSize, bottom, paint);
            }


            if (getText().length() > i) {
                // Shadows the underline paint with the view's own text paint for drawing the
                // characters.
                Paint paint = getPaint();
                paint.setColor(getResources().getColor(R.color.text_color_primary));
                // Centers each character in its slot using its own width.
                canvas.drawText(text, i, i + 1, startX + charSize / 2 - textWidths[i] / 2,
                        bottom - baselineOffset, paint);
            }

            // Advances by a slot plus its gap; in negative-spacing mode the gap equals the slot
            // width.
            startX += (spacing < 0 ? charSize * 2 : charSize + spacing);
        }
    }


    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Throws on every call, so no custom selection action mode can be installed.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }


    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }
}
