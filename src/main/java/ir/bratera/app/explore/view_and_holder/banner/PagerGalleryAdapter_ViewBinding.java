/*
 * Fills the adapter's imageView and constraintLayout from a page view by id and type, failing if
 * either id is absent or of another type. unbind clears nothing, so the fields keep their last
 * views.
 */
package ir.bratera.app.explore.view_and_holder.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PagerGalleryAdapter_ViewBinding implements Unbinder {
  public PagerGalleryAdapter_ViewBinding(PagerGalleryAdapter target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

    @Override
    public void unbind() {
    }
}
