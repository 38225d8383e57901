/*
 * Concrete binding for the filter screen that maps its view tree once into a thirteen-slot array
 * and has no data expressions to evaluate. The root view is itself an exposed field, so slot 0 is
 * handed to the parent constructor as fragmentFilterMainConstraintLayout instead of being kept in
 * a private field. The only mutable state is the dirty flag, read and written under
 * synchronized(this). invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FragmentFilterNewBindingImpl extends FragmentFilterNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the order the ids are put here; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_filter_back_imageView, 2);
        sViewsWithIds.put(R.id.toolbar_title_textView, 3);
        sViewsWithIds.put(R.id.fragment_filter_category_view, 4);
        sViewsWithIds.put(R.id.fragment_filter_price_view2, 5);
        sViewsWithIds.put(R.id.fragment_filter_rate_view, 6);
        sViewsWithIds.put(R.id.fragment_filter_city_view, 7);
        sViewsWithIds.put(R.id.fragment_filter_tag_view, 8);
        sViewsWithIds.put(R.id.fragment_filter_switch_view, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.toolbar_default_textView, 11);
        sViewsWithIds.put(R.id.fragment_filter_apply_button, 12);
    }

    public FragmentFilterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must agree with the static table. For example, footer was put at 10, so
        // bindings[10] is cast to LinearLayout and becomes the first view argument; a mismatch
        // would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.CategoryFilterView) bindings[4]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.CityFilterView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterView2) bindings[5]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.RateFilterView) bindings[6]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.switchs.SwitchFilterView) bindings[9]
            , (ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.TagFilterView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root reaches the parent as slot 0, so its layout tag is cleared through the field;
        // setRootTag then stores this binding on the root.
        this.fragmentFilterMainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; requestRebind schedules executeBindings, which resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions or variables, clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
