/*
 * Copies a ProductVendorModelView into the views of product_vendor_view. setVendorModel stores the
 * model and sets dirty bit 0x1, and invalidateAll sets 0x2; both then request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, reads the avatar, names and
 * top-seller flag from the model, and writes them to the views. The dirty bits are read and
 * written only while holding the lock on this binding.
 */
package ir.bratera.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.common.extension.binding.BindingAdapterKt;

public class ProductVendorViewBindingImpl extends ProductVendorViewBinding {

    /**
     * No included layouts. sViewsWithIds maps view ids to slots 5 to 10 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtVendor, 5);
        sViewsWithIds.put(R.id.imgStatus, 6);
        sViewsWithIds.put(R.id.lin_name, 7);
        sViewsWithIds.put(R.id.btnConversation, 8);
        sViewsWithIds.put(R.id.txtLastActivity, 9);
        sViewsWithIds.put(R.id.vendorComposeView, 10);
    }
    /**
     * The root and the two text views receive model values but have no public field in the base
     * class, so they are held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ProductVendorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 11-slot array. Slots 0 to 4 hold views without a
        // listed id, slots 5 to 10 follow sViewsWithIds, and the private constructor reads the
        // views by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductVendorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bratera.app.uikit.CustomButtonLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            );
        // Views found by tag have their tags cleared. setRootTag then tags the root with this
        // binding, and invalidateAll schedules the first full bind.
        this.imgAvatarVendor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtTopSeller.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright is enough, because executeBindings treats either bit of
                // the mask 0x3 as a full update.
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
        // Any id other than 6 leaves the binding unchanged and returns false, so the caller knows
        // the variable was not handled.
        boolean variableSet = true;
        // 6 is the binding variable id of vendorModel
        if (6 == variableId) {
            setVendorModel((ir.bratera.app.product.data.ProductVendorModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVendorModel(@Nullable ir.bratera.app.product.data.ProductVendorModelView VendorModel) {
        // The field is written before the flag, so the rebind requested below reads this model.
        this.mVendorModel = VendorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a field count of 0, so no observed field ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a setVendorModel call
        // after this point sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vendorModelAvatarUrl = null;
        int vendorModelIsTopSellerBooleanIntVendorModelIsTopSellerIn = 0;
        boolean vendorModelIsTopSeller = false;
        java.lang.String vendorModelShopName = null;
        ir.bratera.app.product.data.ProductVendorModelView vendorModel = mVendorModel;
        java.lang.String vendorModelVendorName = null;
        int vendorModelIsTopSellerBooleanIntVendorModelIsTopSellerIn10 = 0;

        // A new model (0x1) or invalidateAll (0x2) leads here. With a null model every local keeps
        // its default, so both texts become null and the badge is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vendorModel != null) {
                    // read vendorModel.avatarUrl
                    vendorModelAvatarUrl = vendorModel.getAvatarUrl();
                    // read vendorModel.isTopSeller
                    vendorModelIsTopSeller = vendorModel.isTopSeller();
                    // read BooleanIntVendorModelIsTopSeller
                    vendorModelIsTopSellerBooleanIntVendorModelIsTopSellerIn10 = vendorModel.isTopSeller() ? 1 : 0;
                    // read vendorModel.shopName
                    vendorModelShopName = vendorModel.getShopName();
                    // read vendorModel.vendorName
                    vendorModelVendorName = vendorModel.getVendorName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorModelIsTopSeller) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vendorModel.isTopSeller ? 0 : 8
                vendorModelIsTopSellerBooleanIntVendorModelIsTopSellerIn = ((vendorModelIsTopSeller) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.loadVendorImageUrl(this.imgAvatarVendor, vendorModelAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vendorModelVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vendorModelShopName);
            BindingAdapterKt.setVisibility(this.txtTopSeller, vendorModelIsTopSellerBooleanIntVendorModelIsTopSellerIn10 != 0);
            // This runs after the adapter call, passing 0 (View.VISIBLE) for a top seller and 8
            // (View.GONE) otherwise; for example, isTopSeller false leaves txtTopSeller gone.
            this.txtTopSeller.setVisibility(vendorModelIsTopSellerBooleanIntVendorModelIsTopSellerIn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorModel
        flag 1 (0x2L): null
        flag 2 (0x4L): vendorModel.isTopSeller ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vendorModel.isTopSeller ? View.VISIBLE : View.GONE
    flag mapping end*/
}
