/*
 * Binds the hashtag feed item layout, whose root LinearLayoutCompat holds a HorizontalScrollView
 * and an inner LinearLayoutCompat. inflate builds the tree and passes it to bind. bind takes the
 * root as it is, looks up the other two views by ID, and throws if either one is missing.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;

public final class FeedHashtagsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as the view returned by getRoot(), exposed under the layout's own ID name.
   */
  @NonNull
  public final LinearLayoutCompat constrainParent;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  private FeedHashtagsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat constrainParent, @NonNull LinearLayoutCompat linearLayout,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedHashtagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedHashtagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_hashtags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedHashtagsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // The root itself needs no lookup or ID check. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      LinearLayoutCompat constrainParent = (LinearLayoutCompat) rootView;

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FeedHashtagsItemBinding((LinearLayoutCompat) rootView, constrainParent,
          linearLayout, scrollView);
    }
    // id holds the last ID assigned, either linearLayout or scrollView, whichever lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
