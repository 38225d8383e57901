/*
 * Binds the new_explore_categories_layout layout: a ConstraintLayout root with a categories
 * RecyclerView, previous and next image buttons, and an inner ConstraintLayout named
 * parentConstrain. inflate turns the resource into views and calls bind. bind resolves btnNext,
 * btnPrevious, parentConstrain and rvCategories in that order and throws for the first one absent.
 * The finished binding holds these as final fields, plus the root under both getRoot and
 * rootLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class NewExploreCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ConstraintLayout parentConstrain;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCategories;

  private NewExploreCategoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrevious,
      @NonNull ConstraintLayout parentConstrain, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.parentConstrain = parentConstrain;
    this.rootLayout = rootLayout;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExploreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root gets no parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExploreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so the view handed to bind is always the layout's
    // own root, whatever parent is given.
    View root = inflater.inflate(R.layout.new_explore_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExploreCategoriesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      // Done between lookups without changing id, so a failing rvCategories lookup still reports
      // rvCategories, not the root.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      return new NewExploreCategoriesLayoutBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, parentConstrain, rootLayout, rvCategories);
    }
    // Turns the failing numeric ID into its resource name for the message. When btnNext is
    // missing, no later lookups have run, so btnNext's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
