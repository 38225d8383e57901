/*
 * Binds the success_add_to_cart_bottom_sheet layout, whose ConstraintLayout root holds thirteen
 * named views: a nested ConstraintLayout, a RecyclerView, an ExpandableTextView, a
 * ProductVariationListView and others. Both inflate overloads end in bind. bind looks up each view
 * under the root in a fixed order and then returns a binding whose fields are final and all
 * non-null, or throws on the first view it cannot find. Callers then reach the views through the
 * public fields, and getRoot returns the top ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public final class SuccessAddToCartBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBottomSheet;

    @NonNull
    public final CustomButtonLayout goToCart;

    @NonNull
    public final AppCompatImageView imgProduct;

    @NonNull
    public final ImageView imgToman;

    @NonNull
    public final ConstraintLayout layoutProductInfo;

    @NonNull
    public final AppCompatImageView line;

    @NonNull
    public final RecyclerView rvTrustElements;

    @NonNull
    public final AppCompatTextView titleBottomSheet;

    @NonNull
    public final AppCompatTextView txtPrice;

    @NonNull
    public final ExpandableTextView txtProductName;

    @NonNull
    public final AppCompatTextView txtTrustHeader;

    @NonNull
    public final ProductVariationListView variationView;

    /**
     * Typed as a plain View, so only base View methods can be used on it without a cast.
     */
    @NonNull
    public final View view2;

    /**
     * The arguments follow the lookup order in bind. Several share a type, such as the three
     * AppCompatImageView ones, so swapping two of them would still compile but would wire the
     * wrong views to the fields.
     */
    private SuccessAddToCartBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeBottomSheet, @NonNull CustomButtonLayout goToCart,
            @NonNull AppCompatImageView imgProduct, @NonNull ImageView imgToman,
            @NonNull ConstraintLayout layoutProductInfo, @NonNull AppCompatImageView line,
            @NonNull RecyclerView rvTrustElements, @NonNull AppCompatTextView titleBottomSheet,
            @NonNull AppCompatTextView txtPrice, @NonNull ExpandableTextView txtProductName,
            @NonNull AppCompatTextView txtTrustHeader, @NonNull ProductVariationListView variationView,
            @NonNull View view2) {
        this.rootView = rootView;
        this.closeBottomSheet = closeBottomSheet;
        this.goToCart = goToCart;
        this.imgProduct = imgProduct;
        this.imgToman = imgToman;
        this.layoutProductInfo = layoutProductInfo;
        this.line = line;
        this.rvTrustElements = rvTrustElements;
        this.titleBottomSheet = titleBottomSheet;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
        this.txtTrustHeader = txtTrustHeader;
        this.variationView = variationView;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessAddToCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessAddToCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is refused here so that inflate returns the new root rather than the parent.
        // The parent still supplies layout params, and the root is added by hand below if the
        // caller asks for that.
        View root = inflater.inflate(R.layout.success_add_to_cart_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessAddToCartBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        // Any break below jumps past the return to the throw, with id holding the first view that
        // was not found.
        missingId: {
            // The ids mix snake_case (close_bottom_sheet, title_bottom_sheet, txt_price) with
            // camelCase. Each R constant must match the layout's id exactly, while the Java field
            // names here are camelCase in every case.
            id = R.id.close_bottom_sheet;
            AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (closeBottomSheet == null) {
                break missingId;
            }

            id = R.id.goToCart;
            CustomButtonLayout goToCart = ViewBindings.findChildViewById(rootView, id);
            if (goToCart == null) {
                break missingId;
            }

            id = R.id.imgProduct;
            AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.imgToman;
            ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
            if (imgToman == null) {
                break missingId;
            }

            id = R.id.layoutProductInfo;
            // layoutProductInfo is itself a ConstraintLayout under the root. findChildViewById
            // searches the whole subtree below rootView, so a view nested inside it would still be
            // found.
            ConstraintLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutProductInfo == null) {
                break missingId;
            }

            id = R.id.line;
            AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rvTrustElements;
            RecyclerView rvTrustElements = ViewBindings.findChildViewById(rootView, id);
            if (rvTrustElements == null) {
                break missingId;
            }

            id = R.id.title_bottom_sheet;
            AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (titleBottomSheet == null) {
                break missingId;
            }

            id = R.id.txt_price;
            AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtProductName;
            ExpandableTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
            if (txtProductName == null) {
                break missingId;
            }

            id = R.id.txtTrustHeader;
            AppCompatTextView txtTrustHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtTrustHeader == null) {
                break missingId;
            }

            id = R.id.variationView;
            ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
            if (variationView == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise this throws a
            // ClassCastException after every lookup has passed.
            return new SuccessAddToCartBottomSheetBinding((ConstraintLayout) rootView,
                    closeBottomSheet, goToCart, imgProduct, imgToman, layoutProductInfo, line,
                    rvTrustElements, titleBottomSheet, txtPrice, txtProductName, txtTrustHeader,
                    variationView, view2);
        }
        // For example, if every view through rvTrustElements is present but title_bottom_sheet is
        // not, the message ends with the resource name package:id/title_bottom_sheet. The five
        // views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
