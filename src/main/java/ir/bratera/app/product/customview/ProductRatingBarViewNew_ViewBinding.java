/*
 * ButterKnife binder that resolves the name text, count text and progress bar from the source view
 * into the rating bar view's fields. unbind clears all three fields and the target reference.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductRatingBarViewNew_ViewBinding implements Unbinder {
  private ProductRatingBarViewNew target;

  @UiThread
  public ProductRatingBarViewNew_ViewBinding(ProductRatingBarViewNew target) {
    this(target, target);
  }

  @UiThread
  public ProductRatingBarViewNew_ViewBinding(ProductRatingBarViewNew target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails binding instead of
    // leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textRatingBarName, "field 'tvName'", TextView.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.textRatingBarRatingCount, "field 'tvRatingCount'", TextView.class);
    target.pbRatingBar = Utils.findRequiredViewAsType(source, R.id.progressBarRatingBar, "field 'pbRatingBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRatingBarViewNew target = this.target;
    // Refuses to unbind twice, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRatingCount = null;
    target.pbRatingBar = null;
  }
}
