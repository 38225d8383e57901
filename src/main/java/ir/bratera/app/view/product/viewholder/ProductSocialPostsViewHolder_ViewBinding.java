/*
 * Assigns the eight views of ProductSocialPostsViewHolder by looking each resource id up in the
 * source view and casting it to the declared type. A missing or mistyped view makes
 * findRequiredViewAsType fail with the quoted field name.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductSocialPostsViewHolder_ViewBinding implements Unbinder {
  /**
   * Stored by the constructor but not read by unbind, which leaves every view field of the holder
   * in place.
   */
  public ProductSocialPostsViewHolder target;

  public ProductSocialPostsViewHolder_ViewBinding(ProductSocialPostsViewHolder target,
      View source) {
    this.target = target;

    target.txtText = Utils.findRequiredViewAsType(source, 2131364015, "field 'txtText'", TextView.class);
    target.txtUser = Utils.findRequiredViewAsType(source, 2131364017, "field 'txtUser'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, 2131363980, "field 'txtDate'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, 2131363058, "field 'imgAvatar'", ImageView.class);
    target.imgPost = Utils.findRequiredViewAsType(source, 2131363066, "field 'imgPost'", ImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, 2131363063, "field 'imgLike'", ImageView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, 2131363985, "field 'txtLikeCount'", TextView.class);
    target.txtCommentCount = Utils.findRequiredViewAsType(source, 2131363978, "field 'txtCommentCount'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
