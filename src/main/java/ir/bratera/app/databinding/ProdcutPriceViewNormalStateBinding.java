/*
 * Holds typed references to the views of the prodcut_price_view_normal_state layout so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind, which resolves each
 * required id under the root and passes the results to the private constructor, so an instance
 * exists only once every view was found. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from, and inflating again yields a new tree and a new
 * binding. normalContainer and the value returned by getRoot are the same root ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

/**
 * Every public field is non-null by construction, because bind throws rather than build an
 * instance with a missing view.
 */
public final class ProdcutPriceViewNormalStateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot and also stored as normalContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnConversationNormalState;

  @NonNull
  public final MaterialButton btnPurchaseNormalState;

  @NonNull
  public final ProgressBar cartProgress;

  @NonNull
  public final ConstraintLayout counterView;

  @NonNull
  public final RelativeLayout decreaseViewContainer;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RelativeLayout layoutAddToCart;

  @NonNull
  public final LinearLayout layoutSocialProof;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final ConstraintLayout normalContainer;

  @NonNull
  public final ProgressBar prgPurchase;

  @NonNull
  public final TextView priceWithDiscount;

  @NonNull
  public final RecyclerView rvSliderSocialProof;

  @NonNull
  public final ConstraintLayout successfulTitle;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSuccessAddToCartTitle;

  /**
   * Private so instances come only from bind, which guarantees every argument was found in the
   * tree. The argument order must match the call in bind exactly: neighbouring parameters often
   * share a type, such as the four TextViews at the end, and a swap would still compile yet bind
   * the wrong views.
   */
  private ProdcutPriceViewNormalStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnConversationNormalState,
      @NonNull MaterialButton btnPurchaseNormalState, @NonNull ProgressBar cartProgress,
      @NonNull ConstraintLayout counterView, @NonNull RelativeLayout decreaseViewContainer,
      @NonNull LinearLayout discountContainer, @NonNull ImageView imageView,
      @NonNull AppCompatImageView imgDelete, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull LinearLayout layoutActions,
      @NonNull RelativeLayout layoutAddToCart, @NonNull LinearLayout layoutSocialProof,
      @NonNull LinearLayout linearPrice, @NonNull ConstraintLayout normalContainer,
      @NonNull ProgressBar prgPurchase, @NonNull TextView priceWithDiscount,
      @NonNull RecyclerView rvSliderSocialProof, @NonNull ConstraintLayout successfulTitle,
      @NonNull TextView txtCounter, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtPrice, @NonNull TextView txtSuccessAddToCartTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnConversationNormalState = btnConversationNormalState;
    this.btnPurchaseNormalState = btnPurchaseNormalState;
    this.cartProgress = cartProgress;
    this.counterView = counterView;
    this.decreaseViewContainer = decreaseViewContainer;
    this.discountContainer = discountContainer;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutActions = layoutActions;
    this.layoutAddToCart = layoutAddToCart;
    this.layoutSocialProof = layoutSocialProof;
    this.linearPrice = linearPrice;
    this.normalContainer = normalContainer;
    this.prgPurchase = prgPurchase;
    this.priceWithDiscount = priceWithDiscount;
    this.rvSliderSocialProof = rvSliderSocialProof;
    this.successfulTitle = successfulTitle;
    this.txtCounter = txtCounter;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtPrice = txtPrice;
    this.txtSuccessAddToCartTitle = txtSuccessAddToCartTitle;
  }

  /**
   * Returns the layout's top view, the one to place on screen or hand to a holder; it is the same
   * object as normalContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ProdcutPriceViewNormalStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProdcutPriceViewNormalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies layout params. Attaching is
    // done separately below, because the inflater returns the parent rather than the layout's own
    // view when it attaches.
    View root = inflater.inflate(R.layout.prodcut_price_view_normal_state, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, for example a view reused by a list.
   * Lookups run in a fixed order and stop at the first missing id. For instance, if
   * btnPurchase_normal_state is absent, id still holds that id when the block is left, so the
   * exception names it and no later views are checked.
   */
  @NonNull
  public static ProdcutPriceViewNormalStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. The code after the block runs only
    // through such a break, because the block's last statement returns.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnConversation_normal_state;
      MaterialButton btnConversationNormalState = ViewBindings.findChildViewById(rootView, id);
      if (btnConversationNormalState == null) {
        break missingId;
      }

      id = R.id.btnPurchase_normal_state;
      MaterialButton btnPurchaseNormalState = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseNormalState == null) {
        break missingId;
      }

      id = R.id.cartProgress;
      ProgressBar cartProgress = ViewBindings.findChildViewById(rootView, id);
      if (cartProgress == null) {
        break missingId;
      }

      id = R.id.counterView;
      ConstraintLayout counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.decreaseViewContainer;
      RelativeLayout decreaseViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (decreaseViewContainer == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutAddToCart;
      RelativeLayout layoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToCart == null) {
        break missingId;
      }

      id = R.id.layoutSocialProof;
      LinearLayout layoutSocialProof = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialProof == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      // No lookup here, because normalContainer is the root itself. This cast, and the one in the
      // constructor call, throws ClassCastException if the root is not a ConstraintLayout, and
      // only after the lookups above have already run.
      ConstraintLayout normalContainer = (ConstraintLayout) rootView;

      id = R.id.prgPurchase;
      ProgressBar prgPurchase = ViewBindings.findChildViewById(rootView, id);
      if (prgPurchase == null) {
        break missingId;
      }

      id = R.id.priceWithDiscount;
      TextView priceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceWithDiscount == null) {
        break missingId;
      }

      id = R.id.rvSliderSocialProof;
      RecyclerView rvSliderSocialProof = ViewBindings.findChildViewById(rootView, id);
      if (rvSliderSocialProof == null) {
        break missingId;
      }

      id = R.id.successfulTitle;
      ConstraintLayout successfulTitle = ViewBindings.findChildViewById(rootView, id);
      if (successfulTitle == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSuccessAddToCartTitle;
      TextView txtSuccessAddToCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessAddToCartTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is passed twice, as
      // rootView and as normalContainer.
      return new ProdcutPriceViewNormalStateBinding((ConstraintLayout) rootView, barrier,
          btnConversationNormalState, btnPurchaseNormalState, cartProgress, counterView,
          decreaseViewContainer, discountContainer, imageView, imgDelete, imgMinus, imgPlus,
          layoutActions, layoutAddToCart, layoutSocialProof, linearPrice, normalContainer,
          prgPurchase, priceWithDiscount, rvSliderSocialProof, successfulTitle, txtCounter,
          txtDiscountPercent, txtPrice, txtSuccessAddToCartTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException, and nothing is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
