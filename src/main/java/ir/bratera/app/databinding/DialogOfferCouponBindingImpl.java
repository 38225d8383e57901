/*
 * Binds the coupon offer dialog layout to a CouponOfferDialog, keeps a bit mask of what has
 * changed, and copies only the matching values into the views. setViewmodel and property-change
 * callbacks from the model set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes the mask and clears it, reads the first explore item, the code label and the hours,
 * minutes and seconds from the model, and writes them into the text and image views. Two click
 * listeners, attached on a full refresh, lead back through _internalCallbackOnClick to the model's
 * close and code actions. Reads and writes of mDirtyFlags inside the methods happen within
 * synchronized(this).
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.generated.callback.OnClickListener;

public class DialogOfferCouponBindingImpl extends DialogOfferCouponBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located through their R.id land in slots 11 to 18 of the bindings array; for
        // example, R.id.cv goes to slot 11, which the constructor passes on as cv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 11);
        sViewsWithIds.put(R.id.parent_linear, 12);
        sViewsWithIds.put(R.id.parent_constrain, 13);
        sViewsWithIds.put(R.id.picImageview, 14);
        sViewsWithIds.put(R.id.linearLayout3, 15);
        sViewsWithIds.put(R.id.time_linearlayout, 16);
        sViewsWithIds.put(R.id.textView9, 17);
        sViewsWithIds.put(R.id.textView2, 18);
    }
    /**
     * Click listener for btn; its number 2 matches the code case of the click switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for imageView; its number 1 matches the close case of the click switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogOfferCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array (indexes 0 to 18) from the view tree. Slots 0 to 10
        // hold the views whose tags are cleared below, and slots 11 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogOfferCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the view model, which setViewmodel
        // registers and onFieldChange receives. Each cast picks the slot for one superclass field;
        // for example, bindings[0] becomes mainCoupon and bindings[5] becomes btn.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the eleven views from slots 0 to 10 are cleared once the views are held in
        // fields.
        this.btn.setTag(null);
        this.imageView.setTag(null);
        this.mainCoupon.setTag(null);
        this.modalCouponImage.setTag(null);
        this.textCode.setTag(null);
        this.textView13.setTag(null);
        this.timerHoursTextview.setTag(null);
        this.timerMinTextview.setTag(null);
        this.timerSecTextview.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The numbers 1 and 2 are the only values the click switch handles.
        mCallback1 = new OnClickListener(this, 1);
        // The field starts with all bits set, and this call replaces that value with 0x20. It then
        // schedules the first executeBindings, which also attaches both click listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means the model was replaced or all its properties changed, 0x2
     * codeLabel, 0x4 sec, 0x8 mins, 0x10 hours and 0x20 a full refresh. Assigning here is enough,
     * because every mask tested in executeBindings includes 0x20, so this bit alone refreshes
     * every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 (viewmodel) is handled; any other id returns false, which tells the
        // caller the value was not applied.
        boolean variableSet = true;
        // 8: viewmodel
        if (8 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 8.
            setViewmodel((ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog Viewmodel) {
        // Moves observable slot 0 to the new model, so property changes of that model now reach
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is inside every refresh mask but not the listener-only 0x20 test, so the next
            // bind rewrites all text and image views but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Only schedules executeBindings; the views are not updated during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the constructor declared one observable slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog) object, fieldId);
        }
        // Returning false means no rebind is requested for the change.
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true, which leads to a rebind; ids not
     * listed return false. fieldId 0 means all properties and sets 0x1, the same bit as replacing
     * the model. A change to exploreResult therefore reaches the views only through fieldId 0, a
     * new model or a full refresh.
     */
    private boolean onChangeViewmodel(ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog Viewmodel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: codeLabel
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 5: sec
        else if (fieldId == 5) {
            // Example: fieldId 5 sets 0x4. Of the masks in executeBindings, only 0x3f and 0x25
            // contain 0x4, so the next bind reads only getSec and rewrites only timerSecTextview.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 4: mins
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 3: hours
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change reported while the
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewmodel once, so the whole pass works on one model even if setViewmodel runs
        // meanwhile.
        ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog viewmodel = mViewmodel;
        ir.bratera.app.explore.model.explore.ExploreResult viewmodelExploreResult = null;
        java.util.List<ir.bratera.app.explore.model.explore.ExploreItem> viewmodelExploreResultItems = null;
        ir.bratera.app.explore.model.explore.ExploreItem viewmodelExploreResultItemsGet0 = null;
        ir.bratera.app.explore.model.explore.Photo viewmodelExploreResultItemsGet0Image = null;
        java.lang.String viewmodelExploreResultItemsGet0Title = null;
        java.lang.String viewmodelExploreResultItemsGet0Desc = null;
        java.lang.String viewmodelExploreResultItemsGet0Coupon = null;
        java.lang.String viewmodelExploreResultItemsGet0ImageMedium = null;
        boolean viewmodelExploreResultItemsGet0TitleJavaLangObjectNull = false;
        boolean viewmodelExploreResultItemsGet0DescJavaLangObjectNull = false;
        boolean viewmodelExploreResultItemsGet0ImageMediumJavaLangObjectNull = false;
        java.lang.String viewmodelExploreResultItemsGet0TitleOrEmpty = null;
        java.lang.String viewmodelExploreResultItemsGet0DescOrEmpty = null;
        java.lang.String viewmodelExploreResultItemsGet0ImageMediumOrEmpty = null;
        java.lang.String viewmodelCodeLabel = null;
        java.lang.String viewmodelGetSec = null;
        java.lang.String viewmodelGetMins = null;
        java.lang.String viewmodelGetHours = null;

        // 0x3f covers all six bits; nothing is read from the model unless at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The first explore item is read only after a model change (0x1) or a full refresh
            // (0x20). Each link in the chain is null-checked, so a null model, result, list or
            // item leaves the values that depend on it null.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.exploreResult
                    viewmodelExploreResult = viewmodel.getExploreResult();
                }

                if (viewmodelExploreResult != null) {
                    // read viewmodel.exploreResult.items
                    viewmodelExploreResultItems = viewmodelExploreResult.getItems();
                }

                // The isEmpty check stops get(0) from throwing on an empty list; with no items,
                // title, desc, image and coupon all stay null.
                if (viewmodelExploreResultItems != null && !viewmodelExploreResultItems.isEmpty()) {
                    // read viewmodel.exploreResult.items.get(0)
                    viewmodelExploreResultItemsGet0 = viewmodelExploreResultItems.get(0);
                }

                if (viewmodelExploreResultItemsGet0 != null) {
                    // read viewmodel.exploreResult.items.get(0).desc
                    viewmodelExploreResultItemsGet0Desc = viewmodelExploreResultItemsGet0.getDesc();
                    // read viewmodel.exploreResult.items.get(0).image
                    viewmodelExploreResultItemsGet0Image = viewmodelExploreResultItemsGet0.getImage();
                    // read viewmodel.exploreResult.items.get(0).title
                    viewmodelExploreResultItemsGet0Title = viewmodelExploreResultItemsGet0.getTitle();
                    // read viewmodel.exploreResult.items.get(0).coupon
                    viewmodelExploreResultItemsGet0Coupon = viewmodelExploreResultItemsGet0.getCoupon();
                }

                // read viewmodel.exploreResult.items.get(0).desc == null
                viewmodelExploreResultItemsGet0DescJavaLangObjectNull = (viewmodelExploreResultItemsGet0Desc) == (null);
                // read viewmodel.exploreResult.items.get(0).title == null
                viewmodelExploreResultItemsGet0TitleJavaLangObjectNull = (viewmodelExploreResultItemsGet0Title) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewmodelExploreResultItemsGet0DescJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewmodelExploreResultItemsGet0TitleJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A missing image leaves the medium URL null, and the URL is then replaced by an
                // empty string below.
                if (viewmodelExploreResultItemsGet0Image != null) {
                    // read viewmodel.exploreResult.items.get(0).image.medium
                    viewmodelExploreResultItemsGet0ImageMedium = viewmodelExploreResultItemsGet0Image.getMedium();
                }

                // read viewmodel.exploreResult.items.get(0).image.medium == null
                viewmodelExploreResultItemsGet0ImageMediumJavaLangObjectNull = (viewmodelExploreResultItemsGet0ImageMedium) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(viewmodelExploreResultItemsGet0ImageMediumJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // codeLabel is read again on its own change (0x2), a model change or a full refresh;
            // the hours, minutes and seconds reads below follow the same pattern with 0x10, 0x8
            // and 0x4.
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.codeLabel
                    viewmodelCodeLabel = viewmodel.getCodeLabel();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getMins()
                    viewmodelGetMins = viewmodel.getMins();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getHours()
                    viewmodelGetHours = viewmodel.getHours();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getSec()
                    viewmodelGetSec = viewmodel.getSec();
                }
            }
        }

        // A null title, desc or image URL becomes an empty string before it reaches the views, but
        // the coupon is passed as it is. For example, with an empty item list, title, title2 and
        // the image get "" while textCode gets null.
        if ((dirtyFlags & 0x21L) != 0) {

                // read viewmodel.exploreResult.items.get(0).desc == null ? "" : viewmodel.exploreResult.items.get(0).desc
                viewmodelExploreResultItemsGet0DescOrEmpty = ((viewmodelExploreResultItemsGet0DescJavaLangObjectNull) ? ("") : (viewmodelExploreResultItemsGet0Desc));
                // read viewmodel.exploreResult.items.get(0).image.medium == null ? "" : viewmodel.exploreResult.items.get(0).image.medium
                viewmodelExploreResultItemsGet0ImageMediumOrEmpty = ((viewmodelExploreResultItemsGet0ImageMediumJavaLangObjectNull) ? ("") : (viewmodelExploreResultItemsGet0ImageMedium));
                // read viewmodel.exploreResult.items.get(0).title == null ? "" : viewmodel.exploreResult.items.get(0).title
                viewmodelExploreResultItemsGet0TitleOrEmpty = ((viewmodelExploreResultItemsGet0TitleJavaLangObjectNull) ? ("") : (viewmodelExploreResultItemsGet0Title));
        }
        // The listeners use no model value, so they are attached only on a full refresh: the first
        // bind after construction, or any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btn.setOnClickListener(mCallback2);
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The image view receives the medium URL, or an empty string, through the app's
            // GlideHelper adapter.
            ir.bratera.app.common.utils.glide.GlideHelper.loadImageBindAdapter(this.modalCouponImage, viewmodelExploreResultItemsGet0ImageMediumOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, viewmodelExploreResultItemsGet0Coupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelExploreResultItemsGet0TitleOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title2, viewmodelExploreResultItemsGet0DescOrEmpty);
        }
        // textView13 shows the code label; the three timer views below each use their own bit
        // together with 0x1 and 0x20.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewmodelCodeLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerHoursTextview, viewmodelGetHours);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerMinTextview, viewmodelGetMins);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerSecTextview, viewmodelGetSec);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog viewmodel = mViewmodel;
        // viewmodel.getExploreResult()
        ir.bratera.app.explore.model.explore.ExploreResult viewmodelExploreResult = null;
        // viewmodel.getExploreResult().getItems()
        java.util.List<ir.bratera.app.explore.model.explore.ExploreItem> viewmodelExploreResultItems = null;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);



        // The case numbers are the ones given to mCallback1 (imageView) and mCallback2 (btn).
        switch(sourceId) {
            case 1: {
                // A click while no model is bound does nothing.
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.onCloseClick();
                }
                break;
            }
            case 2: {
                if(viewmodelJavaLangObjectNull) {

                    // The result is read from the model at click time, not taken from the last
                    // bind, so the click uses the current result. A null result or item list makes
                    // the click do nothing.
                    viewmodelExploreResult = viewmodel.getExploreResult();

                    if ((viewmodelExploreResult) != (null)) {
                        viewmodelExploreResultItems = viewmodelExploreResult.getItems();

                        if ((viewmodelExploreResultItems) != (null)) {
                            viewmodel.onCodeClicked(viewmodelExploreResultItems.get(0));
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
