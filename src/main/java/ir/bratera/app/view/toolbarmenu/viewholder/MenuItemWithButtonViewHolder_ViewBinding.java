/*
 * Finds title and button_title in the source view and assigns them to the holder. Each lookup
 * throws with the field's name if the view is missing or is not a TextView; unbind does nothing,
 * leaving both fields set.
 */
package ir.bratera.app.view.toolbarmenu.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class MenuItemWithButtonViewHolder_ViewBinding implements Unbinder {
    public MenuItemWithButtonViewHolder_ViewBinding(MenuItemWithButtonViewHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.buttonTitle = Utils.findRequiredViewAsType(source, R.id.button_title, "field 'buttonTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
