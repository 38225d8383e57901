/*
 * Finds the flexbox by id for ProductKeywordsView and throws if it is missing or not a
 * FlexboxLayout; unbind does nothing.
 */
package ir.bratera.app.view.product;

import android.view.View;

import butterknife.Unbinder;

import com.bratera.messaging.R;
import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public class ProductKeywordsView_ViewBinding implements Unbinder {
    public ProductKeywordsView target;

    public ProductKeywordsView_ViewBinding(ProductKeywordsView target, View source) {
        this.target = target;
        target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    }

    @Override
    public void unbind() {
    }
}
