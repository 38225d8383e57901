/*
 * Holds typed references to eighteen child views of the basket variation bottom sheet layout plus
 * its ConstraintLayout root, so callers reach them without repeated id lookups. inflate creates
 * the layout, optionally attaches it, and passes the root to bind. bind resolves each id in a
 * fixed sequence and either builds the binding through the private constructor or throws with the
 * first id it could not find. The fields are final and set once, so a binding keeps pointing at
 * the views found when it was built.
 */
package com.bratera.app.feature.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.basket.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.bratera.app.uikit.extra.variation.ProductVariationView;

/**
 * A view binding for the layout file com.bratera.app.feature.basket.R.layout.bottom_sheet_variation.
 *
 * @noinspection deprecation
 */
@SuppressWarnings("All")
public final class BottomSheetVariationBinding implements ViewBinding {
    /**
     * The top view of the layout as passed to bind. getRoot returns it, and it is not among the
     * children searched by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BSButton btnAddToBasket;

    @NonNull
    public final BSButton btnRetry;

    /**
     * A second ConstraintLayout nested below the root, separate from rootView. Both share a type,
     * so only the constructor argument order keeps them apart.
     */
    @NonNull
    public final ConstraintLayout errorState;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgError;

    @NonNull
    public final AppCompatImageView imgProduct;

    /**
     * Typed as plain ImageView, while imgClose, imgError and imgProduct use AppCompatImageView.
     * The lookup in bind casts to the declared type, so a layout view of an unrelated class fails
     * with a ClassCastException there rather than returning null.
     */
    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final LinearLayout lnlytBottom;

    @NonNull
    public final ConstraintLayout priceContainer;

    @NonNull
    public final LoadingCustomView progressBar;

    @NonNull
    public final BSTextView titleBottomSheet4;

    @NonNull
    public final AppCompatTextView txtError;

    @NonNull
    public final BSTextView txtPrice;

    @NonNull
    public final BSTextView txtPrimaryPrice;

    @NonNull
    public final BSTextView txtProductTitle;

    @NonNull
    public final BSTextView txtTitlePrice;

    @NonNull
    public final ImageView viewTop;

    @NonNull
    public final ProductVariationView viewVariations;

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private BottomSheetVariationBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BSButton btnAddToBasket,
        @NonNull BSButton btnRetry,
        @NonNull ConstraintLayout errorState,
        @NonNull AppCompatImageView imgClose,
        @NonNull AppCompatImageView imgError,
        @NonNull AppCompatImageView imgProduct,
        @NonNull ImageView imgWarning,
        @NonNull LinearLayout lnlytBottom,
        @NonNull ConstraintLayout priceContainer,
        @NonNull LoadingCustomView progressBar,
        @NonNull BSTextView titleBottomSheet4,
        @NonNull AppCompatTextView txtError,
        @NonNull BSTextView txtPrice,
        @NonNull BSTextView txtPrimaryPrice,
        @NonNull BSTextView txtProductTitle,
        @NonNull BSTextView txtTitlePrice,
        @NonNull ImageView viewTop,
        @NonNull ProductVariationView viewVariations) {
        this.rootView = rootView;
        this.btnAddToBasket = btnAddToBasket;
        this.btnRetry = btnRetry;
        this.errorState = errorState;
        this.imgClose = imgClose;
        this.imgError = imgError;
        this.imgProduct = imgProduct;
        this.imgWarning = imgWarning;
        this.lnlytBottom = lnlytBottom;
        this.priceContainer = priceContainer;
        this.progressBar = progressBar;
        this.titleBottomSheet4 = titleBottomSheet4;
        this.txtError = txtError;
        this.txtPrice = txtPrice;
        this.txtPrimaryPrice = txtPrimaryPrice;
        this.txtProductTitle = txtProductTitle;
        this.txtTitlePrice = txtTitlePrice;
        this.viewTop = viewTop;
        this.viewVariations = viewVariations;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetVariationBinding inflate(@NonNull LayoutInflater inflater) {
        // This form uses no parent and attaches nothing, so the root's layout params from the XML
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetVariationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent can still supply layout params, then added
        // manually only when requested. attachToParent set to true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_variation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVariationBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        missingId:
        {
            // If btnAddToBasket, btnRetry and errorState exist but img_close does not, the block
            // exits at the fourth check with id equal to R.id.img_close. None of the later lookups
            // run in that case.
            id = R.id.btnAddToBasket;
            BSButton btnAddToBasket = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToBasket == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            BSButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.errorState;
            ConstraintLayout errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgError;
            AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.imgProduct;
            AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.imgWarning;
            ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
            if (imgWarning == null) {
                break missingId;
            }

            // Field names are the camelCase form of the layout ids, so R.id.lnlyt_bottom maps to
            // lnlytBottom and R.id.progress_bar to progressBar. Searching the layout for a field
            // name will miss its snake_case id.
            id = R.id.lnlyt_bottom;
            LinearLayout lnlytBottom = ViewBindings.findChildViewById(rootView, id);
            if (lnlytBottom == null) {
                break missingId;
            }

            id = R.id.priceContainer;
            ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LoadingCustomView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_bottom_sheet4;
            BSTextView titleBottomSheet4 = ViewBindings.findChildViewById(rootView, id);
            if (titleBottomSheet4 == null) {
                break missingId;
            }

            id = R.id.txtError;
            AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            BSTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtPrimaryPrice;
            BSTextView txtPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrimaryPrice == null) {
                break missingId;
            }

            id = R.id.txtProductTitle;
            BSTextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtProductTitle == null) {
                break missingId;
            }

            id = R.id.txtTitlePrice;
            BSTextView txtTitlePrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTitlePrice == null) {
                break missingId;
            }

            id = R.id.view_top;
            ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.view_variations;
            ProductVariationView viewVariations = ViewBindings.findChildViewById(rootView, id);
            if (viewVariations == null) {
                break missingId;
            }

            // This is reached only when all eighteen lookups succeed. The argument order must
            // match the constructor exactly, because neighbours share types: txtPrice,
            // txtPrimaryPrice and txtProductTitle are all BSTextView, so a swap would compile and
            // bind the wrong views.
            return new BottomSheetVariationBinding((ConstraintLayout) rootView, btnAddToBasket,
                    btnRetry, errorState, imgClose, imgError, imgProduct, imgWarning, lnlytBottom,
                    priceContainer, progressBar, titleBottomSheet4, txtError, txtPrice,
                    txtPrimaryPrice, txtProductTitle, txtTitlePrice, viewTop, viewVariations);
        }
        // The int id becomes a package:id/entry resource name, for example one ending in
        // id/img_close for the case above. The thrown message names that view so the mismatch
        // between layout and binding can be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
