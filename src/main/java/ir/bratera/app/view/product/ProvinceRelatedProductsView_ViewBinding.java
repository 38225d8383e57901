/*
 * Binds ProvinceRelatedProductsView's recycler, province spinner and province button from the
 * inflated layout, failing with the field name if an id is missing or has the wrong type, and
 * nulls them again on unbind.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProvinceRelatedProductsView_ViewBinding implements Unbinder {
    public ProvinceRelatedProductsView target;

    public ProvinceRelatedProductsView_ViewBinding(ProvinceRelatedProductsView target, View source) {
        this.target = target;

        target.relatedProductRecycler = Utils.findRequiredViewAsType(source, R.id.related_product_recycler, "field 'relatedProductRecycler'", RecyclerView.class);
        target.spinnerProvince = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'spinnerProvince'", Spinner.class);
        // provinceButton is found without a type check because the field is a plain View.
        target.provinceButton = Utils.findRequiredView(source, R.id.province_button, "field 'provinceButton'");
    }

    @Override
    public void unbind() {
        ProvinceRelatedProductsView target = this.target;
        // Clearing the target first means a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relatedProductRecycler = null;
        target.spinnerProvince = null;
        target.provinceButton = null;
    }
}
