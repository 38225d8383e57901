/*
 * Butter Knife binding for the gallery pager adapter that looks up the image view in the item
 * view, throwing if the layout lacks it; unbind has nothing to release.
 */
package ir.bratera.app.createpost.createpost.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class CreatePostPagerGalleryAdapter_ViewBinding implements Unbinder {
  public CreatePostPagerGalleryAdapter_ViewBinding(CreatePostPagerGalleryAdapter target, View source) {

    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.item_gallerycreatepost_imageview, "field 'imageView'",ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
