/*
 * Binds one tab item layout: an image node, a numeric badge and a title text under a
 * ConstraintLayout root. The inflate methods build the view tree and end in bind. bind looks up
 * the three children in order and either constructs the binding or throws with the first missing
 * id. The instance only holds references to these views.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class LayoutTabItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabNode;

  @NonNull
  public final BSNumericalBadge txtBadge;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * Invoked only from bind, after each of the three lookups has returned a view, which keeps every
   * public field non-null.
   */
  private LayoutTabItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabNode, @NonNull BSNumericalBadge txtBadge,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.tabNode = tabNode;
    this.txtBadge = txtBadge;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching, if requested, happens
    // in the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // tabNode is checked first, so it is the id reported if the item's children are all absent.
      id = R.id.tabNode;
      AppCompatImageView tabNode = ViewBindings.findChildViewById(rootView, id);
      if (tabNode == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      // The badge is cast to BSNumericalBadge on assignment. A different view class under this id
      // throws ClassCastException rather than a missing-view error.
      BSNumericalBadge txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed. A root that is not a ConstraintLayout fails
      // here.
      return new LayoutTabItemViewBinding((ConstraintLayout) rootView, tabNode, txtBadge, txtTitle);
    }
    // Resolves the failing id to its resource name, for example one ending in id/txtBadge, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
