/*
 * Binds the real_story_viewpager_item layout to typed fields. Its CardView root holds two image
 * views, a PlayerView, a loading view, two ConstraintLayouts and a plain View. inflate builds the
 * tree and hands the root to bind, which finds the seven children in turn and only then casts the
 * root to CardView. A missing id ends in a NullPointerException that names it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class RealStoryViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final AppCompatImageView storyBlurImageView;

  @NonNull
  public final AppCompatImageView storyImageView;

  @NonNull
  public final PlayerView videoExoplayer;

  @NonNull
  public final ConstraintLayout videoParentConstrain;

  /**
   * Typed as plain View, so any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final View view;

  private RealStoryViewpagerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull AppCompatImageView storyBlurImageView,
      @NonNull AppCompatImageView storyImageView, @NonNull PlayerView videoExoplayer,
      @NonNull ConstraintLayout videoParentConstrain, @NonNull View view) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.loadingProgressbar = loadingProgressbar;
    this.storyBlurImageView = storyBlurImageView;
    this.storyImageView = storyImageView;
    this.videoExoplayer = videoExoplayer;
    this.videoParentConstrain = videoParentConstrain;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RealStoryViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other inflate methods here: parent only supplies LayoutParams, and
   * attaching happens only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RealStoryViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_story_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field here comes from the descendant search, so the root's own id plays no part; only
   * its class matters, and the cast at the end checks it.
   */
  @NonNull
  public static RealStoryViewpagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, so if both constrainParent and storyImageView were absent,
      // the message would name constrainParent.
      id = R.id.constrainParent;
      ConstraintLayout constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.storyBlurImageView;
      AppCompatImageView storyBlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyBlurImageView == null) {
        break missingId;
      }

      id = R.id.storyImageView;
      AppCompatImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.videoExoplayer;
      PlayerView videoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoExoplayer == null) {
        break missingId;
      }

      id = R.id.videoParentConstrain;
      ConstraintLayout videoParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (videoParentConstrain == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a CardView throws
      // ClassCastException only when every child was found.
      return new RealStoryViewpagerItemBinding((CardView) rootView, constrainParent,
          loadingProgressbar, storyBlurImageView, storyImageView, videoExoplayer,
          videoParentConstrain, view);
    }
    // id is the failed lookup's id, reported by resource name, for example
    // ir.bratera.app:id/videoExoplayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
