/*
 * Finds the flexbox by id for CategoryBreadcrumbsView and throws if the layout lacks it or it has
 * another type; unbind releases nothing.
 */
package ir.bratera.app.view.product;

import android.view.View;

import butterknife.Unbinder;

import com.bratera.messaging.R;
import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public class CategoryBreadcrumbsView_ViewBinding implements Unbinder {
    public CategoryBreadcrumbsView target;

    public CategoryBreadcrumbsView_ViewBinding(CategoryBreadcrumbsView target, View source) {
        this.target = target;
        target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    }

    @Override
    public void unbind() {
    }
}
