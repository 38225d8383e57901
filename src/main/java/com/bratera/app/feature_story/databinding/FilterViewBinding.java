/*
 * Binds the filter view layout: a ConstraintLayout root with a BSButton and two BSTextViews for
 * title and description. inflate builds the tree and hands it to bind. bind looks up the three
 * children by ID, throws on the first one that is missing, and exposes the root a second time as
 * the root field.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class FilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton button;

  @NonNull
  public final BSTextView descriptionTextView;

  /**
   * The same ConstraintLayout as rootView, exposed again under the layout's root ID; getRoot() and
   * this field return one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BSTextView titleTextView;

  private FilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull BSButton button,
      @NonNull BSTextView descriptionTextView, @NonNull ConstraintLayout root,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.descriptionTextView = descriptionTextView;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout parameters; attaching is done by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.button;
      BSButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root cast sits between the lookups but does not change id. If it fails it throws
      // ClassCastException, not the missing-view exception, and the lookup order of button,
      // descriptionTextView, titleTextView stays as it is.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FilterViewBinding((ConstraintLayout) rootView, button, descriptionTextView, root,
          titleTextView);
    }
    // Example: a layout lacking titleTextView passes the first two lookups and the cast, then
    // breaks with id equal to R.id.titleTextView, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
