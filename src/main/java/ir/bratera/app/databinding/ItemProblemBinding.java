/*
 * Binds the views of the item_problem layout to typed final fields. Both inflate overloads build
 * the tree from that layout and call bind. bind searches for ten required children by id and takes
 * the root itself as the card field. It passes everything to the private constructor only when no
 * search came back empty. A missing child ends the searches and raises a NullPointerException
 * naming its id.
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

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class ItemProblemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to ConstraintLayout and returned by getRoot;
   * itemProblemCardCardview is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemProblemArrowImageview;

  /**
   * Same object as rootView; bind assigns the root to it directly rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout itemProblemCardCardview;

  @NonNull
  public final TextView itemProblemCountTextview;

  @NonNull
  public final AppCompatTextView itemProblemNotPaidTextview;

  @NonNull
  public final TextView itemProblemPriceTextview;

  @NonNull
  public final ImageView itemProblemProductFirstImageview;

  @NonNull
  public final AppCompatTextView itemProblemStatusTextview;

  @NonNull
  public final TextView itemTitleTextview;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialButton vendorRefundSuggestion;

  @NonNull
  public final AppCompatImageView walletIcon;

  /**
   * Only bind calls this, with every view already found, so all arguments are non-null and are
   * stored unchanged.
   */
  private ItemProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemProblemArrowImageview,
      @NonNull ConstraintLayout itemProblemCardCardview,
      @NonNull TextView itemProblemCountTextview,
      @NonNull AppCompatTextView itemProblemNotPaidTextview,
      @NonNull TextView itemProblemPriceTextview,
      @NonNull ImageView itemProblemProductFirstImageview,
      @NonNull AppCompatTextView itemProblemStatusTextview, @NonNull TextView itemTitleTextview,
      @NonNull LinearLayout linearLayout3, @NonNull MaterialButton vendorRefundSuggestion,
      @NonNull AppCompatImageView walletIcon) {
    this.rootView = rootView;
    this.itemProblemArrowImageview = itemProblemArrowImageview;
    this.itemProblemCardCardview = itemProblemCardCardview;
    this.itemProblemCountTextview = itemProblemCountTextview;
    this.itemProblemNotPaidTextview = itemProblemNotPaidTextview;
    this.itemProblemPriceTextview = itemProblemPriceTextview;
    this.itemProblemProductFirstImageview = itemProblemProductFirstImageview;
    this.itemProblemStatusTextview = itemProblemStatusTextview;
    this.itemTitleTextview = itemTitleTextview;
    this.linearLayout3 = linearLayout3;
    this.vendorRefundSuggestion = vendorRefundSuggestion;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent
    // passed in; attaching, if asked for, is done next by addView.
    View root = inflater.inflate(R.layout.item_problem, parent, false);
    // parent must be non-null when attachToParent is true, as it is used only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Searches follow declaration order and stop at the first null, so id names only the earliest
    // missing view. For example, if both the status text and the wallet icon are absent, only
    // R.id.item_problem_status_textview is reported.
    missingId: {
      id = R.id.item_problem_arrow_imageview;
      ImageView itemProblemArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemArrowImageview == null) {
        break missingId;
      }

      // Fills the card field from the root with no search, so id still holds the arrow's id. A
      // root that is not a ConstraintLayout throws ClassCastException here, after one lookup and
      // before the other nine.
      ConstraintLayout itemProblemCardCardview = (ConstraintLayout) rootView;

      id = R.id.item_problem_count_textview;
      TextView itemProblemCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemCountTextview == null) {
        break missingId;
      }

      id = R.id.item_problem_not_paid_textview;
      AppCompatTextView itemProblemNotPaidTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemNotPaidTextview == null) {
        break missingId;
      }

      id = R.id.item_problem_price_textview;
      TextView itemProblemPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_problem_product_first_imageview;
      ImageView itemProblemProductFirstImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemProductFirstImageview == null) {
        break missingId;
      }

      id = R.id.item_problem_status_textview;
      AppCompatTextView itemProblemStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemProblemStatusTextview == null) {
        break missingId;
      }

      id = R.id.item_title_textview;
      TextView itemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextview == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.vendor_refund_suggestion;
      MaterialButton vendorRefundSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (vendorRefundSuggestion == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // All ten searches found a view. This cast repeats the one already done for the card field
      // and so cannot fail.
      return new ItemProblemBinding((ConstraintLayout) rootView, itemProblemArrowImageview,
          itemProblemCardCardview, itemProblemCountTextview, itemProblemNotPaidTextview,
          itemProblemPriceTextview, itemProblemProductFirstImageview, itemProblemStatusTextview,
          itemTitleTextview, linearLayout3, vendorRefundSuggestion, walletIcon);
    }
    // Reached only after a break. For example, a missing wallet icon reports
    // "ir.bratera.app:id/wallet_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
