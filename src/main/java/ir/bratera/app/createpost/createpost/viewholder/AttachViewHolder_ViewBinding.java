/*
 * Unbinder for AttachViewHolder: its constructor looks up the title TextView by resource id in the
 * source view, and its unbind method has nothing to release.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class AttachViewHolder_ViewBinding implements Unbinder {

  public AttachViewHolder_ViewBinding(AttachViewHolder target, View source) {
    TextView view = Utils.findRequiredViewAsType(source, R.id.item_create_post_option_Title_textview, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
