/*
 * Concrete binding for product_vendor_view_holder that pushes the vendor model's avatar URL,
 * vendor name and shop name into views. The constructor maps the layout into a twelve-slot array,
 * passes the typed views up, clears their tags and marks the whole binding dirty. setVendorModel
 * records the model, sets a dirty bit and asks for a rebind; executeBindings later takes and
 * clears the bits and applies the three values. Each read and write of mDirtyFlags in these
 * methods holds the lock on this.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class ProductVendorViewHolderBindingImpl extends ProductVendorViewHolderBinding {

    /**
     * No other binding layouts are included, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array, and slots 4 to 11 match the casts in the
        // private constructor; for example, R.id.btnConversation goes to slot 8 and so becomes
        // btnConversation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtVendor, 4);
        sViewsWithIds.put(R.id.imgStatus, 5);
        sViewsWithIds.put(R.id.lin_name, 6);
        sViewsWithIds.put(R.id.badgesContainer, 7);
        sViewsWithIds.put(R.id.btnConversation, 8);
        sViewsWithIds.put(R.id.btnMoreInfo, 9);
        sViewsWithIds.put(R.id.txtLastActivity, 10);
        sViewsWithIds.put(R.id.txtLastActivityLoading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the vendor name in executeBindings, while mboundView3 receives the shop name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ProductVendorViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11; slots 0 to 3 hold the root, the avatar image and two text
        // views, none of which has an entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductVendorViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the model is not observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (com.bratera.app.uikit.component.core.textview.BSTextView) bindings[4]
            );
        this.imgAvatarVendor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so the root can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough, since executeBindings tests
                // against the mask 0x3.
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing, and a
        // value of another type throws a ClassCastException.
        if (2 == variableId) {
            setVendorModel((ir.bratera.app.product.data.ProductVendorModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVendorModel(@Nullable ir.bratera.app.product.data.ProductVendorModelView VendorModel) {
        this.mVendorModel = VendorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 are told first, and then a rebind is scheduled rather than run.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during binding sets
            // new flags and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVendorModelShopName = null;
        java.lang.String javaLangStringVendorModelVendorName = null;
        java.lang.String vendorModelAvatarUrl = null;
        ir.bratera.app.product.data.ProductVendorModelView vendorModel = mVendorModel;

        // The mask 0x3 covers a model change (0x1) and a full invalidate (0x2); after construction
        // the flags are 0x2, so the first pass binds even with no model set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three values stay null and are passed as null to the
                // setters below.
                if (vendorModel != null) {
                    // read vendorModel.shopName
                    javaLangStringVendorModelShopName = vendorModel.getShopName();
                    // read vendorModel.vendorName
                    javaLangStringVendorModelVendorName = vendorModel.getVendorName();
                    // read vendorModel.avatarUrl
                    vendorModelAvatarUrl = vendorModel.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ir.bratera.app.common.extension.binding.BindingAdapterKt.loadVendorImageUrlCircle(this.imgAvatarVendor, vendorModelAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVendorModelVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringVendorModelShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorModel
        flag 1 (0x2L): null
    flag mapping end*/
}
