/*
 * Implements the product detail binding. The constructor locates every view of product_detail_view
 * once, clears their binding tags and schedules a first refresh. State is a single dirty-flag word
 * guarded by synchronizing on this: setData and invalidateAll set bits and call requestRebind.
 * executeBindings takes the bits, clears them and, if either of the two bits is set, writes the
 * model's price, discount, rating and review texts into five views and passes hasReview to the
 * visibility adapter for three. Nothing here listens to the model itself, so changes inside an
 * already set model appear only after setData or invalidateAll is called again.
 */
package ir.bratera.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public class ProductDetailViewBindingImpl extends ProductDetailViewBinding  {

    /**
     * Null, so mapBindings uses no included-layout table; the leaderboard item at slot 8 is
     * wrapped separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view IDs to slots of the bindings array that mapBindings fills. Slots 8 to 28 are
        // found by ID; slots 0 to 7 are absent here and are the views whose tags the constructor
        // clears. Example: R.id.barrier maps to 17, so bindings[17] becomes the barrier field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLeaderboardItem, 8);
        sViewsWithIds.put(R.id.txtProductName, 9);
        sViewsWithIds.put(R.id.txtNotExist, 10);
        sViewsWithIds.put(R.id.llFaqCount, 11);
        sViewsWithIds.put(R.id.tvQuestionCount, 12);
        sViewsWithIds.put(R.id.lin_rating, 13);
        sViewsWithIds.put(R.id.lin_price_with_discount, 14);
        sViewsWithIds.put(R.id.lin_price, 15);
        sViewsWithIds.put(R.id.txtInventory, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.realDiscountContainer, 18);
        sViewsWithIds.put(R.id.imgDiscount, 19);
        sViewsWithIds.put(R.id.titleContainer, 20);
        sViewsWithIds.put(R.id.titlePart1, 21);
        sViewsWithIds.put(R.id.txtRealDiscountTitle, 22);
        sViewsWithIds.put(R.id.titlePart3, 23);
        sViewsWithIds.put(R.id.txtRealDiscountTimer, 24);
        sViewsWithIds.put(R.id.realDiscountDivider, 25);
        sViewsWithIds.put(R.id.layoutSocialProof, 26);
        sViewsWithIds.put(R.id.rvSliderSocialProof, 27);
        sViewsWithIds.put(R.id.priceLoading, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ProductDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match sViewsWithIds and the layout, or the cast picks the wrong view;
     * slot 8 is wrapped through ItemProductLeaderboardViewBinding.bind when present.
     */
    private ProductDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , bindings[8] != null ? ItemProductLeaderboardViewBinding.bind((View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (com.bratera.app.uikit.component.core.textview.BSTextView) bindings[21]
            , (com.bratera.app.uikit.component.core.textview.BSTextView) bindings[23]
            , (com.bratera.app.uikit.component.core.textview.BSTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.bratera.app.uikit.component.core.textview.BSTextView) bindings[24]
            , (com.bratera.app.uikit.component.core.textview.BSTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags of slots 0 to 7 were needed only to locate these views during mapping, so each
        // one is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtPercent.setTag(null);
        this.txtPreviousPrice.setTag(null);
        setRootTag(root);
        // Schedules the first refresh so the views are filled even if setData is never called;
        // with mData still null, that pass writes null texts and passes false for visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 1 alone; this still
                // forces a full refresh because executeBindings tests mask 0x3 and 2 & 3 = 2.
                mDirtyFlags = 2L;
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
        // Only variable ID 1 is recognized, and it is routed to setData; any other ID returns
        // false and changes nothing. An object of the wrong type for ID 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setData((ir.bratera.app.product.data.ProductDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ir.bratera.app.product.data.ProductDetailModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 marks a new model; notifyPropertyChanged informs property listeners on this
            // binding, and requestRebind leaves the actual view updates to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and resetting under the lock means a setData arriving mid-refresh leaves its
            // bit set and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPreviousPrice = null;
        java.lang.String dataReviewCount = null;
        java.lang.String dataDiscountPercent = null;
        java.lang.String dataRateNumber = null;
        java.lang.String dataCurrentPrice = null;
        // Read once into a local, so all six values below come from the same model even if setData
        // replaces mData meanwhile.
        ir.bratera.app.product.data.ProductDetailModel data = mData;
        boolean dataHasReview = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the five strings stay null and hasReview stays false, and
                // those defaults are still written below.
                if (data != null) {
                    // read data.previousPrice
                    dataPreviousPrice = data.getPreviousPrice();
                    // read data.reviewCount
                    dataReviewCount = data.getReviewCount();
                    // read data.discountPercent
                    dataDiscountPercent = data.getDiscountPercent();
                    // read data.rateNumber
                    dataRateNumber = data.getRateNumber();
                    // read data.currentPrice
                    dataCurrentPrice = data.getCurrentPrice();
                    // read data.hasReview
                    dataHasReview = data.getHasReview();
                }
        }
        // Both bits lead to the same writes, so there is no partial update. Example: after setData
        // alone the flags are 1, 1 & 3 = 1, and all eight adapter calls run.
        if ((dirtyFlags & 0x3L) != 0) {

            ir.bratera.app.common.extension.binding.BindingAdapterKt.setVisibility(this.mboundView2, dataHasReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataReviewCount);
            ir.bratera.app.common.extension.binding.BindingAdapterKt.setVisibility(this.mboundView3, dataHasReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRateNumber);
            ir.bratera.app.common.extension.binding.BindingAdapterKt.setVisibility(this.mboundView4, dataHasReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPercent, dataDiscountPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPreviousPrice, dataPreviousPrice);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 2 before
     * any refresh can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
