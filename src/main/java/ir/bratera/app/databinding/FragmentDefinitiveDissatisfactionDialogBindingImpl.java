/*
 * Concrete binding for the definitive dissatisfaction dialog that locates its views once by id and
 * has no data expressions to evaluate. The constructor maps the view tree into an eight-slot
 * array, hands the slots to the parent constructor, tags the root and marks itself dirty. The
 * dirty flag is the only mutable state; it is guarded by synchronized(this), and executeBindings
 * only clears it.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FragmentDefinitiveDissatisfactionDialogBindingImpl extends FragmentDefinitiveDissatisfactionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes for mapBindings; slot 0 is reserved for the root
        // ConstraintLayout, so the seven ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line6, 1);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_title_textview, 2);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_description_title, 3);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_description_text, 4);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_amount_description, 5);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_warning, 6);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_yes_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDefinitiveDissatisfactionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDefinitiveDissatisfactionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in the static block. For example,
        // amount_description was put at 5, so bindings[5] becomes the first AppCompatTextView
        // argument; a mismatch would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending; 1 is the only bit used, and
                // requestRebind schedules executeBindings, which clears it.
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
            // There is nothing to bind, so clearing the flag is all it takes to end the pending
            // state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
