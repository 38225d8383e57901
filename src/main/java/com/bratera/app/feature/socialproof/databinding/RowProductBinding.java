/*
 * Binds the product row layout, exposing thirty-one named child views plus the LinearLayout root,
 * so code that fills a row can set its photo, title, rank, rating, badge, price, vendor, shipping
 * and add-to-cart views through fields. inflate builds the view tree and delegates to bind. bind
 * looks up each child by id in the order of the fields below and builds the binding only when
 * every one is present. The first missing id ends binding with a NullPointerException naming it,
 * so no partly filled binding is ever returned.
 */
package com.bratera.app.feature.socialproof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.socialproof.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

@SuppressWarnings("NullableProblems")
public final class RowProductBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the LinearLayout that bind receives, a separate view from the
     * lnlytProduct child.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is final and set only from a lookup in bind that
     * succeeded, so it is never null on a returned binding. bind checks the fields in this
     * declaration order.
     */
    @NonNull
    public final LoadingCustomView addToCartProgressBar;

    @NonNull
    public final ConstraintLayout cnslytPhotoBadge;

    @NonNull
    public final ConstraintLayout cnslytPrice;

    @NonNull
    public final FrameLayout frmlytAddToCart;

    @NonNull
    public final AppCompatImageView imgAddToCart;

    @NonNull
    public final AppCompatImageView imgBadgeIcon;

    /**
     * imgPhoto and imgRankIcon are declared as plain ImageView, while imgAddToCart and
     * imgBadgeIcon are AppCompatImageView. Each layout view must be an instance of its declared
     * type, or the lookup throws ClassCastException.
     */
    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView imgRankIcon;

    @NonNull
    public final LinearLayout lnlytBadge;

    @NonNull
    public final LinearLayout lnlytProduct;

    @NonNull
    public final LinearLayout lnlytRank;

    @NonNull
    public final LinearLayout lnlytRate;

    @NonNull
    public final LinearLayout lnlytTags;

    @NonNull
    public final LinearLayout lnlytTitle;

    /**
     * A required FrameLayout that is separate from the LoadingCustomView in addToCartProgressBar.
     * If either is absent, binding fails.
     */
    @NonNull
    public final FrameLayout progressAddToBasket;

    @NonNull
    public final RelativeLayout rltlytPrice;

    /**
     * Like addToCartProgressBar, this id is spelled in camelCase while the other ids use snake
     * case. The layout must keep that exact spelling so that R.id.tomanImageView exists and the
     * code compiles.
     */
    @NonNull
    public final ImageView tomanImageView;

    @NonNull
    public final BSTextView txtBadgeTitle;

    @NonNull
    public final BSTextView txtBadgeValue;

    @NonNull
    public final BSTextView txtDiscountPercent;

    @NonNull
    public final BSTextView txtDiscountedPrice;

    @NonNull
    public final BSTextView txtFreeShipping;

    @NonNull
    public final BSTextView txtPrimaryPrice;

    @NonNull
    public final BSTextView txtProvince;

    @NonNull
    public final BSTextView txtRank;

    @NonNull
    public final BSTextView txtRate;

    @NonNull
    public final BSTextView txtRateCount;

    @NonNull
    public final BSTextView txtReadyToShip;

    @NonNull
    public final BSTextView txtTitle;

    @NonNull
    public final BSTextView txtTopVendor;

    @NonNull
    public final BSTextView txtVendorName;

    /**
     * Private, so instances come only from bind, which passes only views it has found. The
     * parameters follow field order, and swapping two of the same type would still compile but
     * would wire the wrong views.
     */
    private RowProductBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingCustomView addToCartProgressBar,
            @NonNull ConstraintLayout cnslytPhotoBadge, @NonNull ConstraintLayout cnslytPrice,
            @NonNull FrameLayout frmlytAddToCart, @NonNull AppCompatImageView imgAddToCart,
            @NonNull AppCompatImageView imgBadgeIcon, @NonNull ImageView imgPhoto,
            @NonNull ImageView imgRankIcon, @NonNull LinearLayout lnlytBadge,
            @NonNull LinearLayout lnlytProduct, @NonNull LinearLayout lnlytRank,
            @NonNull LinearLayout lnlytRate, @NonNull LinearLayout lnlytTags,
            @NonNull LinearLayout lnlytTitle, @NonNull FrameLayout progressAddToBasket,
            @NonNull RelativeLayout rltlytPrice, @NonNull ImageView tomanImageView,
            @NonNull BSTextView txtBadgeTitle, @NonNull BSTextView txtBadgeValue,
            @NonNull BSTextView txtDiscountPercent, @NonNull BSTextView txtDiscountedPrice,
            @NonNull BSTextView txtFreeShipping, @NonNull BSTextView txtPrimaryPrice,
            @NonNull BSTextView txtProvince, @NonNull BSTextView txtRank,
            @NonNull BSTextView txtRate, @NonNull BSTextView txtRateCount,
            @NonNull BSTextView txtReadyToShip, @NonNull BSTextView txtTitle,
            @NonNull BSTextView txtTopVendor, @NonNull BSTextView txtVendorName) {
        this.rootView = rootView;
        this.addToCartProgressBar = addToCartProgressBar;
        this.cnslytPhotoBadge = cnslytPhotoBadge;
        this.cnslytPrice = cnslytPrice;
        this.frmlytAddToCart = frmlytAddToCart;
        this.imgAddToCart = imgAddToCart;
        this.imgBadgeIcon = imgBadgeIcon;
        this.imgPhoto = imgPhoto;
        this.imgRankIcon = imgRankIcon;
        this.lnlytBadge = lnlytBadge;
        this.lnlytProduct = lnlytProduct;
        this.lnlytRank = lnlytRank;
        this.lnlytRate = lnlytRate;
        this.lnlytTags = lnlytTags;
        this.lnlytTitle = lnlytTitle;
        this.progressAddToBasket = progressAddToBasket;
        this.rltlytPrice = rltlytPrice;
        this.tomanImageView = tomanImageView;
        this.txtBadgeTitle = txtBadgeTitle;
        this.txtBadgeValue = txtBadgeValue;
        this.txtDiscountPercent = txtDiscountPercent;
        this.txtDiscountedPrice = txtDiscountedPrice;
        this.txtFreeShipping = txtFreeShipping;
        this.txtPrimaryPrice = txtPrimaryPrice;
        this.txtProvince = txtProvince;
        this.txtRank = txtRank;
        this.txtRate = txtRate;
        this.txtRateCount = txtRateCount;
        this.txtReadyToShip = txtReadyToShip;
        this.txtTitle = txtTitle;
        this.txtTopVendor = txtTopVendor;
        this.txtVendorName = txtVendorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, not any child container.
        return rootView;
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params, and passing false keeps the returned
        // view as the row root instead of parent.
        View root = inflater.inflate(R.layout.row_product, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProductBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // A break jumps past the return to the throw with id still set to the lookup that failed.
        // For example, if the first sixteen lookups succeed but tomanImageView is absent, id holds
        // R.id.tomanImageView and the message names it, while the fourteen lookups after it never
        // run.
        missingId: {
            id = R.id.addToCartProgressBar;
            // findChildViewById walks rootView's children in order and returns the first match
            // among them and their descendants, never rootView itself. A match of the wrong type
            // throws ClassCastException at this assignment.
            LoadingCustomView addToCartProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (addToCartProgressBar == null) {
                break missingId;
            }

            id = R.id.cnslyt_photo_badge;
            ConstraintLayout cnslytPhotoBadge = ViewBindings.findChildViewById(rootView, id);
            if (cnslytPhotoBadge == null) {
                break missingId;
            }

            id = R.id.cnslyt_price;
            ConstraintLayout cnslytPrice = ViewBindings.findChildViewById(rootView, id);
            if (cnslytPrice == null) {
                break missingId;
            }

            id = R.id.frmlyt_add_to_cart;
            FrameLayout frmlytAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (frmlytAddToCart == null) {
                break missingId;
            }

            id = R.id.img_add_to_cart;
            AppCompatImageView imgAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (imgAddToCart == null) {
                break missingId;
            }

            id = R.id.img_badge_icon;
            AppCompatImageView imgBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeIcon == null) {
                break missingId;
            }

            id = R.id.img_photo;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.img_rank_icon;
            ImageView imgRankIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgRankIcon == null) {
                break missingId;
            }

            id = R.id.lnlyt_badge;
            LinearLayout lnlytBadge = ViewBindings.findChildViewById(rootView, id);
            if (lnlytBadge == null) {
                break missingId;
            }

            // Must be a descendant of the root, because the root's own id is never matched by
            // these lookups.
            id = R.id.lnlyt_product;
            LinearLayout lnlytProduct = ViewBindings.findChildViewById(rootView, id);
            if (lnlytProduct == null) {
                break missingId;
            }

            id = R.id.lnlyt_rank;
            LinearLayout lnlytRank = ViewBindings.findChildViewById(rootView, id);
            if (lnlytRank == null) {
                break missingId;
            }

            id = R.id.lnlyt_rate;
            LinearLayout lnlytRate = ViewBindings.findChildViewById(rootView, id);
            if (lnlytRate == null) {
                break missingId;
            }

            id = R.id.lnlyt_tags;
            LinearLayout lnlytTags = ViewBindings.findChildViewById(rootView, id);
            if (lnlytTags == null) {
                break missingId;
            }

            id = R.id.lnlyt_title;
            LinearLayout lnlytTitle = ViewBindings.findChildViewById(rootView, id);
            if (lnlytTitle == null) {
                break missingId;
            }

            id = R.id.progress_add_to_basket;
            FrameLayout progressAddToBasket = ViewBindings.findChildViewById(rootView, id);
            if (progressAddToBasket == null) {
                break missingId;
            }

            id = R.id.rltlyt_price;
            RelativeLayout rltlytPrice = ViewBindings.findChildViewById(rootView, id);
            if (rltlytPrice == null) {
                break missingId;
            }

            // A missing image here stops binding even though every earlier view was found.
            id = R.id.tomanImageView;
            ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
            if (tomanImageView == null) {
                break missingId;
            }

            id = R.id.txt_badge_title;
            BSTextView txtBadgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBadgeTitle == null) {
                break missingId;
            }

            id = R.id.txt_badge_value;
            BSTextView txtBadgeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtBadgeValue == null) {
                break missingId;
            }

            id = R.id.txt_discount_percent;
            BSTextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountPercent == null) {
                break missingId;
            }

            id = R.id.txt_discounted_price;
            BSTextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountedPrice == null) {
                break missingId;
            }

            id = R.id.txt_free_shipping;
            BSTextView txtFreeShipping = ViewBindings.findChildViewById(rootView, id);
            if (txtFreeShipping == null) {
                break missingId;
            }

            id = R.id.txt_primary_price;
            BSTextView txtPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrimaryPrice == null) {
                break missingId;
            }

            id = R.id.txt_province;
            BSTextView txtProvince = ViewBindings.findChildViewById(rootView, id);
            if (txtProvince == null) {
                break missingId;
            }

            id = R.id.txt_rank;
            BSTextView txtRank = ViewBindings.findChildViewById(rootView, id);
            if (txtRank == null) {
                break missingId;
            }

            id = R.id.txt_rate;
            BSTextView txtRate = ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            id = R.id.txt_rate_count;
            BSTextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
            if (txtRateCount == null) {
                break missingId;
            }

            id = R.id.txt_ready_to_ship;
            BSTextView txtReadyToShip = ViewBindings.findChildViewById(rootView, id);
            if (txtReadyToShip == null) {
                break missingId;
            }

            id = R.id.txt_title;
            BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_top_vendor;
            BSTextView txtTopVendor = ViewBindings.findChildViewById(rootView, id);
            if (txtTopVendor == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, all thirty-one views are in hand and the constructor
            // runs.
            id = R.id.txt_vendor_name;
            BSTextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
            if (txtVendorName == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, which mirrors the
            // field declarations.
            return new RowProductBinding((LinearLayout) rootView, addToCartProgressBar,
                    cnslytPhotoBadge, cnslytPrice, frmlytAddToCart, imgAddToCart, imgBadgeIcon,
                    imgPhoto, imgRankIcon, lnlytBadge, lnlytProduct, lnlytRank, lnlytRate,
                    lnlytTags, lnlytTitle, progressAddToBasket, rltlytPrice, tomanImageView,
                    txtBadgeTitle, txtBadgeValue, txtDiscountPercent, txtDiscountedPrice,
                    txtFreeShipping, txtPrimaryPrice, txtProvince, txtRank, txtRate, txtRateCount,
                    txtReadyToShip, txtTitle, txtTopVendor, txtVendorName);
        }
        // Runs only after a break and turns the failing id into its full resource name in
        // package:type/entry form, so the message names the layout id that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a resource exception, so
        // callers that catch failures from bind or inflate must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
