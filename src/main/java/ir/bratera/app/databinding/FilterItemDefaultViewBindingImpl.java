/*
 * Concrete binding for filter_item_default_view. A static table maps four view ids to slots in the
 * array that mapBindings fills from the view tree. The private constructor passes those slots to
 * the base class in its parameter order. The layout declares no variables or observable fields, so
 * mDirtyFlags only records whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FilterItemDefaultViewBindingImpl extends FilterItemDefaultViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 come from this table. Slot 0 is the layout root, which the table does not
        // list and which becomes filterItemDefaultParentLinear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_item_default_title_textview, 1);
        sViewsWithIds.put(R.id.filter_item_default_filters_textview, 2);
        sViewsWithIds.put(R.id.itemAccountNextImageview, 3);
        sViewsWithIds.put(R.id.itemAccountDiv, 4);
    }

    public FilterItemDefaultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, slots 0 to 4, which matches the four listed ids
        // plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterItemDefaultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments map slots to fields: slot 2 is the filters text, 0 the parent linear, 1
        // the title, 4 the divider and 3 the next image. The 0 passed before them is the local
        // field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag left on the root view before setRootTag stores this binding on it.
        this.filterItemDefaultParentLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, so that hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
            // Only clears the pending bit. No views are updated, because the layout has no
            // variables or expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
