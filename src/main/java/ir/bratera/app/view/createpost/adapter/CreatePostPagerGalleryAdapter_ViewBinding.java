/*
 * Fills the adapter's imageView field with the page view whose id is imageView, throwing if that
 * view is absent or not an ImageView; unbind does nothing.
 */
package ir.bratera.app.view.createpost.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CreatePostPagerGalleryAdapter_ViewBinding implements Unbinder {
  public CreatePostPagerGalleryAdapter_ViewBinding(CreatePostPagerGalleryAdapter target,
      View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
