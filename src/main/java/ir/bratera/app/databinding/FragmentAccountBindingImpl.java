/*
 * Builds the concrete binding for fragment_account. It finds every mapped view in one pass of
 * mapBindings over the tree and hands the views to the parent constructor by slot index.
 * sViewsWithIds assigns each view id a slot in a 24-entry array, and slots 0 and 1 (the root
 * CoordinatorLayout and a LinearLayout) have no id entry. The layout has no variables or observed
 * fields, so mDirtyFlags only records whether a rebind is pending, and executeBindings just clears
 * it. invalidateAll, hasPendingBindings and executeBindings read or write that flag under the
 * object's lock.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are registered here: the two included layouts are found by id in slots 2 and
        // 3, and the constructor wraps them with their own bind methods.
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array, and the constructor
        // reads the same indices. For example, R.id.toolbar maps to 6, so bindings[6] is cast to
        // Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTrustToolbar, 2);
        sViewsWithIds.put(R.id.inAppSignUpView, 3);
        sViewsWithIds.put(R.id.fragment_account_appbar, 4);
        sViewsWithIds.put(R.id.fragment_account_collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.main_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_more_imageview, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
        sViewsWithIds.put(R.id.fragment_account_refresh_swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.fragment_account_scroll_nestedscrollview, 11);
        sViewsWithIds.put(R.id.fragment_account_parent_constrainlayout, 12);
        sViewsWithIds.put(R.id.fragment_account_profile_View, 13);
        sViewsWithIds.put(R.id.fragment_account_divider_imageview, 14);
        sViewsWithIds.put(R.id.layoutPromotion, 15);
        sViewsWithIds.put(R.id.viewPromotion, 16);
        sViewsWithIds.put(R.id.icon, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.iconArrow, 19);
        sViewsWithIds.put(R.id.description, 20);
        sViewsWithIds.put(R.id.fragment_account_order_view, 21);
        sViewsWithIds.put(R.id.fragment_account_divider2_imageview, 22);
        sViewsWithIds.put(R.id.fragment_account_recyclerview, 23);
    }
    /**
     * Starts as -1 with every bit set. The constructor's invalidateAll resets it to 1, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering indices 0 through 23 as read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. The included bindings for
        // slots 3 and 2 are built only when mapBindings found a view there, and are null
        // otherwise.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (ir.bratera.app.account.view.orders.OrdersView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (ir.bratera.app.account.view.profile.ProfileView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , bindings[3] != null ? InAppSignUpViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[2] != null ? TrustHeaderLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the root and on the slot 1 view, then setRootTag stores this binding
        // on root, so a later bind on the same view can find it.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings and executeBindings, which
                // lock on the same object, see the change.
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local field is ever observed (the count is 0), so no change report leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, because the layout has no expressions to
            // evaluate. After this, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

}
