/*
 * Binds the item_gallery_indicator layout, whose root is a RelativeLayout holding an ImageView and
 * a LoadingCustomView. inflate creates the tree and passes its root to bind. bind checks both
 * children by id in order and builds the instance only when both exist, so the two public fields
 * are never null. A missing child raises a NullPointerException naming the first absent id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class ItemGalleryIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGalleryIndicatorImageImageview;

  /**
   * The generic lookup in bind is assigned to this type, so the view carrying this id must be a
   * LoadingCustomView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LoadingCustomView itemGalleryIndicatorLoadingContentloadingprogressbar;

  private ItemGalleryIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGalleryIndicatorImageImageview,
      @NonNull LoadingCustomView itemGalleryIndicatorLoadingContentloadingprogressbar) {
    this.rootView = rootView;
    this.itemGalleryIndicatorImageImageview = itemGalleryIndicatorImageImageview;
    this.itemGalleryIndicatorLoadingContentloadingprogressbar = itemGalleryIndicatorLoadingContentloadingprogressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent, while attaching is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_gallery_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryIndicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The image view is checked first, so if both children are missing the message names the
      // image view's id.
      id = R.id.item_gallery_indicator_image_imageview;
      ImageView itemGalleryIndicatorImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryIndicatorImageImageview == null) {
        break missingId;
      }

      id = R.id.item_gallery_indicator_loading_contentloadingprogressbar;
      LoadingCustomView itemGalleryIndicatorLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryIndicatorLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      return new ItemGalleryIndicatorBinding((RelativeLayout) rootView,
          itemGalleryIndicatorImageImageview,
          itemGalleryIndicatorLoadingContentloadingprogressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
