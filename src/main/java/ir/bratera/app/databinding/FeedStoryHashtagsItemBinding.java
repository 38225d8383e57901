package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout file R.layout.feed_story_hashtags_item.
 * This class provides easy access to the views in the layout file through its fields.
 * The bind(View) method can be used to create a new instance of this class.
 */
public final class FeedStoryHashtagsItemBinding implements ViewBinding {
  /**
   * This is the same view as constrainParent, the layout root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayoutCompat constrainParent;

  /**
   * A view in the layout file with ID "linearLayout".
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * A view in the layout file with ID "scrollView".
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  private FeedStoryHashtagsItemBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static FeedStoryHashtagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param parent Optional parent to attach the inflated layout to.
   * @param attachToParent whether to attach the inflated layout to the parent view.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static FeedStoryHashtagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached below, so inflate() returns the
    // root and not the parent.
    View root = inflater.inflate(R.layout.feed_story_hashtags_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the given view.
   */
  @NonNull
  public static FeedStoryHashtagsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by a cast before id is first assigned. No break can happen before that
      // assignment, so the throw below always has a defined id. A root that is not a
      // LinearLayoutCompat throws ClassCastException.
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

      return new FeedStoryHashtagsItemBinding((LinearLayoutCompat) rootView, constrainParent,
          linearLayout, scrollView);
    }
    // The message names whichever of linearLayout or scrollView was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
