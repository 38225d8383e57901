/*
 * Turns the snackbar layout's view tree into one object whose final fields give typed access to
 * its children. Both inflate methods build the tree and end in bind. Callers that already have a
 * root can call bind directly. bind finds each child below the root, casts the root and passes
 * everything to the private constructor. The instance holds only these view references, which
 * never change after construction.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BsSnackbarBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the type to LinearLayoutCompat instead of plain
   * View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSTextView closeTextView;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final BSTextView titleTextView;

  /**
   * Only bind calls this, and only once every lookup has returned a non-null view, so no public
   * field is ever null.
   */
  private BsSnackbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull BSTextView closeTextView,
      @NonNull BSTextView descriptionTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull ConstraintLayout parentConstrain,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.parentConstrain = parentConstrain;
    this.progressIndicator = progressIndicator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so the root's layout params are built
    // for that container. Attaching happens as a separate step, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.bs_snackbar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. At that point id still holds the identifier that failed. If several children
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.closeTextView;
      BSTextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayoutCompat
      // fails here with ClassCastException rather than with the missing-view error.
      return new BsSnackbarBinding((LinearLayoutCompat) rootView, closeTextView, descriptionTextView,
          iconImageView, parentConstrain, progressIndicator, titleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, the
    // message ends in id/closeTextView when that lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
