/*
 * Finds the title, the count and the down icon of a province row by id and assigns them to the
 * holder; unbind clears them once and refuses a second call.
 */
package ir.bratera.app.search.filterproduct.customview.city.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AllProvincesViewHolder_ViewBinding implements Unbinder {
  private AllProvincesViewHolder target;

  @UiThread
  public AllProvincesViewHolder_ViewBinding(AllProvincesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view type differs.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_filter_all_provinces_Title_textView, "field 'title'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.item_filter_count_textView, "field 'tvCount'", TextView.class);
    target.icDown = Utils.findRequiredViewAsType(source, R.id.item_filter_all_provinces_down_imageView, "field 'icDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProvincesViewHolder target = this.target;
    // The first unbind call nulls target, so any repeat call fails at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvCount = null;
    target.icDown = null;
  }
}
