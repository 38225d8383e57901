/*
 * Binds the item_explore_video_slider_layout view tree, which holds a play button image view, an
 * ExoPlayer PlayerView and a picture image view under a ConstraintLayout root. Both inflate
 * overloads build the tree from the layout resource and end in bind, which does the lookups and
 * throws, naming the first absent child. The root is stored both as rootView and as rootLayout, so
 * the two fields refer to the same view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;

public final class ItemExploreVideoSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemExploreVideoSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull PlayerView exoPlayer,
      @NonNull AppCompatImageView pictureImageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.exoPlayer = exoPlayer;
    this.pictureImageView = pictureImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreVideoSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreVideoSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind. Any parent only provides
    // layout parameters until addView below.
    View root = inflater.inflate(R.layout.item_explore_video_slider_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreVideoSliderLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      // Cast only after all three lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemExploreVideoSliderLayoutBinding((ConstraintLayout) rootView, btnPlay, exoPlayer,
          pictureImageView, rootLayout);
    }
    // For example, with exoPlayer absent, btnPlay passes, id is R.id.exoPlayer at the break, and
    // the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
