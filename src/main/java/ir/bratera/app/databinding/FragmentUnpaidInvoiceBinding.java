/*
 * Holds typed references to the views of R.layout.fragment_unpaid_invoice, so callers can skip
 * repeated id lookups. Both inflate overloads inflate that layout and pass its root to bind, which
 * looks up seventeen required children by id and throws if any is absent, so every public field of
 * a returned instance is non-null. The root is kept privately and returned by getRoot, typed as
 * ConstraintLayout because bind casts it to that type. All fields are final, and each call to
 * inflate or bind creates a new instance over the given view tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.R;

public final class FragmentUnpaidInvoiceBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view object that was
   * passed to bind, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final MaterialCardView cvActions;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProductPriceSum;

  @NonNull
  public final TextView tvShippingPrice;

  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null; the constructor only stores references and does no lookups.
   */
  private FragmentUnpaidInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnEdit, @NonNull Button btnPay,
      @NonNull MaterialCardView cvActions, @NonNull Guideline guideline6, @NonNull ImageView iv1,
      @NonNull ProgressBar pb, @NonNull RecyclerView rvItems, @NonNull ScrollView sv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAmount, @NonNull TextView tvProductPriceSum,
      @NonNull TextView tvShippingPrice, @NonNull View v1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnPay = btnPay;
    this.cvActions = cvActions;
    this.guideline6 = guideline6;
    this.iv1 = iv1;
    this.pb = pb;
    this.rvItems = rvItems;
    this.sv = sv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAmount = tvAmount;
    this.tvProductPriceSum = tvProductPriceSum;
    this.tvShippingPrice = tvShippingPrice;
    this.v1 = v1;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, which holds because bind cast
   * the root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static FragmentUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, because
    // LayoutInflater.inflate returns the parent instead of the inflated root when it attaches, and
    // bind needs the layout's own root. Passing parent still lets the inflater build layout params
    // of the parent's type.
    View root = inflater.inflate(R.layout.fragment_unpaid_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating; rootView must already be the root of this layout. Lookups run in the fixed
   * order below, so when several children are missing only the first in that order is reported: if
   * btnEdit and rvItems are both absent, the error names btnEdit.
   */
  @NonNull
  public static FragmentUnpaidInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cvActions;
      MaterialCardView cvActions = ViewBindings.findChildViewById(rootView, id);
      if (cvActions == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvProductPriceSum;
      TextView tvProductPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceSum == null) {
        break missingId;
      }

      id = R.id.tvShippingPrice;
      TextView tvShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPrice == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // a root from another layout is passed in.
      return new FragmentUnpaidInvoiceBinding((ConstraintLayout) rootView, btnCancel, btnEdit,
          btnPay, cvActions, guideline6, iv1, pb, rvItems, sv, tv1, tv2, tv3, tv4, tvAmount,
          tvProductPriceSum, tvShippingPrice, v1);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
