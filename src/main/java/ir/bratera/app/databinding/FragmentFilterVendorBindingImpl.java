/*
 * Wires the vendor filter layout into the data binding library without binding any variables. The
 * static table gives each view ID a slot, mapBindings fills a 17-slot array from the inflated
 * root, and the private constructor casts those slots into the superclass fields. Every method
 * that touches the dirty flags does so under the instance lock. The flags start as all ones,
 * invalidateAll narrows them to one bit and requests a rebind, and executeBindings clears them to
 * zero.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bratera.app.R;

public class FragmentFilterVendorBindingImpl extends FragmentFilterVendorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16. Slot 0 is left for the root view, which is why the array
        // size passed below is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_filter_back_imageView, 2);
        sViewsWithIds.put(R.id.toolbar_title_textView, 3);
        sViewsWithIds.put(R.id.fragment_filter_category_view, 4);
        sViewsWithIds.put(R.id.fragment_filter_price_view2, 5);
        sViewsWithIds.put(R.id.fragment_filter_rate_view, 6);
        sViewsWithIds.put(R.id.fragment_filter_tag_view, 7);
        sViewsWithIds.put(R.id.filterFreeShipping, 8);
        sViewsWithIds.put(R.id.swFreeShipping, 9);
        sViewsWithIds.put(R.id.filter_item_free_textview, 10);
        sViewsWithIds.put(R.id.filterUnavailable, 11);
        sViewsWithIds.put(R.id.swUnavailable, 12);
        sViewsWithIds.put(R.id.filter_item_topseller_textview, 13);
        sViewsWithIds.put(R.id.footer, 14);
        sViewsWithIds.put(R.id.toolbar_default_textView, 15);
        sViewsWithIds.put(R.id.fragment_filter_apply_button, 16);
    }

    public FragmentFilterVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 17 so indices 0 through 16 are valid, and an ID added to the table
        // above needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFilterVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view under that ID, or construction fails with
        // ClassCastException. The 0 is the count of observed local fields, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.CategoryFilterView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterView2) bindings[5]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.RateFilterView) bindings[6]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.TagFilterView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.fragmentFilterMainConstraintLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at construction makes hasPendingBindings report true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag, and any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId but stores nothing, so setting a variable has no
        // effect on the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
