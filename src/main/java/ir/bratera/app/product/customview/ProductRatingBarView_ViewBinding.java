/*
 * Fills the three public view fields of a ProductRatingBarView from source by id, throwing if any
 * id is missing or belongs to a view of another class, and clears the fields again in unbind.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class ProductRatingBarView_ViewBinding implements Unbinder {
  public ProductRatingBarView target;

  public ProductRatingBarView_ViewBinding(ProductRatingBarView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.textRatingBarName, "field 'tvName'", TextView.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.textRatingBarRatingCount, "field 'tvRatingCount'", TextView.class);
    target.pbRatingBar = Utils.findRequiredViewAsType(source, R.id.progressBarRatingBar, "field 'pbRatingBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductRatingBarView target = this.target;
    // Only one unbind is allowed: target is nulled first, so a repeated call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRatingCount = null;
    target.pbRatingBar = null;
  }
}
