/*
 * Concrete wallet_view binding. The constructor maps the inflated tree once, using a static table
 * from view ids to slot indexes, and passes the found views up to WalletViewBinding. The binding
 * has no variables or expressions to evaluate, so the dirty-flag cycle is trivial. invalidateAll
 * sets a flag and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings only clears it. Each method reads or writes mDirtyFlags while holding this
 * object's monitor.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class WalletViewBindingImpl extends WalletViewBinding {

    /**
     * Null because no included layouts need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the array from mapBindings. Slot 0 is
        // reserved for the root, which is why the indexes start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_credit, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.fragmentAccountNameTxtCredit, 3);
        sViewsWithIds.put(R.id.tomanImageView, 4);
        sViewsWithIds.put(R.id.fragment_account_next_imageview, 5);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public WalletViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five views in sViewsWithIds. mapBindings
        // walks the tree once to fill the array, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalletViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false. The indexes here must match sViewsWithIds; for example,
        // bindings[3] is fragmentAccountNameTxtCredit.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and value and stores nothing, since there are no variables.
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
            // There is nothing to evaluate, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // All bits set means every binding is dirty until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
