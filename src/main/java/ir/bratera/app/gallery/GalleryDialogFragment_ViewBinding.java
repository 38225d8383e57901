/*
 * Copies the gallery dialog's cancel image, pager, tab layout and progress bar from a root view
 * onto the fragment's fields, and unbind clears them again. The constructor fills the fields, and
 * unbind can clear them only once.
 */
package ir.bratera.app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class GalleryDialogFragment_ViewBinding implements Unbinder {
  private GalleryDialogFragment target;

  @UiThread
  public GalleryDialogFragment_ViewBinding(GalleryDialogFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout has no view with that id, so the
    // fragment has to null-check cancel, viewPager, tl and pb before using them.
    target.cancel = Utils.findOptionalViewAsType(source, R.id.activity_gallery_cancel_imageview, "field 'cancel'", ImageView.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.vpGallery, "field 'viewPager'", ViewPager2.class);
    target.tl = Utils.findOptionalViewAsType(source, R.id.tlGallery, "field 'tl'", TabLayout.class);
    target.pb = Utils.findOptionalViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GalleryDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.viewPager = null;
    target.tl = null;
    target.pb = null;
  }
}
