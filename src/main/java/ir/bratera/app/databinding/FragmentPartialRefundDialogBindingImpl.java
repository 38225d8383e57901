/*
 * Builds the partial refund dialog binding from an inflated view tree. A static table gives each
 * view id a slot number. mapBindings fills a 17-slot array from the tree, and the private
 * constructor casts the slots into the parent's typed fields. No variables are bound and no
 * observable fields are watched, so the dirty-flag cycle is bookkeeping only: invalidateAll sets
 * one bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set. Every access to mDirtyFlags synchronizes on this.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bratera.app.R;

public class FragmentPartialRefundDialogBindingImpl extends FragmentPartialRefundDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null means no included layouts are mapped to nested bindings.
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 16. The 17 passed to mapBindings
        // is those sixteen plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line6, 1);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_title_textview, 2);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_description_title, 3);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_description_text, 4);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_amount_description, 5);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_warning, 6);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_deny_offer_layout, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_deny_offer_radio_group, 9);
        sViewsWithIds.put(R.id.not_accept_with_vendor_offer_radio, 10);
        sViewsWithIds.put(R.id.needs_bratera_judgement_radio, 11);
        sViewsWithIds.put(R.id.deny_offer_layout_back_button, 12);
        sViewsWithIds.put(R.id.deny_offer_layout_send_button, 13);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_buttons_layout, 14);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_no_layout, 15);
        sViewsWithIds.put(R.id.fragment_definitive_dissatisfaction_dialog_yes_layout, 16);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 rather than from sViewsWithIds.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPartialRefundDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the slot numbers above, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPartialRefundDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The first view argument,
        // denyOfferLayoutBackButton, is bindings[12] because deny_offer_layout_back_button maps to
        // 12, and line6 is bindings[1]. Adding a view needs three changes: a new entry in
        // sViewsWithIds, a larger array size in the public constructor, and a matching cast here.
        // The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.bratera.app.uikit.component.core.radiobutton.BSRadioButton) bindings[11]
            , (com.bratera.app.uikit.component.core.radiobutton.BSRadioButton) bindings[10]
            );
        // All bits are set here, and invalidateAll then narrows them to the single bit this class
        // uses.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so lookups on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, because no variable or field adds a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which is what later clears the flag.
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
        // Any variable id is reported as set, but nothing is stored, because this class keeps no
        // variable fields.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views. Clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor then brings it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
