/*
 * Binds an invoice item layout to typed fields for its text views, three product image views, a
 * horizontal container and several image views. inflate builds the tree and passes it to bind,
 * which resolves each child by id in order and either throws naming the first missing one or calls
 * the private constructor. The root view doubles as the card field, so that field and getRoot
 * return the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemInvoiceBinding implements ViewBinding {
  /**
   * Same object as itemInvoiceCardCardview, because bind passes the cast root to both constructor
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgTooman;

  /**
   * Not found by id: it is the layout root itself, so a background or click listener set here
   * applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout itemInvoiceCardCardview;

  @NonNull
  public final TextView itemInvoiceCodeTextview;

  @NonNull
  public final TextView itemInvoiceDateTextview;

  @NonNull
  public final TextView itemInvoiceMoreTextview;

  @NonNull
  public final AppCompatTextView itemInvoiceNotPaidTextview;

  @NonNull
  public final TextView itemInvoicePriceTextview;

  @NonNull
  public final ImageView itemInvoiceProductFirstImageview;

  @NonNull
  public final ImageView itemInvoiceProductSecondImageview;

  @NonNull
  public final ImageView itemInvoiceProductThirdImageview;

  /**
   * Fields with unusual names like this one follow the layout ids and are required like any other
   * view.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView walletIcon;

  /**
   * Private and reached only from bind after all lookups succeed. TextView and ImageView
   * parameters sit side by side, so the argument order in bind must match this list or fields get
   * swapped silently.
   */
  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgTooman,
      @NonNull ConstraintLayout itemInvoiceCardCardview, @NonNull TextView itemInvoiceCodeTextview,
      @NonNull TextView itemInvoiceDateTextview, @NonNull TextView itemInvoiceMoreTextview,
      @NonNull AppCompatTextView itemInvoiceNotPaidTextview,
      @NonNull TextView itemInvoicePriceTextview,
      @NonNull ImageView itemInvoiceProductFirstImageview,
      @NonNull ImageView itemInvoiceProductSecondImageview,
      @NonNull ImageView itemInvoiceProductThirdImageview, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatImageView walletIcon) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgTooman = imgTooman;
    this.itemInvoiceCardCardview = itemInvoiceCardCardview;
    this.itemInvoiceCodeTextview = itemInvoiceCodeTextview;
    this.itemInvoiceDateTextview = itemInvoiceDateTextview;
    this.itemInvoiceMoreTextview = itemInvoiceMoreTextview;
    this.itemInvoiceNotPaidTextview = itemInvoiceNotPaidTextview;
    this.itemInvoicePriceTextview = itemInvoicePriceTextview;
    this.itemInvoiceProductFirstImageview = itemInvoiceProductFirstImageview;
    this.itemInvoiceProductSecondImageview = itemInvoiceProductSecondImageview;
    this.itemInvoiceProductThirdImageview = itemInvoiceProductThirdImageview;
    this.linearLayout3 = linearLayout3;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent-built params. Use
    // the three-argument form to get params that match a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root instead of the parent, while passing parent
    // still yields layout params for that container. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A miss breaks out with id set to that view's id. For example, if item_invoice_price_textview
    // is absent, the six lookups before it pass, id is set to that id, and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgTooman;
      AppCompatImageView imgTooman = ViewBindings.findChildViewById(rootView, id);
      if (imgTooman == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, so id is not updated here and this step can
      // never break out. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemInvoiceCardCardview = (ConstraintLayout) rootView;

      id = R.id.item_invoice_code_textview;
      TextView itemInvoiceCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceCodeTextview == null) {
        break missingId;
      }

      id = R.id.item_invoice_date_textview;
      TextView itemInvoiceDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceDateTextview == null) {
        break missingId;
      }

      id = R.id.item_invoice_more_textview;
      TextView itemInvoiceMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceMoreTextview == null) {
        break missingId;
      }

      id = R.id.item_invoice_not_paid_textview;
      AppCompatTextView itemInvoiceNotPaidTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceNotPaidTextview == null) {
        break missingId;
      }

      id = R.id.item_invoice_price_textview;
      TextView itemInvoicePriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoicePriceTextview == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_first_imageview;
      ImageView itemInvoiceProductFirstImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductFirstImageview == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_second_imageview;
      ImageView itemInvoiceProductSecondImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductSecondImageview == null) {
        break missingId;
      }

      id = R.id.item_invoice_product_third_imageview;
      ImageView itemInvoiceProductThirdImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceProductThirdImageview == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // Reached only when every lookup matched; rootView is cast again for the private root field.
      return new ItemInvoiceBinding((ConstraintLayout) rootView, imgArrow, imgTooman,
          itemInvoiceCardCardview, itemInvoiceCodeTextview, itemInvoiceDateTextview,
          itemInvoiceMoreTextview, itemInvoiceNotPaidTextview, itemInvoicePriceTextview,
          itemInvoiceProductFirstImageview, itemInvoiceProductSecondImageview,
          itemInvoiceProductThirdImageview, linearLayout3, walletIcon);
    }
    // Only the first missing view in lookup order is named, for example
    // ir.bratera.app:id/wallet_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
