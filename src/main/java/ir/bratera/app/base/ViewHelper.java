package ir.bratera.app.base;

import android.widget.TextView;

/** The older screens' view helper: puts an icon at the start of a text view. */
public class ViewHelper {

    public void setIcon(TextView view, int icon) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
