/*
 * Fills the offer banner dialog from a BannerOfferDialog viewmodel: it shows the medium image of
 * the first explore item and routes three clicks back to the viewmodel. Changes are recorded as
 * bits in mDirtyFlags, 0x1 for a new viewmodel and 0x2 for listener wiring. requestRebind then
 * leads to executeBindings, which takes and clears the bits and updates only what they cover.
 * Click listeners are created once and report a numeric source id to _internalCallbackOnClick.
 * That method reads the viewmodel current at click time, so a later setViewmodel takes effect with
 * no rewiring.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.explore.model.explore.ExploreItem;
import ir.bratera.app.explore.model.explore.ExploreResult;
import ir.bratera.app.explore.model.explore.Photo;
import ir.bratera.app.explore.ui.offerdialog.dialog.BannerOfferDialog;
import ir.bratera.app.generated.callback.OnClickListener;

import java.util.List;

public class DialogOfferBannerBindingImpl extends DialogOfferBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card has a view id without a binding expression, so it is placed at slot 3.
        // Slots 0 to 2 are filled by mapBindings from the binding tags of the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 3);
    }
    /**
     * Slot 0 is the LinearLayout root, which acts as a click target of its own, unlike the card.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public DialogOfferBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots for the root, picImageview, a second image and the card, so the array
        // indices below match these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOfferBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves each view's tag free, because the binding now
        // holds direct references.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.picImageview.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 select the case in _internalCallbackOnClick; the field names do
        // not match those numbers, so mCallback5 is source 3.
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // This marks the listeners dirty and schedules the first executeBindings, so the views are
        // wired even before a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x2, but the image test below masks with 0x3, so one
                // full pass also reloads the picture.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setViewmodel or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id leaves the binding untouched and returns false, so callers can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 8 is the id of the viewmodel variable
        if (8 == variableId) {
            setViewmodel((BannerOfferDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BannerOfferDialog Viewmodel) {
        this.mViewmodel = Viewmodel;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a running pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so there is never
        // anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together, so this pass handles exactly the changes made
        // before it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerOfferDialog viewmodel = mViewmodel;
        String viewmodelExploreResultItemsGet0ImageMedium = null;
        boolean viewmodelExploreResultItemsGet0ImageMediumIsNull = false;
        String viewmodelExploreResultItemsGet0ImageMediumOrEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each step yields null when the step before it is null, so a missing viewmodel,
            // result, item list, item or image all end as a null url. get(0) expects at least one
            // item.
            ExploreResult viewmodelExploreResultViewmodel = viewmodel != null ? viewmodel.getExploreResult() : null;
            List<ExploreItem> viewmodelExploreResultItemsViewmodel = viewmodelExploreResultViewmodel != null ? viewmodelExploreResultViewmodel.getItems() : null;
            ExploreItem viewmodelExploreResultItemsGet0 = viewmodelExploreResultItemsViewmodel != null ? viewmodelExploreResultItemsViewmodel.get(0) : null;
            Photo viewmodelExploreResultItemsGet0Image = viewmodelExploreResultItemsGet0 != null ? viewmodelExploreResultItemsGet0.getImage() : null;
            viewmodelExploreResultItemsGet0ImageMedium = viewmodelExploreResultItemsGet0Image != null ? viewmodelExploreResultItemsGet0Image.getMedium() : null;
            viewmodelExploreResultItemsGet0ImageMediumIsNull = viewmodelExploreResultItemsGet0ImageMedium == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelExploreResultItemsGet0ImageMediumIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // a missing image url is passed on as an empty string
            viewmodelExploreResultItemsGet0ImageMediumOrEmpty = ((viewmodelExploreResultItemsGet0ImageMediumIsNull) ? ("") : (viewmodelExploreResultItemsGet0ImageMedium));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on a viewmodel change and on a full invalidation, and the helper always
            // receives a non-null string.
            GlideHelper.loadImageBindAdapter(this.picImageview, viewmodelExploreResultItemsGet0ImageMediumOrEmpty);
        }
        // Listeners are set only when 0x2 is on, which is at construction and on invalidateAll,
        // because the callback objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback5);
            this.picImageview.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The viewmodel is read when the click happens; if none is set, the click does nothing.
        BannerOfferDialog viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // Source 1 is the root and source 3 is the second image, and both close the dialog; source
        // 2 is the picture and reports an image click.
        switch(sourceId) {
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCloseClick();
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onImageClicked();
                }
                break;
            }
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L viewmodel changed, 0x2L click listeners pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
