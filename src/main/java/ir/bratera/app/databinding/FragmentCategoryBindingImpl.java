/*
 * Concrete binding for the fragment_category layout, which declares no variables and observes no
 * fields. It maps nine id'd views plus the root into an array and passes them to the parent
 * constructor. After that it only tracks whether a rebind is pending: invalidateAll sets the dirty
 * flag and executeBindings clears it without writing to any view.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array read by the private constructor;
        // slot 0 is the root, so these ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentCategoryGuildline, 1);
        sViewsWithIds.put(R.id.fragmentCategoryRecyclerView, 2);
        sViewsWithIds.put(R.id.fragmentCategoryShowMoreTextView, 3);
        sViewsWithIds.put(R.id.fragmentSubCategoryTitleTextView, 4);
        sViewsWithIds.put(R.id.fragmentSubCategoryRecyclerView, 5);
        sViewsWithIds.put(R.id.fragmentCategoryLoadingProgressbar, 6);
        sViewsWithIds.put(R.id.errorLinearLayout, 7);
        sViewsWithIds.put(R.id.notSuccessIcon, 8);
        sViewsWithIds.put(R.id.retryButton, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 10-element array using sViewsWithIds;
        // sIncludes is null because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each slot index must match
        // its put call above; for example, slot 7 is errorLinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (Guideline) bindings[1]
            , (LoadingCustomView) bindings[6]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (Button) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1 is the only flag this layout uses.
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
            // Accepts every id and ignores the value, since the layout declares no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because there are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
