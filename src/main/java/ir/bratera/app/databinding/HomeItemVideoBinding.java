/*
 * Wraps the home_item_video layout in typed fields. It holds an ExoPlayer PlayerView, several
 * image views, a play icon, a progress bar, a timer text, a card view and a title row with
 * description and more-video texts. The ConstraintLayout root doubles as itemVideoHomeConstrain,
 * while itemProductHomeCardview here is a child found by id rather than the root. Callers build it
 * through inflate or bind, and bind throws on the first of its twelve lookups that finds nothing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;

public final class HomeItemVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itemVideoHomeConstrain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ExoPlayer's view class; the view under this id must be a PlayerView or a subclass, or the
   * assignment cast in bind throws.
   */
  @NonNull
  public final PlayerView homeItemVideoExoplayer;

  @NonNull
  public final ImageView homeItemVideoImageview;

  @NonNull
  public final ConstraintLayout homeItemVideoParentConstarintlayout;

  @NonNull
  public final ImageView homeItemVideoPlayImageview;

  @NonNull
  public final ProgressBar homeItemVideoProgressbar;

  @NonNull
  public final ImageView homeItemVideoThumbnailImageview;

  @NonNull
  public final TextView homeItemVideoTimerTextview;

  /**
   * Unlike the vendor binding, this CardView is found by id under the root, not taken from the
   * root itself.
   */
  @NonNull
  public final CardView itemProductHomeCardview;

  /**
   * Set from the cast root, not from a lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout itemVideoHomeConstrain;

  @NonNull
  public final TextView rowDescription;

  @NonNull
  public final TextView rowMoreVideo;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final ConstraintLayout titleConstraint;

  private HomeItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView homeItemVideoExoplayer, @NonNull ImageView homeItemVideoImageview,
      @NonNull ConstraintLayout homeItemVideoParentConstarintlayout,
      @NonNull ImageView homeItemVideoPlayImageview, @NonNull ProgressBar homeItemVideoProgressbar,
      @NonNull ImageView homeItemVideoThumbnailImageview,
      @NonNull TextView homeItemVideoTimerTextview, @NonNull CardView itemProductHomeCardview,
      @NonNull ConstraintLayout itemVideoHomeConstrain, @NonNull TextView rowDescription,
      @NonNull TextView rowMoreVideo, @NonNull TextView rowTitle,
      @NonNull ConstraintLayout titleConstraint) {
    this.rootView = rootView;
    this.homeItemVideoExoplayer = homeItemVideoExoplayer;
    this.homeItemVideoImageview = homeItemVideoImageview;
    this.homeItemVideoParentConstarintlayout = homeItemVideoParentConstarintlayout;
    this.homeItemVideoPlayImageview = homeItemVideoPlayImageview;
    this.homeItemVideoProgressbar = homeItemVideoProgressbar;
    this.homeItemVideoThumbnailImageview = homeItemVideoThumbnailImageview;
    this.homeItemVideoTimerTextview = homeItemVideoTimerTextview;
    this.itemProductHomeCardview = itemProductHomeCardview;
    this.itemVideoHomeConstrain = itemVideoHomeConstrain;
    this.rowDescription = rowDescription;
    this.rowMoreVideo = rowMoreVideo;
    this.rowTitle = rowTitle;
    this.titleConstraint = titleConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent keeps the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.home_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve children are resolved by id, with the root cast placed among them, and id always
    // holds the lookup in progress. The first null breaks out carrying that id.
    missingId: {
      id = R.id.homeItemVideoExoplayer;
      // The result is cast to PlayerView on assignment, so a view of another class with this id
      // throws ClassCastException rather than breaking out.
      PlayerView homeItemVideoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideoExoplayer == null) {
        break missingId;
      }

      id = R.id.homeItemVideoImageview;
      ImageView homeItemVideoImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideoImageview == null) {
        break missingId;
      }

      id = R.id.homeItemVideoParentConstarintlayout;
      ConstraintLayout homeItemVideoParentConstarintlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideoParentConstarintlayout == null) {
        break missingId;
      }

      id = R.id.homeItemVideoPlayImageview;
      ImageView homeItemVideoPlayImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideoPlayImageview == null) {
        break missingId;
      }

      id = R.id.homeItemVideoProgressbar;
      ProgressBar homeItemVideoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideoProgressbar == null) {
        break missingId;
      }

      id = R.id.homeItemVideoThumbnailImageview;
      ImageView homeItemVideoThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideoThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.homeItemVideoTimerTextview;
      TextView homeItemVideoTimerTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideoTimerTextview == null) {
        break missingId;
      }

      id = R.id.itemProductHomeCardview;
      // The card view must sit under the root, because the lookup searches below rootView; a
      // layout whose root is the card would not satisfy this step.
      CardView itemProductHomeCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemProductHomeCardview == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout passes the first
      // eight checks and then throws ClassCastException here, before rowDescription, rowMoreVideo,
      // rowTitle and titleConstraint are checked.
      ConstraintLayout itemVideoHomeConstrain = (ConstraintLayout) rootView;

      // If everything up to the card view exists but rowDescription does not, id becomes
      // R.id.rowDescription, and the message reports that view.
      id = R.id.rowDescription;
      TextView rowDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowDescription == null) {
        break missingId;
      }

      id = R.id.rowMoreVideo;
      TextView rowMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (rowMoreVideo == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.titleConstraint;
      ConstraintLayout titleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraint == null) {
        break missingId;
      }

      // rootView and itemVideoHomeConstrain are passed as the same ConstraintLayout, so both
      // fields refer to the root.
      return new HomeItemVideoBinding((ConstraintLayout) rootView, homeItemVideoExoplayer,
          homeItemVideoImageview, homeItemVideoParentConstarintlayout, homeItemVideoPlayImageview,
          homeItemVideoProgressbar, homeItemVideoThumbnailImageview, homeItemVideoTimerTextview,
          itemProductHomeCardview, itemVideoHomeConstrain, rowDescription, rowMoreVideo, rowTitle,
          titleConstraint);
    }
    // getResourceName converts the id into a package:id/name string, so the exception names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
