package ir.bratera.app.credit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import z2.b_2;
import z2.c_2;

public class CreditHistoryFragment_ViewBinding implements Unbinder {
  public View backView;

  public CreditHistoryFragment_ViewBinding(final CreditHistoryFragment target, View source) {
    target.refreshLayout = c_2.d(source, R.id.fragment_credit_history_refresh_swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = c_2.c(source, R.id.fragment_credit_history_error_include, "field 'errorLayout'");
    target.totalCreditTextView = c_2.d(source, R.id.fragment_credit_history_total_credit, "field 'totalCreditTextView'", TextView.class);
    target.errorVector = c_2.d(source, R.id.error_icon, "field 'errorVector'", ImageView.class);
    target.errorText = c_2.d(source, R.id.error_title, "field 'errorText'", TextView.class);
    target.errorTryAgainText = c_2.d(source, R.id.error_message, "field 'errorTryAgainText'", TextView.class);
    target.recyclerView = c_2.d(source, R.id.fragment_credit_history_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The back button is looked up only to attach its click listener, which calls target.back().
    backView = c_2.c(source, R.id.btn_back, "method 'back'");
    backView.setOnClickListener(new b_2() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
  }

  /**
   * unbind clears nothing, so the target keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
