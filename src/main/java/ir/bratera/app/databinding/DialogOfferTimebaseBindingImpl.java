/*
 * Binds a TimebaseOfferDialog view model to an offer dialog layout and sends three kinds of click
 * back to it. The bound values are the first explore item's title, description and medium image
 * URL, and the modal's call-to-action text. Calling setViewmodel or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the model through null-checked getters and writes the results to the views.
 * The root layout and the second image call onCloseClick, and the button calls onProductListClick,
 * each reading the current view model at the moment of the click.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.explore.model.explore.ExploreItem;
import ir.bratera.app.explore.model.explore.ExploreResult;
import ir.bratera.app.explore.model.explore.Photo;
import ir.bratera.app.explore.ui.offerdialog.dialog.TimebaseOfferDialog;
import ir.bratera.app.explore.ui.offerdialog.model.MetaData;
import ir.bratera.app.explore.ui.offerdialog.model.Modal;
import ir.bratera.app.generated.callback.OnClickListener;

import java.util.List;

public class DialogOfferTimebaseBindingImpl extends DialogOfferTimebaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots in the bindings array: cv at 6,
        // parent_linear at 7 and parent_constrain at 8. Slots 0 to 5 hold the root, picImageview,
        // the second image, title, title2 and btn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 6);
        sViewsWithIds.put(R.id.parent_linear, 7);
        sViewsWithIds.put(R.id.parent_constrain, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The root layout (slot 0) and the second image (slot 2) have no public field in the
     * superclass. They are kept here only so executeBindings can attach close-click listeners to
     * them.
     */
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Each listener passes its source id to _internalCallbackOnClick: mCallback6 uses 1,
     * mCallback7 uses 2 and mCallback8 uses 3.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings collects nine views (indices 0 to 8) under root into an array, and the private
     * constructor then casts them to their typed fields.
     */
    public DialogOfferTimebaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOfferTimebaseBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the superclass parameter order: btn 5, cv 6, constraint
        // layout 8, linear layout 7, picImageview 1, title 3, title2 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CardView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are cleared on every bound view once the views have been mapped, so the tag slot is
        // left free for other use.
        this.btn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.picImageview.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        // Ties the binding to its root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops a pending 0x1 bit, which is harmless because 0x2
                // alone passes the 0x3 check in executeBindings and refreshes the text as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so it never sees a half-updated
        // flag word.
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
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewmodel((TimebaseOfferDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TimebaseOfferDialog Viewmodel) {
        // The field is written outside the lock; executeBindings and the click handlers each copy
        // it into a local variable before use.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the texts and image, but does not set 0x2, so
            // the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model show up only after
        // another setViewmodel or invalidateAll call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        TimebaseOfferDialog viewmodel = mViewmodel;
        // viewmodel.getModal().getMeta().getCallToAction()
        String viewmodelModalMetaCallToAction = null;
        // viewmodel.getExploreResult()
        ExploreResult viewmodelExploreResult = null;
        // viewmodel.getModal()
        Modal viewmodelModal = null;
        // viewmodel.getModal().getMeta()
        MetaData viewmodelModalMeta = null;
        // viewmodelExploreResult.getItems()
        List<ExploreItem> viewmodelExploreResultItems = null;
        // viewmodelExploreResult.getItems().get(0)
        ExploreItem viewmodelExploreResultItemsGet0 = null;
        // viewmodelExploreResult.getItems().get(0).getTitle()
        String viewmodelExploreResultItemsGet0Title = null;
        // viewmodelExploreResult.getItems().get(0).getDesc()
        String viewmodelExploreResultItemsGet0Desc = null;
        // viewmodelExploreResult.getItems().get(0).getImage()
        Photo viewmodelExploreResultItemsGet0Image = null;
        // viewmodelExploreResult.getItems().get(0).getImage().getMedium()
        String viewmodelExploreResultItemsGet0ImageMedium = null;
        // viewmodelExploreResultItemsGet0Title == null
        boolean viewmodelExploreResultItemsGet0TitleIsNull = false;
        // viewmodelExploreResultItemsGet0Desc == null
        boolean viewmodelExploreResultItemsGet0DescIsNull = false;
        // viewmodelExploreResultItemsGet0ImageMedium == null
        boolean viewmodelExploreResultItemsGet0ImageMediumIsNull = false;
        // viewmodelExploreResultItemsGet0Title == null ? "" : viewmodelExploreResultItemsGet0Title
        String viewmodelExploreResultItemsGet0TitleText = null;
        // viewmodelExploreResultItemsGet0Desc == null ? "" : viewmodelExploreResultItemsGet0Desc
        String viewmodelExploreResultItemsGet0DescText = null;
        // viewmodelExploreResultItemsGet0ImageMedium == null ? "" : viewmodelExploreResultItemsGet0ImageMedium
        String viewmodelExploreResultItemsGet0ImageMediumText = null;

        // Either bit, a new view model (0x1) or a full invalidation (0x2), makes this pass re-read
        // the whole chain.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value below stays null. The title, description and
                // image URL then become "" and the button text becomes null.
                if (viewmodel != null) {
                    // read viewmodel.getExploreResult()
                    viewmodelExploreResult = viewmodel.getExploreResult();
                    // read viewmodel.getModal()
                    viewmodelModal = viewmodel.getModal();
                }

                if (viewmodelExploreResult != null) {
                    // read viewmodelExploreResult.getItems()
                    viewmodelExploreResultItems = viewmodelExploreResult.getItems();
                }

                if (viewmodelModal != null) {
                    // read viewmodel.getModal().getMeta()
                    viewmodelModalMeta = viewmodelModal.getMeta();
                }

                // A null or empty items list leaves the first item null.
                if (viewmodelExploreResultItems != null && !viewmodelExploreResultItems.isEmpty()) {
                    // read viewmodelExploreResult.getItems().get(0)
                    viewmodelExploreResultItemsGet0 = viewmodelExploreResultItems.get(0);
                }

                if (viewmodelModalMeta != null) {
                    // read viewmodel.getModal().getMeta().getCallToAction()
                    viewmodelModalMetaCallToAction = viewmodelModalMeta.getCallToAction();
                }

                // Description, image and title come only from item 0; later items in the list are
                // never read.
                if (viewmodelExploreResultItemsGet0 != null) {
                    // read viewmodelExploreResult.getItems().get(0).getDesc()
                    viewmodelExploreResultItemsGet0Desc = viewmodelExploreResultItemsGet0.getDesc();
                    // read viewmodelExploreResult.getItems().get(0).getImage()
                    viewmodelExploreResultItemsGet0Image = viewmodelExploreResultItemsGet0.getImage();
                    // read viewmodelExploreResult.getItems().get(0).getTitle()
                    viewmodelExploreResultItemsGet0Title = viewmodelExploreResultItemsGet0.getTitle();
                }

                // These null checks decide the "" substitution below. For example, an item whose
                // description is null gives title2 the text "".
                viewmodelExploreResultItemsGet0DescIsNull = viewmodelExploreResultItemsGet0Desc == null;
                viewmodelExploreResultItemsGet0TitleIsNull = viewmodelExploreResultItemsGet0Title == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelExploreResultItemsGet0DescIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelExploreResultItemsGet0TitleIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // An item with no image, or with an image whose medium URL is null, leaves the URL
                // null, and the step below turns it into "".
                if (viewmodelExploreResultItemsGet0Image != null) {
                    // read viewmodelExploreResult.getItems().get(0).getImage().getMedium()
                    viewmodelExploreResultItemsGet0ImageMedium = viewmodelExploreResultItemsGet0Image.getMedium();
                }
                viewmodelExploreResultItemsGet0ImageMediumIsNull = viewmodelExploreResultItemsGet0ImageMedium == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelExploreResultItemsGet0ImageMediumIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read (viewmodelExploreResultItemsGet0Title == null) ? "" : viewmodelExploreResultItemsGet0Title
                viewmodelExploreResultItemsGet0TitleText = ((viewmodelExploreResultItemsGet0TitleIsNull) ? ("") : (viewmodelExploreResultItemsGet0Title));
                // read (viewmodelExploreResultItemsGet0ImageMedium == null) ? "" : viewmodelExploreResultItemsGet0ImageMedium
                viewmodelExploreResultItemsGet0ImageMediumText = ((viewmodelExploreResultItemsGet0ImageMediumIsNull) ? ("") : (viewmodelExploreResultItemsGet0ImageMedium));
                // read (viewmodelExploreResultItemsGet0Desc == null) ? "" : viewmodelExploreResultItemsGet0Desc
                viewmodelExploreResultItemsGet0DescText = ((viewmodelExploreResultItemsGet0DescIsNull) ? ("") : (viewmodelExploreResultItemsGet0Desc));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The call-to-action text is passed on without a "" substitute, so a missing modal,
            // meta or call-to-action reaches setText as null.
            TextViewBindingAdapter.setText(this.btn, viewmodelModalMetaCallToAction);
            // GlideHelper always gets a non-null URL string, which is "" when the first item or
            // its medium image is missing.
            GlideHelper.loadImageBindAdapter(this.picImageview, viewmodelExploreResultItemsGet0ImageMediumText);
            TextViewBindingAdapter.setText(this.title, viewmodelExploreResultItemsGet0TitleText);
            TextViewBindingAdapter.setText(this.title2, viewmodelExploreResultItemsGet0DescText);
        }
        // Listeners are attached only on a full invalidation (0x2). They do not need re-attaching
        // when the view model changes, because each click reads mViewmodel at that moment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btn.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mViewmodel at click time; if no view model is set yet, the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                TimebaseOfferDialog viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onCloseClick();
                }
                break;
            }
            // The second image behaves the same as the root layout and closes the dialog through
            // onCloseClick.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                TimebaseOfferDialog viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onCloseClick();
                }
                break;
            }
            // Source id 3 belongs to btn, the only click that calls onProductListClick.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                TimebaseOfferDialog viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onProductListClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
