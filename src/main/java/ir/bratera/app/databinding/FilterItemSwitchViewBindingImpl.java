/*
 * Concrete binding for the switch filter layout, with no variables and no observed fields. The
 * static id table gives each of nine child views a slot from 1 to 9, and mapBindings fills a
 * 10-slot array whose slot 0 is the root. The constructor passes those slots to the base class in
 * its parameter order, then marks the binding dirty. executeBindings only clears the dirty flag,
 * because there is nothing to apply.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FilterItemSwitchViewBindingImpl extends FilterItemSwitchViewBinding  {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that view takes in the bindings array; the array size of 10
        // passed to mapBindings is these nine slots plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_item_free_linear, 1);
        sViewsWithIds.put(R.id.filter_item_free_switchcompat, 2);
        sViewsWithIds.put(R.id.filter_item_free_textview, 3);
        sViewsWithIds.put(R.id.filter_item_city_linear, 4);
        sViewsWithIds.put(R.id.filter_item_city_switchcompat, 5);
        sViewsWithIds.put(R.id.filter_item_city_textview, 6);
        sViewsWithIds.put(R.id.filter_item_topseller_linear, 7);
        sViewsWithIds.put(R.id.filter_item_topseller_switchcompat, 8);
        sViewsWithIds.put(R.id.filter_item_topseller_textview, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterItemSwitchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterItemSwitchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the city slots 4 to 6 go first only to
        // match the base constructor's parameter order, not the id table order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 always holds the layout root, which here is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root once mapping has used it, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, since it marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding tracks no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and ignores the value, as the class has no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
