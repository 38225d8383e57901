/*
 * Gives typed, non-null access to the eleven children of the payment-confirmation layout and to
 * its LinearLayout root. Both inflate overloads inflate the layout detached and end in bind, which
 * looks up each child by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. The first child not found stops the lookups and raises a NullPointerException
 * carrying that id's resource name, so no partly filled binding is ever returned. An instance
 * holds nothing but these view references, all set once and final.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.purchase.paymentconfirmation.view.SuccessfullPaymentExploreView;

public final class FragmentPaymentconfirmationBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as LinearLayout
   * instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayoutPrimaryContent;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only the
   * View API for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SuccessfullPaymentExploreView exploreView;

  @NonNull
  public final TextView fragmentPaymentconfirmationConversationTextview;

  @NonNull
  public final LinearLayout fragmentPaymentconfirmationLinearNumberpayment;

  @NonNull
  public final ImageView fragmentPaymentconfirmationLinearSvg;

  @NonNull
  public final TextView fragmentPaymentconfirmationTextview;

  @NonNull
  public final RecyclerView fragmentPaymentconfirmationVendorRecyclerview;

  @NonNull
  public final TextView fragmentPaymentnumberTextview;

  @NonNull
  public final LinearLayout lienarParentRecycleview;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so bind is the only way to build an instance, and every field of one has already
   * passed its lookup.
   */
  private FragmentPaymentconfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainLayoutPrimaryContent, @NonNull View divider,
      @NonNull SuccessfullPaymentExploreView exploreView,
      @NonNull TextView fragmentPaymentconfirmationConversationTextview,
      @NonNull LinearLayout fragmentPaymentconfirmationLinearNumberpayment,
      @NonNull ImageView fragmentPaymentconfirmationLinearSvg,
      @NonNull TextView fragmentPaymentconfirmationTextview,
      @NonNull RecyclerView fragmentPaymentconfirmationVendorRecyclerview,
      @NonNull TextView fragmentPaymentnumberTextview, @NonNull LinearLayout lienarParentRecycleview,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.constrainLayoutPrimaryContent = constrainLayoutPrimaryContent;
    this.divider = divider;
    this.exploreView = exploreView;
    this.fragmentPaymentconfirmationConversationTextview = fragmentPaymentconfirmationConversationTextview;
    this.fragmentPaymentconfirmationLinearNumberpayment = fragmentPaymentconfirmationLinearNumberpayment;
    this.fragmentPaymentconfirmationLinearSvg = fragmentPaymentconfirmationLinearSvg;
    this.fragmentPaymentconfirmationTextview = fragmentPaymentconfirmationTextview;
    this.fragmentPaymentconfirmationVendorRecyclerview = fragmentPaymentconfirmationVendorRecyclerview;
    this.fragmentPaymentnumberTextview = fragmentPaymentnumberTextview;
    this.lienarParentRecycleview = lienarParentRecycleview;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from any parent
   * and is left unattached; the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentPaymentconfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentconfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because attaching
    // inside inflate would make it return the parent rather than the layout root that bind needs;
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_paymentconfirmation, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers asking for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentconfirmationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the block's only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.constrainLayoutPrimaryContent;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view that has this id but another class throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout constrainLayoutPrimaryContent = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutPrimaryContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exploreView;
      SuccessfullPaymentExploreView exploreView = ViewBindings.findChildViewById(rootView, id);
      if (exploreView == null) {
        break missingId;
      }

      id = R.id.fragment_paymentconfirmation_conversation_textview;
      TextView fragmentPaymentconfirmationConversationTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentconfirmationConversationTextview == null) {
        break missingId;
      }

      id = R.id.fragment_paymentconfirmation_linear_numberpayment;
      LinearLayout fragmentPaymentconfirmationLinearNumberpayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentconfirmationLinearNumberpayment == null) {
        break missingId;
      }

      id = R.id.fragment_paymentconfirmation_linear_svg;
      ImageView fragmentPaymentconfirmationLinearSvg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentconfirmationLinearSvg == null) {
        break missingId;
      }

      id = R.id.fragment_paymentconfirmation_textview;
      TextView fragmentPaymentconfirmationTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentconfirmationTextview == null) {
        break missingId;
      }

      id = R.id.fragment_paymentconfirmation_vendor_recyclerview;
      RecyclerView fragmentPaymentconfirmationVendorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentconfirmationVendorRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_paymentnumber_textview;
      TextView fragmentPaymentnumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentnumberTextview == null) {
        break missingId;
      }

      id = R.id.lienar_parent_recycleview;
      LinearLayout lienarParentRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lienarParentRecycleview == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Casts the root only after the children are found, so a root that is not a LinearLayout
      // fails with ClassCastException even when all eleven ids resolve.
      return new FragmentPaymentconfirmationBinding((LinearLayout) rootView,
          constrainLayoutPrimaryContent, divider, exploreView,
          fragmentPaymentconfirmationConversationTextview, fragmentPaymentconfirmationLinearNumberpayment,
          fragmentPaymentconfirmationLinearSvg, fragmentPaymentconfirmationTextview,
          fragmentPaymentconfirmationVendorRecyclerview, fragmentPaymentnumberTextview,
          lienarParentRecycleview, scroll);
    }
    // Reached only through a break above. getResourceName gives the full name, e.g.
    // "ir.bratera.app:id/scroll", which makes the message point straight at the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; views after it are never checked, so
    // fixing one layout id can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
