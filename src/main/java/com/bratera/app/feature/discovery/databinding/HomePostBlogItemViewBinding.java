/*
 * Gives typed access to a blog post card: a ConstraintLayout root with description and title
 * BSTextViews, an AppCompatImageView and a LinearLayout for text. Either inflate overload produces
 * the view and passes it to bind, which builds the binding. bind checks the four children in a
 * fixed order, description, image, text layout, then title, and treats the root as parentConstrain
 * partway through. The first child found missing aborts with a NullPointerException naming its id.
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

public final class HomePostBlogItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final LinearLayout textLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  private HomePostBlogItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView descriptionTextView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout parentConstrain, @NonNull LinearLayout textLinearLayout,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.parentConstrain = parentConstrain;
    this.textLinearLayout = textLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePostBlogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePostBlogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this call returns the card root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.home_post_blog_item_view, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePostBlogItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast runs after the description and image lookups, so a wrong root type surfaces as
      // ClassCastException only once both have been found.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // The text LinearLayout is required by id and checked before the title.
      id = R.id.textLinearLayout;
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      // The title is the last check; reaching it means the other three children and the root cast
      // have all succeeded.
      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HomePostBlogItemViewBinding((ConstraintLayout) rootView, descriptionTextView,
          imageView, parentConstrain, textLinearLayout, titleTextView);
    }
    // Example: description and image found but textLinearLayout missing leaves id at
    // R.id.textLinearLayout, so the title is never checked and is not named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
