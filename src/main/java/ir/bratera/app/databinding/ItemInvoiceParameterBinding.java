/*
 * Holds direct references to the views of the item_invoice_parameter layout: a ConstraintLayout
 * root, which also fills the layout field, and three TextViews. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view to bind. bind looks up each child by resource ID in a fixed order and throws
 * NullPointerException naming the first ID it cannot find, so a returned binding has no null
 * fields.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * getRoot hands back the outermost view, and every public field is resolved once in bind, so
 * callers read views without searching the tree again.
 */
public final class ItemInvoiceParameterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it by casting the root rather than by
   * searching for an ID.
   */
  @NonNull
  public final ConstraintLayout itemInvoiceDetailParameterLayoutConstraintlayout;

  @NonNull
  public final TextView itemInvoiceDetailParameterPriceTextview;

  @NonNull
  public final TextView itemInvoiceDetailParameterPrimaryPriceTextview;

  @NonNull
  public final TextView itemInvoiceDetailParameterTitleTextview;

  private ItemInvoiceParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemInvoiceDetailParameterLayoutConstraintlayout,
      @NonNull TextView itemInvoiceDetailParameterPriceTextview,
      @NonNull TextView itemInvoiceDetailParameterPrimaryPriceTextview,
      @NonNull TextView itemInvoiceDetailParameterTitleTextview) {
    this.rootView = rootView;
    this.itemInvoiceDetailParameterLayoutConstraintlayout = itemInvoiceDetailParameterLayoutConstraintlayout;
    this.itemInvoiceDetailParameterPriceTextview = itemInvoiceDetailParameterPriceTextview;
    this.itemInvoiceDetailParameterPrimaryPriceTextview = itemInvoiceDetailParameterPrimaryPriceTextview;
    this.itemInvoiceDetailParameterTitleTextview = itemInvoiceDetailParameterTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; parent still
    // supplies layout params, and attaching is done by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceParameterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout itemInvoiceDetailParameterLayoutConstraintlayout = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; for example, if both price views exist but the title does not, the message
    // ends with the title's resource name.
    missingId: {
      id = R.id.item_invoice_detail_parameter_Price_textview;
      TextView itemInvoiceDetailParameterPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceDetailParameterPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_invoice_detail_parameter_PrimaryPrice_textview;
      TextView itemInvoiceDetailParameterPrimaryPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceDetailParameterPrimaryPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_invoice_detail_parameter_Title_textview;
      TextView itemInvoiceDetailParameterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceDetailParameterTitleTextview == null) {
        break missingId;
      }

      return new ItemInvoiceParameterBinding((ConstraintLayout) rootView,
          itemInvoiceDetailParameterLayoutConstraintlayout, itemInvoiceDetailParameterPriceTextview,
          itemInvoiceDetailParameterPrimaryPriceTextview, itemInvoiceDetailParameterTitleTextview);
    }
    // Reached only through a break; this local and the label share the name missingId without
    // clashing, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
