/*
 * Concrete binding for fragment_next_cart. mapBindings walks the view tree once and places each
 * registered view into an array slot. The private constructor then casts those slots into the
 * typed fields of FragmentNextCartBinding. The layout declares no variables or observable fields,
 * so rebinding only clears the dirty flags and never writes into views.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.swipeprogress.SwipeProgressErrorView;

public class FragmentNextCartBindingImpl extends FragmentNextCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is always the root
        // (swipeRefresh), so the id'd children take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addAllTextView, 1);
        sViewsWithIds.put(R.id.nextCartCountTextView, 2);
        sViewsWithIds.put(R.id.nextCartRecyclerView, 3);
        sViewsWithIds.put(R.id.swipeProgressErrorView, 4);
    }

    public FragmentNextCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNextCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. Slot 0 becomes swipeRefresh
        // because that view is the root.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (SwipeProgressErrorView) bindings[4]
            );
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this single bit stands for "rebind everything" and replaces
                // the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there is nothing to write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything needs rebinding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
