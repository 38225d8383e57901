/*
 * Assigns the holder's title from the view with id title in the source view, throwing with the
 * field name if it is absent or not a TextView; unbind does nothing.
 */
package ir.bratera.app.view.toolbarmenu.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class MenuItemViewHolder_ViewBinding implements Unbinder {
    public MenuItemViewHolder_ViewBinding(MenuItemViewHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
