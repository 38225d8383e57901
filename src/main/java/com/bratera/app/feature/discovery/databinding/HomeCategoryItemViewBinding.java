/*
 * Gives typed access to the category item view: a ConstraintLayout root holding an icon image, a
 * title BSTextView and a LinearLayout. Views come from the inflate overloads or from a caller's
 * existing view, and both go through bind. bind looks the three children up by id in a fixed
 * order, icon, title, then LinearLayout, and stops at the first one missing with a
 * NullPointerException naming it. The root is exposed both through getRoot and as rootLayout.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class HomeCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BSTextView titleTextView;

  @NonNull
  public final LinearLayout viewLinearLayout;

  private HomeCategoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull ConstraintLayout rootLayout,
      @NonNull BSTextView titleTextView, @NonNull LinearLayout viewLinearLayout) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.viewLinearLayout = viewLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller receives a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.home_category_item_view, parent, false);
    // Callers passing true must also pass a parent; a null parent here fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups, so a wrong root type throws
      // ClassCastException only if iconImageView was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout is looked up by its own id, so the root is not accepted in its place even
      // though the root is also a layout.
      id = R.id.viewLinearLayout;
      LinearLayout viewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLinearLayout == null) {
        break missingId;
      }

      return new HomeCategoryItemViewBinding((ConstraintLayout) rootView, iconImageView, rootLayout,
          titleTextView, viewLinearLayout);
    }
    // Example: with icon and title found but viewLinearLayout absent, id holds
    // R.id.viewLinearLayout, and the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
