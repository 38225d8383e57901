/*
 * Connects IncreaseCreditResultFragment to its layout. The total text and the buy button are
 * optional, while the bookmark button, the loading layout and the close button are required.
 * Clicks are forwarded to the fragment's navigation and close methods.
 */
package ir.bratera.app.view.credit.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class IncreaseCreditResultFragment_ViewBinding implements Unbinder {
  public View viewBuySomething;

  public View viewBookmarks;

  public View viewClose;

  public IncreaseCreditResultFragment_ViewBinding(IncreaseCreditResultFragment target, View source) {
    View view;
    // Optional lookup: the field is left null if the layout has no such view.
    target.totalCreditTextView = Utils.findOptionalViewAsType(source, R.id.increase_credit_result_total_credit, "field 'totalCreditTextView'", TextView.class);
    // Plain findViewById, so a missing buy button gives null and no listener is attached.
    // viewBuySomething then stays null for unbind.
    view = source.findViewById(R.id.increase_credit_result_buy_button);
    target.buySomthingButton = Utils.castView(view, R.id.increase_credit_result_buy_button, "field 'buySomthingButton'", TextView.class);
    if (view != null) {
      viewBuySomething = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showCollectionListFragment();
        }
      });
    }
    // Required: a missing bookmark button throws, with this description in the message.
    view = Utils.findRequiredView(source, R.id.increase_credit_result_bookmark_button, "field 'bookmarksButton' and method 'showBookmarkFragment'");
    target.bookmarksButton = Utils.castView(view, R.id.increase_credit_result_bookmark_button, "field 'bookmarksButton'", TextView.class);
    viewBookmarks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBookmarkFragment();
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.increase_credit_result_loading, "field 'loadingLayout'", LinearLayout.class);
    // The close button is not a fragment field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.increase_credit_result_close_button, "method 'closeFragment'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    
    // the buy button is optional and may not have been bound
    if (viewBuySomething != null) {
      viewBuySomething.setOnClickListener(null);
      viewBuySomething = null;
    }
    
    viewBookmarks.setOnClickListener(null);
    viewBookmarks = null;
    
    viewClose.setOnClickListener(null);
    viewClose = null;
    
  }
}
