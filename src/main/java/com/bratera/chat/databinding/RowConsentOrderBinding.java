/*
 * Binds the row_consent_order layout and holds its LinearLayout root with a checkbox, a
 * RecyclerView and three BaseTextViews. inflate builds the tree from the layout resource and hands
 * it to bind. bind finds the five descendants by ID in order and either returns a binding with
 * every field set or throws a NullPointerException naming the first ID it could not find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class RowConsentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * Only found and stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final BaseTextView txtDate;

  @NonNull
  public final BaseTextView txtPrice;

  @NonNull
  public final BaseTextView txtTitle;

  private RowConsentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull RecyclerView photosRecycler,
      @NonNull BaseTextView txtDate, @NonNull BaseTextView txtPrice, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.photosRecycler = photosRecycler;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this row's root rather than parent; when attachToParent is
    // true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_consent_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsentOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If photosRecycler is missing, checkbox_select passes, the break happens with id set to
    // R.id.photosRecycler, and txt_date, txt_price and txt_title are never looked up.
    missingId: {
      // RowUnreviewProductBinding also uses the R.id constants checkbox_select, txt_price and
      // txt_title, but each binding searches for them only under its own root.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.txt_date;
      BaseTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BaseTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is of
      // another type.
      return new RowConsentOrderBinding((LinearLayout) rootView, checkboxSelect, photosRecycler,
          txtDate, txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
