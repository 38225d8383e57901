/*
 * Looks up the fragment's views by id in the inflated layout and assigns them to its public
 * fields. Utils.findRequiredView fails at once when an id is missing. The back button is wired to
 * the fragment's back method through a debouncing listener. Nothing is released on unbind.
 */
package ir.bratera.app.credit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreditHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Kept in a field so the view that carries the click listener stays referenced.
   */
  public View backView;

  /**
   * The error icon and both error texts come from ids inside the included error layout, so that
   * layout must be part of source. Each lookup names its target field in the failure message, so a
   * missing view can be traced.
   */
  public CreditHistoryFragment_ViewBinding(final CreditHistoryFragment target, View source) {
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_credit_history_refresh_swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.fragment_credit_history_error_include, "field 'errorLayout'");
    target.totalCreditTextView = Utils.findRequiredViewAsType(source, R.id.fragment_credit_history_total_credit, "field 'totalCreditTextView'", TextView.class);
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorVector'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorText'", TextView.class);
    target.errorTryAgainText = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorTryAgainText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_credit_history_recyclerview, "field 'recyclerView'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    // Wrapping the click in DebouncingOnClickListener keeps rapid repeat taps from calling back
    // twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
  }

  /**
   * Leaves the fields and the click listener in place.
   */
  @Override
  public void unbind() {
  }
}
