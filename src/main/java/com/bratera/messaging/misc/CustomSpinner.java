/*
 * Spinner that reports a selection even when the chosen position is already selected, by calling
 * the item-selected listener itself in that case. When the position changes, the report is left to
 * the base spinner.
 */
package com.bratera.messaging.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position) {
        // Read before super.setSelection, because afterwards the current position always equals
        // position and the test would be true every time.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        // Only the unchanged case is forwarded by hand; for a new position the base spinner
        // notifies the listener, so calling it here as well would report twice.
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }


    @Override
    public void setSelection(int position, boolean animate) {
        // Same rule as setSelection(int); animate only changes how the base spinner moves.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }


}
