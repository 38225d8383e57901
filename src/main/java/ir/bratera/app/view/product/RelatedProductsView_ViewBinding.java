/*
 * Binds RelatedProductsView's recycler from the inflated layout and clears it on unbind, which may
 * run only once.
 */
package ir.bratera.app.view.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class RelatedProductsView_ViewBinding implements Unbinder {
    public RelatedProductsView target;

    public RelatedProductsView_ViewBinding(RelatedProductsView target, View source) {
        this.target = target;

        // Fails with the field description if the id is missing or the view is not a RecyclerView.
        target.relatedProductRecycler = Utils.findRequiredViewAsType(source, R.id.related_product_recycler, "field 'relatedProductRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RelatedProductsView target = this.target;
        // A second unbind throws, because the target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relatedProductRecycler = null;
    }
}
