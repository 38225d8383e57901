/*
 * Exposes a RelativeLayout root and four required descendants, including an ExoPlayer PlayerView,
 * an AspectRatioFrameLayout and two image views, as final fields. Inflation goes through inflate,
 * which creates the tree and calls bind. bind looks the four children up in a fixed order and
 * builds the binding only when all exist, else it throws with the resource name of the first one
 * missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.app.R;

public final class ProductGalleryVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrameLayout;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * Named after the layout ID R.id.viewPalyer, which bind uses for the lookup.
   */
  @NonNull
  public final PlayerView viewPalyer;

  private ProductGalleryVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrameLayout, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgThumbnail, @NonNull PlayerView viewPalyer) {
    this.rootView = rootView;
    this.aspectRatioFrameLayout = aspectRatioFrameLayout;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.viewPalyer = viewPalyer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGalleryVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the returned root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGalleryVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_gallery_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGalleryVideoItemBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so the error path can report it; lookups run
    // aspectRatioFrameLayout, imgPlay, imgThumbnail, viewPalyer, so if imgPlay and viewPalyer are
    // both absent only imgPlay is reported.
    int id;
    missingId: {
      id = R.id.aspectRatioFrameLayout;
      AspectRatioFrameLayout aspectRatioFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFrameLayout == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.viewPalyer;
      PlayerView viewPalyer = ViewBindings.findChildViewById(rootView, id);
      if (viewPalyer == null) {
        break missingId;
      }

      return new ProductGalleryVideoItemBinding((RelativeLayout) rootView, aspectRatioFrameLayout,
          imgPlay, imgThumbnail, viewPalyer);
    }
    // Reached only by a break, with id still holding the first absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
