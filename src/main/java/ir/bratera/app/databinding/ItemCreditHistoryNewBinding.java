/*
 * Binds the children of the credit history item layout to typed fields, so callers can reach each
 * view without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up each required child by ID in a fixed order and stops at the first one not found, throwing
 * with that ID's resource name. A returned binding therefore has every field set. The root must be
 * a ConstraintLayout, since it is cast for both the root field and the container field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * All fields are final and set once by the private constructor, so instances come only through
 * bind.
 */
public final class ItemCreditHistoryNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as
   * itemCreditHistoryContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextview;

  @NonNull
  public final AppCompatTextView amountTextviewExpired;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView cashableTextview;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final AppCompatTextView expiredAmountTitle;

  @NonNull
  public final TextView expiredTextview;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewExpired;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final ImageView imgTomanExpired;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemCreditHistoryContainer;

  @NonNull
  public final View line;

  @NonNull
  public final View nonUsableLine;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView usableTextview;

  private ItemCreditHistoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTextview, @NonNull AppCompatTextView amountTextviewExpired,
      @NonNull Barrier barrier1, @NonNull TextView cashableTextview,
      @NonNull TextView dateTextview, @NonNull AppCompatTextView expiredAmountTitle,
      @NonNull TextView expiredTextview, @NonNull ImageView imageview,
      @NonNull ImageView imageviewExpired, @NonNull ImageView imgToman,
      @NonNull ImageView imgTomanExpired, @NonNull ConstraintLayout itemCreditHistoryContainer,
      @NonNull View line, @NonNull View nonUsableLine, @NonNull TextView titleTextview,
      @NonNull TextView usableTextview) {
    this.rootView = rootView;
    this.amountTextview = amountTextview;
    this.amountTextviewExpired = amountTextviewExpired;
    this.barrier1 = barrier1;
    this.cashableTextview = cashableTextview;
    this.dateTextview = dateTextview;
    this.expiredAmountTitle = expiredAmountTitle;
    this.expiredTextview = expiredTextview;
    this.imageview = imageview;
    this.imageviewExpired = imageviewExpired;
    this.imgToman = imgToman;
    this.imgTomanExpired = imgTomanExpired;
    this.itemCreditHistoryContainer = itemCreditHistoryContainer;
    this.line = line;
    this.nonUsableLine = nonUsableLine;
    this.titleTextview = titleTextview;
    this.usableTextview = usableTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the root rather than the parent; the
    // parent, when given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_credit_history_new, parent, false);
    // attachToParent may be true only with a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditHistoryNewBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the child that was not found.
    int id;
    // The labelled block lets every failed lookup jump to the single throw after it; only the
    // final return leaves the block normally.
    missingId: {
      id = R.id.amount_textview;
      // Returns null when no view under the root carries this ID.
      AppCompatTextView amountTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      id = R.id.amount_textview_expired;
      AppCompatTextView amountTextviewExpired = ViewBindings.findChildViewById(rootView, id);
      if (amountTextviewExpired == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.cashable_textview;
      TextView cashableTextview = ViewBindings.findChildViewById(rootView, id);
      if (cashableTextview == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.expired_amount_title;
      AppCompatTextView expiredAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredAmountTitle == null) {
        break missingId;
      }

      id = R.id.expired_textview;
      TextView expiredTextview = ViewBindings.findChildViewById(rootView, id);
      if (expiredTextview == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview_expired;
      ImageView imageviewExpired = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExpired == null) {
        break missingId;
      }

      id = R.id.img_toman;
      ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.img_toman_expired;
      ImageView imgTomanExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgTomanExpired == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check; a root that is not
      // a ConstraintLayout fails here with a ClassCastException, before the remaining lookups run.
      ConstraintLayout itemCreditHistoryContainer = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.non_usable_line;
      View nonUsableLine = ViewBindings.findChildViewById(rootView, id);
      if (nonUsableLine == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.usable_textview;
      TextView usableTextview = ViewBindings.findChildViewById(rootView, id);
      if (usableTextview == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ItemCreditHistoryNewBinding((ConstraintLayout) rootView, amountTextview,
          amountTextviewExpired, barrier1, cashableTextview, dateTextview, expiredAmountTitle,
          expiredTextview, imageview, imageviewExpired, imgToman, imgTomanExpired,
          itemCreditHistoryContainer, line, nonUsableLine, titleTextview, usableTextview);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, a missing date_textview gives a message ending in id/date_textview.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
