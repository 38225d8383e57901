/*
 * Gives typed access to the thirteen required child views of the toolbar_cart_step_header layout
 * under a ConstraintLayout root. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up each child by ID in a fixed order and hands all of them to the private
 * constructor in that same order, and it also works on a tree that is already inflated. If any
 * child is missing, no instance is made and bind throws naming that ID, so every field of a built
 * instance refers to a view in that one tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ToolbarCartStepHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type at this ID passes the lookup and callers get only View
   * methods.
   */
  @NonNull
  public final View separator;

  /**
   * Four image fields use AppCompatImageView, while the two Apply fields use plain ImageView, so
   * those two expose only ImageView methods.
   */
  @NonNull
  public final AppCompatImageView toolbarCartStepHeaderBasketImageImageview;

  @NonNull
  public final TextView toolbarCartStepHeaderBasketTextTextview;

  @NonNull
  public final ImageView toolbarCartStepHeaderCartApplyImageview;

  /**
   * One of three fields typed as plain View, along with separator and
   * toolbarCartStepHeaderShippingStepView.
   */
  @NonNull
  public final View toolbarCartStepHeaderCartStepView;

  @NonNull
  public final AppCompatImageView toolbarCartStepHeaderCloseImageview;

  @NonNull
  public final AppCompatImageView toolbarCartStepHeaderPaymentImageImageview;

  @NonNull
  public final TextView toolbarCartStepHeaderPaymentTextTextview;

  @NonNull
  public final ImageView toolbarCartStepHeaderShippingApplyImageview;

  @NonNull
  public final AppCompatImageView toolbarCartStepHeaderShippingImageImageview;

  @NonNull
  public final View toolbarCartStepHeaderShippingStepView;

  @NonNull
  public final TextView toolbarCartStepHeaderShippingTextTextview;

  @NonNull
  public final TextView toolbarCartStepHeaderTitleTextview;

  /**
   * The thirteen parameters are positional and several share a type, so swapping two of the same
   * type, such as two TextViews, would still compile but store the wrong views; bind passes them
   * in declaration order.
   */
  private ToolbarCartStepHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator,
      @NonNull AppCompatImageView toolbarCartStepHeaderBasketImageImageview,
      @NonNull TextView toolbarCartStepHeaderBasketTextTextview,
      @NonNull ImageView toolbarCartStepHeaderCartApplyImageview,
      @NonNull View toolbarCartStepHeaderCartStepView,
      @NonNull AppCompatImageView toolbarCartStepHeaderCloseImageview,
      @NonNull AppCompatImageView toolbarCartStepHeaderPaymentImageImageview,
      @NonNull TextView toolbarCartStepHeaderPaymentTextTextview,
      @NonNull ImageView toolbarCartStepHeaderShippingApplyImageview,
      @NonNull AppCompatImageView toolbarCartStepHeaderShippingImageImageview,
      @NonNull View toolbarCartStepHeaderShippingStepView,
      @NonNull TextView toolbarCartStepHeaderShippingTextTextview,
      @NonNull TextView toolbarCartStepHeaderTitleTextview) {
    this.rootView = rootView;
    this.separator = separator;
    this.toolbarCartStepHeaderBasketImageImageview = toolbarCartStepHeaderBasketImageImageview;
    this.toolbarCartStepHeaderBasketTextTextview = toolbarCartStepHeaderBasketTextTextview;
    this.toolbarCartStepHeaderCartApplyImageview = toolbarCartStepHeaderCartApplyImageview;
    this.toolbarCartStepHeaderCartStepView = toolbarCartStepHeaderCartStepView;
    this.toolbarCartStepHeaderCloseImageview = toolbarCartStepHeaderCloseImageview;
    this.toolbarCartStepHeaderPaymentImageImageview = toolbarCartStepHeaderPaymentImageImageview;
    this.toolbarCartStepHeaderPaymentTextTextview = toolbarCartStepHeaderPaymentTextTextview;
    this.toolbarCartStepHeaderShippingApplyImageview = toolbarCartStepHeaderShippingApplyImageview;
    this.toolbarCartStepHeaderShippingImageImageview = toolbarCartStepHeaderShippingImageImageview;
    this.toolbarCartStepHeaderShippingStepView = toolbarCartStepHeaderShippingStepView;
    this.toolbarCartStepHeaderShippingTextTextview = toolbarCartStepHeaderShippingTextTextview;
    this.toolbarCartStepHeaderTitleTextview = toolbarCartStepHeaderTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCartStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards lets parent give the root its
   * layout params first; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ToolbarCartStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_cart_step_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the root must be a ConstraintLayout and all thirteen IDs must resolve from it;
   * the cast in the return statement is the only type check on the root itself.
   */
  @NonNull
  public static ToolbarCartStepHeaderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an error.
    int id;
    // Every break leaves this block for the error path; id is reassigned before each lookup, so it
    // names the view that was not found.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The R.id constants keep the layout's mixed-case, underscore-separated names, while the
      // fields use camelCase forms of them, so renaming an ID means updating both the constant and
      // the matching field.
      id = R.id.toolbar_cart_step_header_BasketImage_imageview;
      AppCompatImageView toolbarCartStepHeaderBasketImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderBasketImageImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_BasketText_textview;
      TextView toolbarCartStepHeaderBasketTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderBasketTextTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_CartApply_imageview;
      ImageView toolbarCartStepHeaderCartApplyImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderCartApplyImageview == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type at this ID is accepted.
      id = R.id.toolbar_cart_step_header_CartStep_view;
      View toolbarCartStepHeaderCartStepView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderCartStepView == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_Close_imageview;
      AppCompatImageView toolbarCartStepHeaderCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderCloseImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_PaymentImage_imageview;
      AppCompatImageView toolbarCartStepHeaderPaymentImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderPaymentImageImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_PaymentText_textview;
      TextView toolbarCartStepHeaderPaymentTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderPaymentTextTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_ShippingApply_imageview;
      ImageView toolbarCartStepHeaderShippingApplyImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderShippingApplyImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_ShippingImage_imageview;
      AppCompatImageView toolbarCartStepHeaderShippingImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderShippingImageImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_ShippingStep_view;
      View toolbarCartStepHeaderShippingStepView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderShippingStepView == null) {
        break missingId;
      }

      id = R.id.toolbar_cart_step_header_ShippingText_textview;
      TextView toolbarCartStepHeaderShippingTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderShippingTextTextview == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, the twelve earlier lookups have all succeeded,
      // and the message names the Title_textview ID.
      id = R.id.toolbar_cart_step_header_Title_textview;
      TextView toolbarCartStepHeaderTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartStepHeaderTitleTextview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ToolbarCartStepHeaderBinding((ConstraintLayout) rootView, separator,
          toolbarCartStepHeaderBasketImageImageview, toolbarCartStepHeaderBasketTextTextview,
          toolbarCartStepHeaderCartApplyImageview, toolbarCartStepHeaderCartStepView,
          toolbarCartStepHeaderCloseImageview, toolbarCartStepHeaderPaymentImageImageview,
          toolbarCartStepHeaderPaymentTextTextview, toolbarCartStepHeaderShippingApplyImageview,
          toolbarCartStepHeaderShippingImageImageview, toolbarCartStepHeaderShippingStepView,
          toolbarCartStepHeaderShippingTextTextview, toolbarCartStepHeaderTitleTextview);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and it runs
    // only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
