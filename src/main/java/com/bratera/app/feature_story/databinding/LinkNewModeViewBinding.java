/*
 * Binds the children of the link_new_mode_view layout: two BSTextViews, an image view, a
 * removeIcon image, a CardView and two inner ConstraintLayouts. inflate builds the tree and hands
 * its root to bind, which reuses that root as constrainParent and finds the other seven views by
 * id in a fixed order. The binding is built only when all seven exist; otherwise a
 * NullPointerException with the first missing id's resource name is thrown.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class LinkNewModeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ImageView linkImageView;

  @NonNull
  public final BSTextView linkTextView;

  @NonNull
  public final ConstraintLayout nameConstrain;

  @NonNull
  public final CardView parentCardView;

  /**
   * A separate view found by id under the root, so it is never the same object as constrainParent
   * despite the similar name.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final BSTextView titleTextView;

  private LinkNewModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ImageView linkImageView,
      @NonNull BSTextView linkTextView, @NonNull ConstraintLayout nameConstrain,
      @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
      @NonNull ImageView removeIcon, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.linkImageView = linkImageView;
    this.linkTextView = linkTextView;
    this.nameConstrain = nameConstrain;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.removeIcon = removeIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkNewModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkNewModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind expects; the
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.link_new_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkNewModeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById never matches rootView itself;
      // the cast runs before any child is searched, so a wrong root type fails first.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.linkImageView;
      ImageView linkImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkImageView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      BSTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.nameConstrain;
      ConstraintLayout nameConstrain = ViewBindings.findChildViewById(rootView, id);
      if (nameConstrain == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time here; both casts yield the same object,
      // stored as rootView and constrainParent.
      return new LinkNewModeViewBinding((ConstraintLayout) rootView, constrainParent, linkImageView,
          linkTextView, nameConstrain, parentCardView, parentConstrain, removeIcon, titleTextView);
    }
    // If linkImageView and titleTextView are both absent, the break comes at the first lookup, so
    // only linkImageView's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
