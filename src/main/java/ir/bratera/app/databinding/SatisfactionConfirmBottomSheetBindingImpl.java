/*
 * Concrete data binding for a satisfaction-confirm bottom sheet: mapBindings walks the inflated
 * tree once into a six-slot array, with slot 0 holding the root ConstraintLayout and slots 1 to 5
 * holding the views listed in sViewsWithIds. The private constructor passes the slots to the base
 * class in its parameter order, not slot order. setVariable stores nothing and no fields are
 * observed, so only the dirty flag changes: it is set on construction and cleared by
 * executeBindings.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class SatisfactionConfirmBottomSheetBindingImpl extends SatisfactionConfirmBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indices the constructor reads; for example the view with id
        // cancel_button lands in slot 4 and becomes the first LinearLayout argument, ahead of slot
        // 1's ImageView.
        sViewsWithIds.put(R.id.line4, 1);
        sViewsWithIds.put(R.id.send_with_delay_title, 2);
        sViewsWithIds.put(R.id.send_with_delay_description, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.satisfaction_registration_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SatisfactionConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SatisfactionConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to root so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; requestRebind asks the runtime to run
                // executeBindings later.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 0; either way
     * hasPendingBindings returns true until executeBindings zeroes the flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
