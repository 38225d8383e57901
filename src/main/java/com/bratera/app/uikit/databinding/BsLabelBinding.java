/*
 * Typed view binding for the label layout, a CardView root with a LinearLayout and a text view
 * among its descendants. bind takes the card from the root and looks up the two inner views by id,
 * throwing with the first missing id's name.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, the same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout labelLinearLayout;

  @NonNull
  public final BSTextView labelTextView;

  private BsLabelBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout labelLinearLayout, @NonNull BSTextView labelTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.labelLinearLayout = labelLinearLayout;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a true attachToParent then adds root to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.bs_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is assigned; it needs no null check because it is not looked up, but it
      // throws ClassCastException for a root that is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.labelLinearLayout;
      LinearLayout labelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLinearLayout == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      BSTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new BsLabelBinding((CardView) rootView, cardView, labelLinearLayout, labelTextView);
    }
    // id is definitely assigned here, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
