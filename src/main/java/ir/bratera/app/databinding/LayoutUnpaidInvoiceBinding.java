/*
 * Binds R.layout.layout_unpaid_invoice, with a FrameLayout root and eight required children: a
 * Button, three ImageViews, three TextViews and one plain View. Either inflate overload creates
 * the tree and passes the root to bind. bind looks up the eight children in order and either
 * builds the binding or throws for the first id it cannot find. All the references are final and
 * fixed at construction.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class LayoutUnpaidInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ImageView ivOrderItem1;

  @NonNull
  public final ImageView ivOrderItem2;

  @NonNull
  public final ImageView ivOrderItem3;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v2;

  private LayoutUnpaidInvoiceBinding(@NonNull FrameLayout rootView, @NonNull Button btnDetails,
      @NonNull ImageView ivOrderItem1, @NonNull ImageView ivOrderItem2,
      @NonNull ImageView ivOrderItem3, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull TextView tvTitle, @NonNull View v2) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivOrderItem1 = ivOrderItem1;
    this.ivOrderItem2 = ivOrderItem2;
    this.ivOrderItem3 = ivOrderItem3;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. When
    // attachToParent is true, addView attaches it instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_unpaid_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnpaidInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in order, each first storing its id, so a break leaves id on the failing
    // entry. For example, if ivOrderItem2 is absent, the lookups for ivOrderItem3 through v2 are
    // never run.
    missingId: {
      id = R.id.btnDetails;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.ivOrderItem1;
      ImageView ivOrderItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderItem1 == null) {
        break missingId;
      }

      id = R.id.ivOrderItem2;
      ImageView ivOrderItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderItem2 == null) {
        break missingId;
      }

      id = R.id.ivOrderItem3;
      ImageView ivOrderItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderItem3 == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup is typed as plain View, so any view class carrying this id satisfies the check.
      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Only reached with all eight children non-null. If the root is not a FrameLayout, this cast
      // throws ClassCastException.
      return new LayoutUnpaidInvoiceBinding((FrameLayout) rootView, btnDetails, ivOrderItem1,
          ivOrderItem2, ivOrderItem3, tvOrderAmount, tvOrderId, tvTitle, v2);
    }
    // Converts the integer id into its resource name, such as id/tvOrderAmount, so the message
    // shows which required view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
