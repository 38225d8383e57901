/*
 * Fills PagerGalleryAdapter's image and layout fields with the views that have matching ids inside
 * a given page view, and clears those fields again on unbind.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PagerGalleryAdapter_ViewBinding implements Unbinder {
  private PagerGalleryAdapter target;

  @UiThread
  public PagerGalleryAdapter_ViewBinding(PagerGalleryAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // field in its message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_feedgallery_imageview, "field 'imageView'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.item_feedgallery_constrainlayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerGalleryAdapter target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.constraintLayout = null;
  }
}
