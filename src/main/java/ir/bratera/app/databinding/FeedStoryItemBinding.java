package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * A view binding class for the layout file R.layout.feed_story_item.
 * This class provides easy access to the views in the layout file through its fields.
 * The bind(View) method can be used to create a new instance of this class.
 */
public final class FeedStoryItemBinding implements ViewBinding {
  /**
   * This is the same view as constrainParent, which is the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view in the layout file with ID "avatarImageView".
   */
  @NonNull
  public final ImageView avatarImageView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  /**
   * A view in the layout file with ID "footerLinearLayout".
   */
  @NonNull
  public final LinearLayout footerLinearLayout;

  /**
   * A view in the layout file with ID "gradiant_top".
   */
  @NonNull
  public final ImageView gradiantTop;

  /**
   * A view in the layout file with ID "likeTextView".
   */
  @NonNull
  public final TextView likeTextView;

  /**
   * A view in the layout file with ID "loadingProgressbar".
   */
  @NonNull
  public final LoadingCustomView loadingProgressbar;

  /**
   * A view in the layout file with ID "parentCardView".
   */
  @NonNull
  public final CardView parentCardView;

  /**
   * A view in the layout file with ID "seenTextView".
   */
  @NonNull
  public final TextView seenTextView;

  /**
   * A view in the layout file with ID "storyImageView".
   */
  @NonNull
  public final AppCompatImageView storyImageView;

  /**
   * A view in the layout file with ID "vendorNameTextView".
   */
  @NonNull
  public final TextView vendorNameTextView;

  /**
   * A view in the layout file with ID "videoExoplayer".
   */
  @NonNull
  public final PlayerView videoExoplayer;

  /**
   * A view in the layout file with ID "videoParentConstrain".
   */
  @NonNull
  public final ConstraintLayout videoParentConstrain;

  /**
   * Fields are stored as given. bind() reaches this constructor only after every lookup returned
   * non-null.
   */
  private FeedStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ConstraintLayout constrainParent,
      @NonNull LinearLayout footerLinearLayout, @NonNull ImageView gradiantTop,
      @NonNull TextView likeTextView, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull CardView parentCardView, @NonNull TextView seenTextView,
      @NonNull AppCompatImageView storyImageView, @NonNull TextView vendorNameTextView,
      @NonNull PlayerView videoExoplayer, @NonNull ConstraintLayout videoParentConstrain) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.constrainParent = constrainParent;
    this.footerLinearLayout = footerLinearLayout;
    this.gradiantTop = gradiantTop;
    this.likeTextView = likeTextView;
    this.loadingProgressbar = loadingProgressbar;
    this.parentCardView = parentCardView;
    this.seenTextView = seenTextView;
    this.storyImageView = storyImageView;
    this.vendorNameTextView = vendorNameTextView;
    this.videoExoplayer = videoExoplayer;
    this.videoParentConstrain = videoParentConstrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @return the binding for the inflated layout.
   */
  @NonNull
  public static FeedStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FeedStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the inflated root
    // is returned and bound, not the parent.
    View root = inflater.inflate(R.layout.feed_story_item, parent, false);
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
  public static FeedStoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before it runs. The first null result breaks out of this block to the
    // throw, and the remaining views are not checked.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up and leaves id unchanged. A root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view error.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.footerLinearLayout;
      LinearLayout footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.gradiant_top;
      ImageView gradiantTop = ViewBindings.findChildViewById(rootView, id);
      if (gradiantTop == null) {
        break missingId;
      }

      id = R.id.likeTextView;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      // The result is cast to LoadingCustomView at this assignment. A view with this id but a
      // different class throws ClassCastException here.
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.seenTextView;
      TextView seenTextView = ViewBindings.findChildViewById(rootView, id);
      if (seenTextView == null) {
        break missingId;
      }

      id = R.id.storyImageView;
      AppCompatImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      id = R.id.videoExoplayer;
      // A view with this id that is not a PlayerView throws ClassCastException at this assignment
      // rather than being reported as missing.
      PlayerView videoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoExoplayer == null) {
        break missingId;
      }

      id = R.id.videoParentConstrain;
      ConstraintLayout videoParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (videoParentConstrain == null) {
        break missingId;
      }

      return new FeedStoryItemBinding((ConstraintLayout) rootView, avatarImageView,
          constrainParent, footerLinearLayout, gradiantTop, likeTextView, loadingProgressbar,
          parentCardView, seenTextView, storyImageView, vendorNameTextView, videoExoplayer,
          videoParentConstrain);
    }
    // id holds the last id tried, which is the one whose lookup returned null. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
