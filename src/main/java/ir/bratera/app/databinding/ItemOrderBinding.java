/*
 * Binds the item_order layout: its ConstraintLayout root, four TextViews, three ImageViews, one
 * AppCompatRadioButton and a plain View named linearLayout3. The inflate overloads funnel into
 * bind, which checks nine children in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource; otherwise it builds the binding through the private
 * constructor. The root is cast rather than looked up, and it doubles as itemOrderCardCardview, so
 * both fields refer to one ConstraintLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always identical to rootView; a root that is not a ConstraintLayout fails with
   * ClassCastException at the very start of bind, before any child lookup.
   */
  @NonNull
  public final ConstraintLayout itemOrderCardCardview;

  @NonNull
  public final TextView itemOrderCodeTextview;

  @NonNull
  public final TextView itemOrderDateTextview;

  @NonNull
  public final TextView itemOrderMoreTextview;

  @NonNull
  public final TextView itemOrderPriceTextview;

  @NonNull
  public final ImageView itemOrderProductFirstImageview;

  @NonNull
  public final ImageView itemOrderProductSecondImageview;

  @NonNull
  public final ImageView itemOrderProductThirdImageview;

  @NonNull
  public final AppCompatRadioButton itemOrderRadioButton;

  /**
   * Typed only as View, so callers must cast it themselves to use methods of a subclass.
   */
  @NonNull
  public final View linearLayout3;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOrderCardCardview, @NonNull TextView itemOrderCodeTextview,
      @NonNull TextView itemOrderDateTextview, @NonNull TextView itemOrderMoreTextview,
      @NonNull TextView itemOrderPriceTextview, @NonNull ImageView itemOrderProductFirstImageview,
      @NonNull ImageView itemOrderProductSecondImageview,
      @NonNull ImageView itemOrderProductThirdImageview,
      @NonNull AppCompatRadioButton itemOrderRadioButton, @NonNull View linearLayout3) {
    this.rootView = rootView;
    this.itemOrderCardCardview = itemOrderCardCardview;
    this.itemOrderCodeTextview = itemOrderCodeTextview;
    this.itemOrderDateTextview = itemOrderDateTextview;
    this.itemOrderMoreTextview = itemOrderMoreTextview;
    this.itemOrderPriceTextview = itemOrderPriceTextview;
    this.itemOrderProductFirstImageview = itemOrderProductFirstImageview;
    this.itemOrderProductSecondImageview = itemOrderProductSecondImageview;
    this.itemOrderProductThirdImageview = itemOrderProductThirdImageview;
    this.itemOrderRadioButton = itemOrderRadioButton;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root rather than parent, which
    // matters because bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; addView appends the root after parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout itemOrderCardCardview = (ConstraintLayout) rootView;

    int id;
    // Lookups run in this order and the first failure wins; for example, if the code, date and
    // more views are found but the price view is missing, id still holds the price ID when the
    // break fires, and the three views already found are dropped.
    missingId: {
      id = R.id.item_order_code_textview;
      TextView itemOrderCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCodeTextview == null) {
        break missingId;
      }

      id = R.id.item_order_date_textview;
      TextView itemOrderDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDateTextview == null) {
        break missingId;
      }

      id = R.id.item_order_more_textview;
      TextView itemOrderMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMoreTextview == null) {
        break missingId;
      }

      id = R.id.item_order_price_textview;
      TextView itemOrderPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_order_product_first_imageview;
      ImageView itemOrderProductFirstImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProductFirstImageview == null) {
        break missingId;
      }

      id = R.id.item_order_product_second_imageview;
      ImageView itemOrderProductSecondImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProductSecondImageview == null) {
        break missingId;
      }

      id = R.id.item_order_product_third_imageview;
      ImageView itemOrderProductThirdImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProductThirdImageview == null) {
        break missingId;
      }

      id = R.id.item_order_radio_button;
      // findChildViewById is generic, so this assignment casts the found view; a view with this ID
      // but of another type throws ClassCastException instead of taking the missing-ID path.
      AppCompatRadioButton itemOrderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRadioButton == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      View linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, which is what lets every field carry @NonNull.
      return new ItemOrderBinding((ConstraintLayout) rootView, itemOrderCardCardview,
          itemOrderCodeTextview, itemOrderDateTextview, itemOrderMoreTextview,
          itemOrderPriceTextview, itemOrderProductFirstImageview, itemOrderProductSecondImageview,
          itemOrderProductThirdImageview, itemOrderRadioButton, linearLayout3);
    }
    // getResourceName gives the full resource name of the last ID tried, and that name is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
