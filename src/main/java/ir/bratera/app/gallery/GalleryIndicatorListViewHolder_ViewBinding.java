/*
 * Fills the thumbnail row's loading view and image view on the holder from the row view, and
 * unbind nulls them again, which it can do only once.
 */
package ir.bratera.app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public class GalleryIndicatorListViewHolder_ViewBinding implements Unbinder {
  private GalleryIndicatorListViewHolder target;

  @UiThread
  public GalleryIndicatorListViewHolder_ViewBinding(GalleryIndicatorListViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so the row layout
    // must contain both views.
    target.loading = Utils.findRequiredViewAsType(source, R.id.item_gallery_indicator_loading_contentloadingprogressbar, "field 'loading'", LoadingCustomView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_gallery_indicator_image_imageview, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryIndicatorListViewHolder target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.image = null;
  }
}
