/*
 * Binds the payment-details layout: it either inflates that layout or takes an already inflated
 * root, looks up each required child view by ID, and keeps typed references to them in final
 * fields. Both inflate methods end in bind, the one place where the lookups happen. The private
 * constructor is reached only from bind, once every view has been found. Callers use getRoot as
 * the view to show and the public fields to read or change its children; the object holds no other
 * state.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentCartPaymentDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the concrete layout type
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once the object exists, because bind throws before calling the
   * constructor whenever any lookup returns null; callers need no null checks.
   */
  @NonNull
  public final Spinner fragmentCartPaymentDetailsBankListSpinner;

  @NonNull
  public final RecyclerView fragmentCartPaymentDetailsCompleteDetailsRecyclerview;

  @NonNull
  public final RecyclerView fragmentCartPaymentDetailsDetailsListRecyclerview;

  @NonNull
  public final TextView fragmentCartPaymentDetailsPayableAmountTextview;

  @NonNull
  public final LinearLayout fragmentCartPaymentDetailsShowDetailLayoutLinearlayout;

  @NonNull
  public final TextView fragmentCartPaymentDetailsShowDetailsTextview;

  @NonNull
  public final AppCompatImageView imageWalletIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * Only stores the references it is given; all lookups and checks are done in bind before this
   * runs.
   */
  private FragmentCartPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner fragmentCartPaymentDetailsBankListSpinner,
      @NonNull RecyclerView fragmentCartPaymentDetailsCompleteDetailsRecyclerview,
      @NonNull RecyclerView fragmentCartPaymentDetailsDetailsListRecyclerview,
      @NonNull TextView fragmentCartPaymentDetailsPayableAmountTextview,
      @NonNull LinearLayout fragmentCartPaymentDetailsShowDetailLayoutLinearlayout,
      @NonNull TextView fragmentCartPaymentDetailsShowDetailsTextview,
      @NonNull AppCompatImageView imageWalletIcon, @NonNull TextView textView,
      @NonNull TextView textView27, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.fragmentCartPaymentDetailsBankListSpinner = fragmentCartPaymentDetailsBankListSpinner;
    this.fragmentCartPaymentDetailsCompleteDetailsRecyclerview = fragmentCartPaymentDetailsCompleteDetailsRecyclerview;
    this.fragmentCartPaymentDetailsDetailsListRecyclerview = fragmentCartPaymentDetailsDetailsListRecyclerview;
    this.fragmentCartPaymentDetailsPayableAmountTextview = fragmentCartPaymentDetailsPayableAmountTextview;
    this.fragmentCartPaymentDetailsShowDetailLayoutLinearlayout = fragmentCartPaymentDetailsShowDetailLayoutLinearlayout;
    this.fragmentCartPaymentDetailsShowDetailsTextview = fragmentCartPaymentDetailsShowDetailsTextview;
    this.imageWalletIcon = imageWalletIcon;
    this.textView = textView;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCartPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot is
    // always false here, so inflate returns the layout root itself rather than the parent, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_cart_payment_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent makes this throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on a null result, so
    // after a break id names the first view that was not found and later views are never searched.
    // For example, if the Spinner and both RecyclerViews are found but the payable-amount TextView
    // is not, id holds that TextView's ID and the remaining six lookups are skipped.
    missingId: {
      id = R.id.fragment_cart_payment_details_BankList_spinner;
      // The generic result is assigned straight to Spinner, so a view with this ID but of another
      // type fails here with ClassCastException rather than reaching the null check.
      Spinner fragmentCartPaymentDetailsBankListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDetailsBankListSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_cart_payment_details_CompleteDetails_recyclerview;
      RecyclerView fragmentCartPaymentDetailsCompleteDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDetailsCompleteDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_cart_payment_details_DetailsList_recyclerview;
      RecyclerView fragmentCartPaymentDetailsDetailsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDetailsDetailsListRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_cart_payment_details_PayableAmount_textview;
      TextView fragmentCartPaymentDetailsPayableAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDetailsPayableAmountTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cart_payment_details_ShowDetailLayout_linearlayout;
      LinearLayout fragmentCartPaymentDetailsShowDetailLayoutLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDetailsShowDetailLayoutLinearlayout == null) {
        break missingId;
      }

      id = R.id.fragment_cart_payment_details_ShowDetails_textview;
      TextView fragmentCartPaymentDetailsShowDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDetailsShowDetailsTextview == null) {
        break missingId;
      }

      id = R.id.imageWalletIcon;
      AppCompatImageView imageWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWalletIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even after all ten children were found.
      return new FragmentCartPaymentDetailsBinding((ConstraintLayout) rootView,
          fragmentCartPaymentDetailsBankListSpinner, fragmentCartPaymentDetailsCompleteDetailsRecyclerview,
          fragmentCartPaymentDetailsDetailsListRecyclerview, fragmentCartPaymentDetailsPayableAmountTextview,
          fragmentCartPaymentDetailsShowDetailLayoutLinearlayout, fragmentCartPaymentDetailsShowDetailsTextview,
          imageWalletIcon, textView, textView27, textView28);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // "ir.bratera.app:id/textView27", which then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
