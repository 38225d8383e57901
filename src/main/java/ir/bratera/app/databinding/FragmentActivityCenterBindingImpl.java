/*
 * Binds the activity center layout, a FrameLayout root with a toolbar, its buttons and label, a
 * tab layout and a view pager, and accepts an ActivityCenterViewModel. The public constructor lets
 * mapBindings gather the views into a nine-slot array, which the private constructor passes to the
 * superclass by index. One dirty-flag field, guarded by synchronizing on this, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which updates no
 * views.
 */
package ir.bratera.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public class FragmentActivityCenterBindingImpl extends FragmentActivityCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root, so the mapped ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cancel_imagebutton, 2);
        sViewsWithIds.put(R.id.tvChatSelected, 3);
        sViewsWithIds.put(R.id.lnlyt_toolbat_buttons, 4);
        sViewsWithIds.put(R.id.delete_conversations_imagebutton, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public FragmentActivityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentActivityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange tracking none. Each
        // cast reads its slot from sViewsWithIds: for example, bindings[6] is btn_search and
        // becomes the first ImageButton argument.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]            , (ImageButton) bindings[2]            , (ImageButton) bindings[5]            , (FrameLayout) bindings[0]            , (LinearLayout) bindings[4]            , (TabLayout) bindings[7]            , (Toolbar) bindings[1]            , (TextView) bindings[3]            , (ViewPager) bindings[8]            );
        this.frameLayoutActivityCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the rebind
                // requested below runs executeBindings.
                mDirtyFlags = 0x2L;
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
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ir.bratera.app.chat_notification_screen.data.ActivityCenterViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.bratera.app.chat_notification_screen.data.ActivityCenterViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
