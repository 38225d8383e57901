/*
 * Concrete binding for the item_toolbar_menu_with_switch layout. The public constructor maps the
 * root's views into a three-slot array. Slot 0 is the root and slots 1 and 2 come from the ID
 * table. The private constructor then passes the slots to the typed fields. A long of dirty flags
 * tracks pending work. invalidateAll sets it to one, hasPendingBindings reports whether it is
 * non-zero, and executeBindings clears it. The binding has no variables or observed fields, so
 * running the bindings writes nothing to the views.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.app.R;

public class ItemToolbarMenuWithSwitchBindingImpl extends ItemToolbarMenuWithSwitchBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots for mapBindings. switch_material goes to slot 1 and title
        // to slot 2. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_material, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemToolbarMenuWithSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the array size: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemToolbarMenuWithSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The casts must agree with the slot
        // numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (SwitchMaterial) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on the root view before setRootTag stores this binding on it, so the
        // binding can later be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the flags start with every bit set. After
            // it, they are one until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is checked, so every call reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view attribute depends on data, so nothing else needs
            // writing.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
