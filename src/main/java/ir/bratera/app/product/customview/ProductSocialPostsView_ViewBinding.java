/*
 * Connects a ProductSocialPostsView to source. It assigns the list, the more-posts area and the
 * new-post text by id, and gives the more-posts area a debouncing click listener that calls
 * onOtherPostsClick. unbind clears the three fields and the listener, and it throws on a second
 * call.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductSocialPostsView_ViewBinding implements Unbinder {
  public ProductSocialPostsView target;

  /**
   * Kept so that unbind can detach the click listener, which captures target.
   */
  public View otherPostsView;

  public ProductSocialPostsView_ViewBinding(final ProductSocialPostsView target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.social_post_recycler, "field 'list'", LinearLayout.class);
    View view;
    // Looked up once with a description that names both the field and the click method, then cast
    // on the same view, which matches its own id.
    view = Utils.findRequiredView(source, R.id.moreConstrain, "field 'txtOtherSocialPosts' and method 'onOtherPostsClick'");
    target.txtOtherSocialPosts = Utils.findRequiredViewAsType(view, R.id.moreConstrain, "field 'txtOtherSocialPosts'", ConstraintLayout.class);
    otherPostsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherPostsClick();
      }
    });
    target.tvCreatePostWhitProduct = Utils.findRequiredViewAsType(source, R.id.social_post_newpost_textview, "field 'tvCreatePostWhitProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSocialPostsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.txtOtherSocialPosts = null;
    target.tvCreatePostWhitProduct = null;

    otherPostsView.setOnClickListener(null);
    otherPostsView = null;
  }
}
