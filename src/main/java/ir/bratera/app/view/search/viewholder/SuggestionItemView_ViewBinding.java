/*
 * Binds SuggestionItemView's four annotated fields to views in its inflated layout and releases
 * them on unbind.
 */
package ir.bratera.app.view.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class SuggestionItemView_ViewBinding implements Unbinder {
    public SuggestionItemView target;

    public SuggestionItemView_ViewBinding(SuggestionItemView target, View source) {
        this.target = target;

        // Throws at construction if any id is missing from source or maps to a different view
        // type.
        target.typeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIcon'", ImageView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    }

    @Override
    public void unbind() {
        SuggestionItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.typeIcon = null;
        target.body = null;
        target.typeText = null;
        target.line = null;
    }
}
