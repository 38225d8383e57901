/*
 * Concrete binding for fragment_story. A static table gives each view that has an id a slot from 1
 * to 9, mapBindings walks the root and fills a ten-slot array with the root ConstraintLayout in
 * slot 0, and the private constructor casts each slot to its view type and hands the views to the
 * base constructor. No variables are declared, so the binding lifecycle only toggles a dirty flag:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class FragmentStoryBindingImpl extends FragmentStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the bindings[n] indexes in the constructor. For
        // example, fragment_story_image_circularimageview is slot 5 and becomes the first
        // constructor argument, bindings[5].
        sViewsWithIds.put(R.id.fragment_story_image_imageview, 1);
        sViewsWithIds.put(R.id.left_view, 2);
        sViewsWithIds.put(R.id.right_view, 3);
        sViewsWithIds.put(R.id.fragment_story_storiesprogressview, 4);
        sViewsWithIds.put(R.id.fragment_story_image_circularimageview, 5);
        sViewsWithIds.put(R.id.fragment_story_title_textview, 6);
        sViewsWithIds.put(R.id.fragment_story_link_linear, 7);
        sViewsWithIds.put(R.id.fragment_story_link_imageview, 8);
        sViewsWithIds.put(R.id.fragment_story_link_title_textview, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 is the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (ir.bratera.app.story.customView.MultiProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root is kept in its own field because the base class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag makes hasPendingBindings return true until the next
                // executeBindings.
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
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
