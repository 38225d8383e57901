/*
 * Concrete binding for send_with_delay_request_bottom_sheet that maps view ids to slots, passes
 * the found views to the abstract parent, and tracks pending work in a dirty-flag word.
 * Construction calls mapBindings over six slots: the root in slot 0 and the five id'd views in
 * slots 1 to 5, as listed in sViewsWithIds. No variables or observed fields are handled, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bratera.app.R;

public class SendWithDelayRequestBottomSheetBindingImpl extends SendWithDelayRequestBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.ll_deny_request
        // goes to slot 4, which the private constructor passes on as llDenyRequest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line6, 1);
        sViewsWithIds.put(R.id.send_with_delay_title, 2);
        sViewsWithIds.put(R.id.send_with_delay_description, 3);
        sViewsWithIds.put(R.id.ll_deny_request, 4);
        sViewsWithIds.put(R.id.ll_send_with_delay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendWithDelayRequestBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendWithDelayRequestBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Slots are passed in the parent constructor's parameter
        // order (1, 4, 5, 3, 2), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings reports true until executeBindings runs;
                // requestRebind then schedules that pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so the bindings pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
