/*
 * Binds the cart list screen's views onto a CartListFragment by resource id and wires debounced
 * click handlers for the close icon and the continue button. Both clickable views are kept in
 * public fields. All work happens in the constructor, and unbind leaves everything set.
 */
package ir.bratera.app.view.carttlist;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import ir.bratera.app.R;
import ir.bratera.app.utils.widget.SquareTextView;
import ir.bratera.app.view.base.SwipeProgressErrorView;

/**
 * closeView and continueBtnView keep the two views that received listeners after construction.
 */
public class CartListFragment_ViewBinding implements Unbinder {
  public View closeView;
  public View continueBtnView;

  /**
   * Each lookup is required and throws, naming the quoted field or method, when the id is missing
   * or the view has the wrong class.
   */
  public CartListFragment_ViewBinding(
      final CartListFragment target, View source) {
    // Required views
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    View view;
    // Looking the view up once lets the same reference fill the ImageView field and carry the
    // listener. initView in the fragment later replaces this listener on close.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    target.badgeNumber = Utils.findRequiredViewAsType(source, R.id.badgeNumber, "field 'badgeNumber'", SquareTextView.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.errorIcon, "field 'errorIcon'", ImageView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    target.errorTryAgainText = Utils.findRequiredViewAsType(source, R.id.errorTryAgainText, "field 'errorTryAgainText'", TextView.class);
    target.errorTryAgainButton = Utils.findRequiredViewAsType(source, R.id.errorTryAgainButton, "field 'errorTryAgainButton'", TextView.class);
    target.bottomNavigationLayout = Utils.findRequiredView(source, R.id.bottom_navigation_layout, "field 'bottomNavigationLayout'");
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.pay_primary_price, "field 'primaryPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'continueBtnClick'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    // The debounced handler calls continueBtnClick once per burst of taps, so a double tap does
    // not open the shipping step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueBtnClick();
      }
    });
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", SwipeProgressErrorView.class);
  }

  /**
   * Clears no fields and removes neither listener.
   */
  @Override
  public void unbind() {}
}
