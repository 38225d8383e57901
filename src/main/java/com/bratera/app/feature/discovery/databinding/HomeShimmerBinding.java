/*
 * Holds typed references to the views of the home_shimmer layout: a banner image, five category
 * placeholder views, and four story image and caption pairs. Either inflate overload builds the
 * layout and hands its root to bind, or bind can be called on a root that already exists. bind
 * looks up every required child by id and builds the object through the private constructor only
 * once all of them are found. Every field is final and points at a view inside the tree returned
 * by getRoot, so the binding is only useful while that tree is in use.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class HomeShimmerBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the root view to this type, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final View cat1;

  @NonNull
  public final View cat2;

  @NonNull
  public final View cat3;

  @NonNull
  public final View cat4;

  @NonNull
  public final View cat5;

  @NonNull
  public final AppCompatImageView firstStory;

  @NonNull
  public final View firstStoryText;

  @NonNull
  public final AppCompatImageView fourthStory;

  @NonNull
  public final View fourthStoryText;

  @NonNull
  public final AppCompatImageView secondStory;

  @NonNull
  public final View secondStoryText;

  @NonNull
  public final AppCompatImageView thirdStory;

  @NonNull
  public final View thirdStoryText;

  /**
   * Only bind calls this, after each child lookup has returned a non-null view, which is what
   * makes the NonNull markers on the fields hold.
   */
  private HomeShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView banner,
      @NonNull View cat1, @NonNull View cat2, @NonNull View cat3, @NonNull View cat4,
      @NonNull View cat5, @NonNull AppCompatImageView firstStory, @NonNull View firstStoryText,
      @NonNull AppCompatImageView fourthStory, @NonNull View fourthStoryText,
      @NonNull AppCompatImageView secondStory, @NonNull View secondStoryText,
      @NonNull AppCompatImageView thirdStory, @NonNull View thirdStoryText) {
    this.rootView = rootView;
    this.banner = banner;
    this.cat1 = cat1;
    this.cat2 = cat2;
    this.cat3 = cat3;
    this.cat4 = cat4;
    this.cat5 = cat5;
    this.firstStory = firstStory;
    this.firstStoryText = firstStoryText;
    this.fourthStory = fourthStory;
    this.fourthStoryText = fourthStoryText;
    this.secondStory = secondStory;
    this.secondStoryText = secondStoryText;
    this.thirdStory = thirdStory;
    this.thirdStoryText = thirdStoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params and returns
    // the layout's own root rather than the parent. Attaching, when asked for, is done just below
    // instead.
    View root = inflater.inflate(R.layout.home_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order: banner, the five cat views, then the story images and
   * captions. It stops at the first one absent under rootView. A found view whose class does not
   * match its variable fails the assignment with a ClassCastException instead.
   */
  @NonNull
  public static HomeShimmerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cat1;
      View cat1 = ViewBindings.findChildViewById(rootView, id);
      if (cat1 == null) {
        break missingId;
      }

      id = R.id.cat2;
      View cat2 = ViewBindings.findChildViewById(rootView, id);
      if (cat2 == null) {
        break missingId;
      }

      id = R.id.cat3;
      View cat3 = ViewBindings.findChildViewById(rootView, id);
      if (cat3 == null) {
        break missingId;
      }

      id = R.id.cat4;
      View cat4 = ViewBindings.findChildViewById(rootView, id);
      if (cat4 == null) {
        break missingId;
      }

      id = R.id.cat5;
      View cat5 = ViewBindings.findChildViewById(rootView, id);
      if (cat5 == null) {
        break missingId;
      }

      id = R.id.firstStory;
      AppCompatImageView firstStory = ViewBindings.findChildViewById(rootView, id);
      if (firstStory == null) {
        break missingId;
      }

      id = R.id.firstStoryText;
      View firstStoryText = ViewBindings.findChildViewById(rootView, id);
      if (firstStoryText == null) {
        break missingId;
      }

      id = R.id.fourthStory;
      AppCompatImageView fourthStory = ViewBindings.findChildViewById(rootView, id);
      if (fourthStory == null) {
        break missingId;
      }

      id = R.id.fourthStoryText;
      View fourthStoryText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStoryText == null) {
        break missingId;
      }

      id = R.id.secondStory;
      AppCompatImageView secondStory = ViewBindings.findChildViewById(rootView, id);
      if (secondStory == null) {
        break missingId;
      }

      id = R.id.secondStoryText;
      View secondStoryText = ViewBindings.findChildViewById(rootView, id);
      if (secondStoryText == null) {
        break missingId;
      }

      id = R.id.thirdStory;
      AppCompatImageView thirdStory = ViewBindings.findChildViewById(rootView, id);
      if (thirdStory == null) {
        break missingId;
      }

      id = R.id.thirdStoryText;
      View thirdStoryText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStoryText == null) {
        break missingId;
      }

      return new HomeShimmerBinding((ConstraintLayout) rootView, banner, cat1, cat2, cat3, cat4,
          cat5, firstStory, firstStoryText, fourthStory, fourthStoryText, secondStory,
          secondStoryText, thirdStory, thirdStoryText);
    }
    // Example: if cat3 is the first view not found, id still holds R.id.cat3, and the message ends
    // with that id's full resource name in package:id/cat3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
