/*
 * Binds TermsOfUseView's close button, terms text and image from the inflated layout and nulls
 * them on unbind. Each required lookup fails with the field description when the id is absent or
 * the view has the wrong type.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class TermsOfUseView_ViewBinding implements Unbinder {
    public TermsOfUseView target;

    public TermsOfUseView_ViewBinding(TermsOfUseView target, View source) {
        this.target = target;

        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
        target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txtTerms'", TextView.class);
        // These assignments run in a different order from the field declarations, but each field
        // is set on its own.
        target.imgEnamad = Utils.findRequiredViewAsType(source, R.id.img_enamad, "field 'imgEnamad'", ImageView.class);
    }

    @Override
    public void unbind() {
        TermsOfUseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws IllegalStateException.
        this.target = null;

        target.btnClose = null;
        target.txtTerms = null;
        target.imgEnamad = null;
    }
}
