/*
 * Links CreditHistoryFragment's @BindView fields to the views in its inflated layout and sends
 * clicks on the back_btn view to the fragment's back method. The constructor does every lookup at
 * once, and unbind only detaches that back listener.
 */
package ir.bratera.app.view.credit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CreditHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detach the listener it holds.
   */
  public View viewBack;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so the layout must contain all seven bound views and back_btn.
   */
  public CreditHistoryFragment_ViewBinding(CreditHistoryFragment target, View source) {
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.totalCreditTextView = Utils.findRequiredViewAsType(source, R.id.total_credit_value, "field 'totalCreditTextView'", TextView.class);
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_layout_vector, "field 'errorVector'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
    target.errorTryAgainText = Utils.findRequiredViewAsType(source, R.id.error_try_again, "field 'errorTryAgainText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    
    // Call at most once, because a second call finds viewBack null. The fragment's view fields are
    // left set.
    viewBack.setOnClickListener(null);
    viewBack = null;
    
  }
}
