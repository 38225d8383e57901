/*
 * Binds the item_vendor_product card layout, giving callers typed handles to 33 child views plus
 * the root CardView. The children are images, linear layouts, a sale ProgressBar, many TextViews
 * and a plain gradient View. inflate builds the tree and always passes it to bind, which looks up
 * each child by id in one long chain. The binding is created only when every lookup succeeds; the
 * first id not found stops the chain and is reported in a NullPointerException. As a result, a
 * returned binding has no null fields.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.utils.SquareImageView;

public final class ItemVendorProductBinding implements ViewBinding {
  /**
   * This is the same object as parentCardView; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and set once by the constructor from bind's lookups. The fields
   * hold views, not data, so changing what the card shows means calling setters on these views.
   */
  @NonNull
  public final ImageView imgAddToCart;

  @NonNull
  public final ImageView imgAds;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final ImageView imgMore;

  /**
   * Typed as SquareImageView, so the view under img_product_photo must be that class. The generic
   * result of findChildViewById is cast at the assignment in bind, so a view of another class
   * throws ClassCastException there instead of the missing-id exception.
   */
  @NonNull
  public final SquareImageView imgProductPhoto;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout lnlytAddToCart;

  @NonNull
  public final LinearLayout lnlytCity;

  @NonNull
  public final LinearLayout lnlytLabels;

  @NonNull
  public final LinearLayout lnlytMore;

  @NonNull
  public final LinearLayout lnlytTimer;

  /**
   * Not looked up by id: bind sets it to the root itself, so this field and getRoot() refer to the
   * same CardView.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ProgressBar prgSale;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtFinished;

  @NonNull
  public final TextView txtFreePost;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtPrepared;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtSpecialSale;

  @NonNull
  public final TextView txtUserNeededToPurchase;

  @NonNull
  public final TextView txtVendorName;

  @NonNull
  public final TextView txtWeight;

  /**
   * Typed as plain View, so bind accepts any view class under id view_gradiant.
   */
  @NonNull
  public final View viewGradiant;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checking and only stores the arguments.
   */
  private ItemVendorProductBinding(@NonNull CardView rootView, @NonNull ImageView imgAddToCart,
      @NonNull ImageView imgAds, @NonNull ImageView imgCity, @NonNull ImageView imgMore,
      @NonNull SquareImageView imgProductPhoto, @NonNull ImageView imgStar,
      @NonNull ImageView imgToman, @NonNull ImageView imgVideo, @NonNull LinearLayout lnlytAddToCart,
      @NonNull LinearLayout lnlytCity, @NonNull LinearLayout lnlytLabels,
      @NonNull LinearLayout lnlytMore, @NonNull LinearLayout lnlytTimer,
      @NonNull CardView parentCardView, @NonNull ProgressBar prgSale, @NonNull TextView txtCity,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtDiscountedPrice,
      @NonNull TextView txtFinished, @NonNull TextView txtFreePost, @NonNull TextView txtHours,
      @NonNull TextView txtMin, @NonNull TextView txtPrepared, @NonNull TextView txtPrice,
      @NonNull TextView txtProductTitle, @NonNull TextView txtRate, @NonNull TextView txtReview,
      @NonNull TextView txtSalePercent, @NonNull TextView txtSec, @NonNull TextView txtSpecialSale,
      @NonNull TextView txtUserNeededToPurchase, @NonNull TextView txtVendorName,
      @NonNull TextView txtWeight, @NonNull View viewGradiant) {
    this.rootView = rootView;
    this.imgAddToCart = imgAddToCart;
    this.imgAds = imgAds;
    this.imgCity = imgCity;
    this.imgMore = imgMore;
    this.imgProductPhoto = imgProductPhoto;
    this.imgStar = imgStar;
    this.imgToman = imgToman;
    this.imgVideo = imgVideo;
    this.lnlytAddToCart = lnlytAddToCart;
    this.lnlytCity = lnlytCity;
    this.lnlytLabels = lnlytLabels;
    this.lnlytMore = lnlytMore;
    this.lnlytTimer = lnlytTimer;
    this.parentCardView = parentCardView;
    this.prgSale = prgSale;
    this.txtCity = txtCity;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtFinished = txtFinished;
    this.txtFreePost = txtFreePost;
    this.txtHours = txtHours;
    this.txtMin = txtMin;
    this.txtPrepared = txtPrepared;
    this.txtPrice = txtPrice;
    this.txtProductTitle = txtProductTitle;
    this.txtRate = txtRate;
    this.txtReview = txtReview;
    this.txtSalePercent = txtSalePercent;
    this.txtSec = txtSec;
    this.txtSpecialSale = txtSpecialSale;
    this.txtUserNeededToPurchase = txtUserNeededToPurchase;
    this.txtVendorName = txtVendorName;
    this.txtWeight = txtWeight;
    this.viewGradiant = viewGradiant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height attributes are not
    // turned into layout params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params and the explicit addView does the attaching. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_vendor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorProductBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      // The lookups run in this fixed order. When several views are missing, only the one earliest
      // in the order is reported.
      id = R.id.img_add_to_cart;
      ImageView imgAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (imgAddToCart == null) {
        break missingId;
      }

      id = R.id.img_ads;
      ImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.img_city;
      ImageView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      SquareImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_toman;
      ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.lnlyt_add_to_cart;
      LinearLayout lnlytAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (lnlytAddToCart == null) {
        break missingId;
      }

      id = R.id.lnlyt_city;
      LinearLayout lnlytCity = ViewBindings.findChildViewById(rootView, id);
      if (lnlytCity == null) {
        break missingId;
      }

      id = R.id.lnlyt_labels;
      LinearLayout lnlytLabels = ViewBindings.findChildViewById(rootView, id);
      if (lnlytLabels == null) {
        break missingId;
      }

      id = R.id.lnlyt_more;
      LinearLayout lnlytMore = ViewBindings.findChildViewById(rootView, id);
      if (lnlytMore == null) {
        break missingId;
      }

      id = R.id.lnlyt_timer;
      LinearLayout lnlytTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnlytTimer == null) {
        break missingId;
      }

      // The root is cast here, between the lnlyt_timer and prg_sale lookups. A root that is not a
      // CardView therefore throws ClassCastException after thirteen successful lookups and before
      // the remaining twenty.
      CardView parentCardView = (CardView) rootView;

      id = R.id.prg_sale;
      ProgressBar prgSale = ViewBindings.findChildViewById(rootView, id);
      if (prgSale == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_discounted_price;
      TextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txt_finished;
      TextView txtFinished = ViewBindings.findChildViewById(rootView, id);
      if (txtFinished == null) {
        break missingId;
      }

      id = R.id.txt_free_post;
      TextView txtFreePost = ViewBindings.findChildViewById(rootView, id);
      if (txtFreePost == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_prepared;
      TextView txtPrepared = ViewBindings.findChildViewById(rootView, id);
      if (txtPrepared == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txt_special_sale;
      TextView txtSpecialSale = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialSale == null) {
        break missingId;
      }

      id = R.id.txt_user_needed_to_purchase;
      TextView txtUserNeededToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNeededToPurchase == null) {
        break missingId;
      }

      id = R.id.txt_vendor_name;
      TextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorName == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.view_gradiant;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. For that reason parentCardView comes from the cast above, not from a lookup like
      // this one.
      View viewGradiant = ViewBindings.findChildViewById(rootView, id);
      if (viewGradiant == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many parameters
      // share the TextView type, so a swapped pair would still compile and silently bind the wrong
      // views.
      return new ItemVendorProductBinding((CardView) rootView, imgAddToCart, imgAds, imgCity,
          imgMore, imgProductPhoto, imgStar, imgToman, imgVideo, lnlytAddToCart, lnlytCity,
          lnlytLabels, lnlytMore, lnlytTimer, parentCardView, prgSale, txtCity, txtDiscountPercent,
          txtDiscountedPrice, txtFinished, txtFreePost, txtHours, txtMin, txtPrepared, txtPrice,
          txtProductTitle, txtRate, txtReview, txtSalePercent, txtSec, txtSpecialSale,
          txtUserNeededToPurchase, txtVendorName, txtWeight, viewGradiant);
    }
    // For example, a missing price text reports "ir.bratera.app:id/txt_price".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so the @NonNull result of bind and of both inflate
    // overloads holds on every return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
