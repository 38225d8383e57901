/*
 * Unbinder for ImageAttachedViewHolder: its constructor looks up the attached-image title TextView
 * by resource id in the source view, and unbind has nothing to release.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class ImageAttachedViewHolder_ViewBinding implements Unbinder {

  public ImageAttachedViewHolder_ViewBinding(ImageAttachedViewHolder target, View source) {
    TextView view = Utils.findRequiredViewAsType(source, R.id.item_create_post_attached_image_Title_textview, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
