/*
 * Concrete binding for the rate-filter layout. A static table gives each view id a slot from 1 to
 * 21, with slot 0 being the root. The public constructor has mapBindings fill a 22-entry array
 * from the inflated tree, and the private one casts each slot to the type its superclass parameter
 * expects. The layout has no variables or expressions, so the dirty flag records only whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FragmentRateFilterBindingImpl extends FragmentRateFilterBinding {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slots in the bindings array. Each slot must be
        // unique and below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_rate_filter_back_imageView, 2);
        sViewsWithIds.put(R.id.rateConstrain, 3);
        sViewsWithIds.put(R.id.view_rate_filter_rate1_linearlayout, 4);
        sViewsWithIds.put(R.id.view_rate_filter_rate1_ratingbar, 5);
        sViewsWithIds.put(R.id.img_rate_filter_rate1_ratingbar, 6);
        sViewsWithIds.put(R.id.view_rate_filter_rate2_linearlayout, 7);
        sViewsWithIds.put(R.id.view_rate_filter_rate2_ratingbar, 8);
        sViewsWithIds.put(R.id.img_rate_filter_rate2_ratingbar, 9);
        sViewsWithIds.put(R.id.view_rate_filter_rate3_linearlayout, 10);
        sViewsWithIds.put(R.id.view_rate_filter_rate3_ratingbar, 11);
        sViewsWithIds.put(R.id.img_rate_filter_rate3_ratingbar, 12);
        sViewsWithIds.put(R.id.view_rate_filter_rate4_linearlayout, 13);
        sViewsWithIds.put(R.id.view_rate_filter_rate4_ratingbar, 14);
        sViewsWithIds.put(R.id.img_rate_filter_rate4_ratingbar, 15);
        sViewsWithIds.put(R.id.view_rate_filter_rate5_linearlayout, 16);
        sViewsWithIds.put(R.id.view_rate_filter_rate5_ratingbar, 17);
        sViewsWithIds.put(R.id.img_rate_filter_rate5_ratingbar, 18);
        sViewsWithIds.put(R.id.footer, 19);
        sViewsWithIds.put(R.id.toolbar_clear_textView, 20);
        sViewsWithIds.put(R.id.apply_button, 21);
    }

    public FragmentRateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is the 21 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 21
        // (apply_button) goes first as applyButton, and slot 0 fills parentConstrain.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (ir.bratera.app.uikit.CustomRatingBar) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (ir.bratera.app.uikit.CustomRatingBar) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (ir.bratera.app.uikit.CustomRatingBar) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (ir.bratera.app.uikit.CustomRatingBar) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (ir.bratera.app.uikit.CustomRatingBar) bindings[17]
            );
        // This clears the root's tag now that mapping is done.
        this.parentConstrain.setTag(null);
        // This stores the binding on the root view so it can be found again from that view.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all bits set to 1 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there is nothing else to track.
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
        boolean variableSet = true;
            // Since the layout has no variables, the value is discarded and the call reports true
            // for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a pending rebind is reported from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
