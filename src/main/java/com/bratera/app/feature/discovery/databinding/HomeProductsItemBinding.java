/*
 * Gives typed access to the products section layout: a ConstraintLayout root with a header
 * LinearLayout, title and "all" BSTextViews, a nested counter ConstraintLayout, hour, minute and
 * second text views with colon views, and a RecyclerView. Both inflate overloads hand the view to
 * bind, which checks ten children by id in a fixed order. The root is bound as parentConstrain.
 * The first child found missing stops construction with a NullPointerException naming that
 * resource, so every public field of a returned binding is non-null.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class HomeProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView allTextView;

  @NonNull
  public final BSTextView colonHourTextView;

  @NonNull
  public final BSTextView colonminTextView;

  @NonNull
  public final ConstraintLayout counterConstrain;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final BSTextView hourTextView;

  @NonNull
  public final BSTextView minTextView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BSTextView secTextView;

  @NonNull
  public final BSTextView titleTextView;

  private HomeProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView allTextView, @NonNull BSTextView colonHourTextView,
      @NonNull BSTextView colonminTextView, @NonNull ConstraintLayout counterConstrain,
      @NonNull LinearLayout header, @NonNull BSTextView hourTextView,
      @NonNull BSTextView minTextView, @NonNull ConstraintLayout parentConstrain,
      @NonNull RecyclerView recyclerview, @NonNull BSTextView secTextView,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.allTextView = allTextView;
    this.colonHourTextView = colonHourTextView;
    this.colonminTextView = colonminTextView;
    this.counterConstrain = counterConstrain;
    this.header = header;
    this.hourTextView = hourTextView;
    this.minTextView = minTextView;
    this.parentConstrain = parentConstrain;
    this.recyclerview = recyclerview;
    this.secTextView = secTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller gets a detached section view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the section root is returned; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.home_products_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order runs allTextView, colonHourTextView, colonminTextView, counterConstrain,
      // header, hourTextView, minTextView, recyclerview, secTextView, titleTextView; with several
      // views missing, the earliest one in this order is reported.
      id = R.id.allTextView;
      BSTextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.colonHourTextView;
      BSTextView colonHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonHourTextView == null) {
        break missingId;
      }

      // Uses the id named colonminTextView, with a lowercase m; any layout or code referring to
      // this id must match that exact spelling.
      id = R.id.colonminTextView;
      BSTextView colonminTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonminTextView == null) {
        break missingId;
      }

      id = R.id.counterConstrain;
      ConstraintLayout counterConstrain = ViewBindings.findChildViewById(rootView, id);
      if (counterConstrain == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hourTextView;
      BSTextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.minTextView;
      BSTextView minTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      // The root cast comes after seven lookups, so a wrong root type throws ClassCastException
      // only if all seven of those views were found.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // Looked up under the lowercase name recyclerview; a layout that uses recyclerView instead
      // fails this check.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.secTextView;
      BSTextView secTextView = ViewBindings.findChildViewById(rootView, id);
      if (secTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HomeProductsItemBinding((ConstraintLayout) rootView, allTextView, colonHourTextView,
          colonminTextView, counterConstrain, header, hourTextView, minTextView, parentConstrain,
          recyclerview, secTextView, titleTextView);
    }
    // Example: if every view through recyclerview is found but secTextView is absent, id holds
    // R.id.secTextView, and titleTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
