/*
 * Assigns the descText field of a DescriptionFragment from the source view; unbind clears nothing.
 */
package ir.bratera.app.view.description;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DescriptionFragment_ViewBinding implements Unbinder {
	public DescriptionFragment_ViewBinding(DescriptionFragment target, View source) {
		target.descText = Utils.findRequiredViewAsType(source, 2131362195, "field 'descText'", TextView.class);
	}

    @Override
    public void unbind() {
    }
}
