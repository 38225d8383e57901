/*
 * Builds the concrete binding for fragment_account_profile_view and owns the binding of the
 * included wallet_view layout. It passes invalidation, pending checks, execution and the lifecycle
 * owner on to that nested binding. mapBindings fills an 11-slot array from sIncludes and
 * sViewsWithIds. Slots 0 and 1 are ConstraintLayouts, slot 2 is the wallet binding, and slots 3 to
 * 10 come from view ids. mDirtyFlags uses bit 0x1 for a change reported on the wallet binding and
 * bit 0x2 for invalidateAll.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FragmentAccountProfileViewBindingImpl extends FragmentAccountProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array. setIncludes(1, ...) says the view in slot 1
        // includes wallet_view, and that binding goes into slot 2. That is why bindings[2] can be
        // cast to WalletViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"wallet_view"},
            new int[] {2},
            new int[] {R.layout.wallet_view});
        // Maps view ids to slots 3 through 10, and the constructor reads those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_account_avatar, 3);
        sViewsWithIds.put(R.id.fragment_account_name_textview, 4);
        sViewsWithIds.put(R.id.fragment_account_next_imageview, 5);
        sViewsWithIds.put(R.id.followContainer, 6);
        sViewsWithIds.put(R.id.fragment_account_following_textview, 7);
        sViewsWithIds.put(R.id.fragment_account_, 8);
        sViewsWithIds.put(R.id.fragment_account_follower_textview, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
    }
    /**
     * Starts as -1 with every bit set, then the constructor's invalidateAll sets it to 0x2. Any
     * nonzero value means work is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAccountProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and it is the wallet binding, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (WalletViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Links the wallet binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.accountWalletView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so it stays separate from the wallet-change bit 0x1. The nested
                // binding is invalidated too, so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        accountWalletView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller that checks only
        // this binding still sees it.
        if (accountWalletView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the wallet binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountWalletView((WalletViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountWalletView(WalletViewBinding AccountWalletView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags first, then runs the nested wallet binding's pending
            // bindings in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(accountWalletView);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner, so both bindings follow one
        // lifecycle.
        accountWalletView.setLifecycleOwner(lifecycleOwner);
    }
}
