/*
 * Concrete binding for next_cart_product_view, which has no layout variables and no observed
 * fields. The constructor gathers the layout's views in one mapBindings pass into a 13-slot array.
 * It hands slots 1 to 12 to the superclass fields and keeps slot 0 as the root. After that, the
 * dirty flags only record whether a rebind was requested, because executeBindings has no
 * expressions to evaluate.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class NextCartProductViewBindingImpl extends NextCartProductViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 12 and mapBindings is asked for 13 slots. For example, the view with
        // id addToCartTextView lands in bindings[11], which the constructor passes as the first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productImageView, 1);
        sViewsWithIds.put(R.id.name_text_view, 2);
        sViewsWithIds.put(R.id.imgConversation, 3);
        sViewsWithIds.put(R.id.priceContainer, 4);
        sViewsWithIds.put(R.id.imageToman, 5);
        sViewsWithIds.put(R.id.priceTextView, 6);
        sViewsWithIds.put(R.id.offBadge, 7);
        sViewsWithIds.put(R.id.primaryPriceTextView, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.addToCartTextView, 11);
        sViewsWithIds.put(R.id.imageRemove, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NextCartProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NextCartProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ir.bratera.app.uikit.OffBadgeView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes any tag the layout gave the root before setRootTag below attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules a rebind. The
        // field initializer has already run by this point because it runs right after the super
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the object's lock, the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings resets the flags to zero.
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
            // Only clears the flags, since the layout has no binding expressions to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; any nonzero value means a rebind is still pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
