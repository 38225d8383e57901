/*
 * Maps the item_prodcut_explore_pager layout onto typed fields: image views, a guideline, and text
 * views for title, price, rate and rate count, all under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every one is found; the first absent id ends the search and is reported in a
 * NullPointerException. The root is exposed twice, through getRoot and through the public
 * rootLayout field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemProdcutExplorePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gradiantDown;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView priceTextView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tomanImageView;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView txtTitle;

  private ItemProdcutExplorePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gradiantDown, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgProduct, @NonNull ImageView imgStar,
      @NonNull TextView priceTextView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView tomanImageView, @NonNull TextView txtRate, @NonNull TextView txtRateCount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gradiantDown = gradiantDown;
    this.guideline = guideline;
    this.imgProduct = imgProduct;
    this.imgStar = imgStar;
    this.priceTextView = priceTextView;
    this.rootLayout = rootLayout;
    this.tomanImageView = tomanImageView;
    this.txtRate = txtRate;
    this.txtRateCount = txtRateCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdcutExplorePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdcutExplorePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still lets the inflater build layout params
    // for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_prodcut_explore_pager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdcutExplorePagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Lookups run in the order below, so if both imgStar and txtTitle were absent the exception
      // would name imgStar, the earlier one.
      id = R.id.gradiant_down;
      AppCompatImageView gradiantDown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDown == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The assignment casts the found view to Guideline, so a view with this id but of another
      // class throws ClassCastException rather than being treated as missing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is bound by cast. This step leaves id unchanged, so it still holds the last id checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtRateCount;
      TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemProdcutExplorePagerBinding((ConstraintLayout) rootView, gradiantDown, guideline,
          imgProduct, imgStar, priceTextView, rootLayout, tomanImageView, txtRate, txtRateCount,
          txtTitle);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
