/*
 * Holds typed references to the views of a product's add-to-cart control. inflate builds
 * R.layout.add_to_cart_layout_product_view and passes its root to bind. bind searches for seven
 * ids in a fixed order and constructs the holder only after every one resolves. The first id that
 * fails ends binding with a NullPointerException naming its resource. The root itself must be a
 * ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class AddToCartLayoutProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cartProgress;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a distinct object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout cartStateView1;

  /**
   * Declared as AppCompatImageView, unlike the plain ImageView fields. The view under this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final CustomButtonLayout purchaseBtn;

  @NonNull
  public final TextView txtCounter;

  private AddToCartLayoutProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cartProgress, @NonNull ConstraintLayout cartStateView1,
      @NonNull AppCompatImageView imgDelete, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull CustomButtonLayout purchaseBtn,
      @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.cartProgress = cartProgress;
    this.cartStateView1 = cartStateView1;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.purchaseBtn = purchaseBtn;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the addView below rather than by the inflater, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.add_to_cart_layout_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartLayoutProductViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id for the message. For example, if
    // imgMinus and txtCounter are both missing, the first three lookups pass, id becomes
    // imgMinus's id, and txtCounter is never searched.
    missingId: {
      id = R.id.cartProgress;
      ProgressBar cartProgress = ViewBindings.findChildViewById(rootView, id);
      if (cartProgress == null) {
        break missingId;
      }

      id = R.id.cartStateView1;
      // The generic lookup result is cast to each local's declared type on assignment, so a view
      // of the wrong class under an id fails here with ClassCastException rather than with the
      // missing-view error.
      ConstraintLayout cartStateView1 = ViewBindings.findChildViewById(rootView, id);
      if (cartStateView1 == null) {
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

      id = R.id.purchaseBtn;
      CustomButtonLayout purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the seven found views are passed in the same
      // order as the constructor parameters.
      return new AddToCartLayoutProductViewBinding((ConstraintLayout) rootView, cartProgress,
          cartStateView1, imgDelete, imgMinus, imgPlus, purchaseBtn, txtCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
