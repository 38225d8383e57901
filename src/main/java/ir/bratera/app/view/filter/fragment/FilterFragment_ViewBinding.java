/*
 * Fills FilterFragment's view fields from an inflated layout and gives the close icon a click
 * handler that calls the fragment's backPress. Each lookup is required: ButterKnife's Utils throws
 * an IllegalStateException when the id is missing or the view is not of the requested type.
 */
package ir.bratera.app.view.filter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the close icon so the view whose listener was set here stays reachable from this
   * binding.
   */
  public View backPressView;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {

    target.filterList = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filterList'", RecyclerView.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filter, "field 'applyFilter'", Button.class);
    // loading and error are bound as plain View because the fragment only needs them as views, not
    // as any subtype.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.error = Utils.findRequiredView(source, R.id.error, "field 'error'");
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvFilterCount = Utils.findRequiredViewAsType(source, R.id.tv_filter_count, "field 'tvFilterCount'", TextView.class);
    backPressView = Utils.findRequiredView(source, R.id.close_icon, "method 'backPress'");
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // quick double tap calls backPress once.
    backPressView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.backPress();
          }
        });
  }

  @Override
  public void unbind() {
    // Bound views are not cleared.
  }
}
