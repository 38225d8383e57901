/*
 * Connects the views of a product price panel to the fields and click handlers of a
 * ProductPriceView2. The constructor finds each view by resource id inside source, casts it to the
 * field's declared type and assigns it to target. For the eight clickable views it also keeps the
 * view in a field of this binding and attaches a debounced listener that calls a no-argument
 * handler on target. Every lookup runs once, in the constructor, so source must already hold the
 * fully inflated layout.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Keeps one reference per clickable view, each named after the handler its listener calls, so the
 * binding holds every view it attached a listener to.
 */
public class ProductPriceView2_ViewBinding implements Unbinder {
  public View viewDecrease;

  public View viewIncrease;

  public View viewBuy;

  public View viewDescription;

  public View viewReminder;

  public View viewGroupBuyPrice;

  public View viewGroupBuyNormalPrice;

  public View viewDescriptionCount;

  /**
   * target must not be null and source must be the root that contains every id below. A missing id
   * makes a required lookup throw an IllegalStateException whose message names the field or method
   * from the string argument. A view of a different class fails the same way when it is cast.
   */
  public ProductPriceView2_ViewBinding(final ProductPriceView2 target, View source) {
    target.clParent = Utils.findRequiredViewAsType(source, R.id.parentConstrainlayout, "field 'clParent'", ConstraintLayout.class);
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.price_constrainlayout, "field 'clPrice'", ConstraintLayout.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.percent_textview, "field 'tvPercent'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price_textview, "field 'tvDiscountPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'tvPrice'", TextView.class);
    target.groupBuyPriceNormalAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.GroupBuyPriceNormalAppCompatTextView, "field 'groupBuyPriceNormalAppCompatTextView'", TextView.class);
    target.groupBuyPriceAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.GroupBuyPriceAppCompatTextView, "field 'groupBuyPriceAppCompatTextView'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.stock_textview, "field 'tvStock'", TextView.class);
    target.clBuy = Utils.findRequiredViewAsType(source, R.id.buy_constrainlayout, "field 'clBuy'", ConstraintLayout.class);
    target.clCounter = Utils.findRequiredViewAsType(source, R.id.counter_constrainlayout, "field 'clCounter'", ConstraintLayout.class);
    // view is reused for each clickable element. It is found untyped first, so the same instance
    // can be cast into the target field and also receive the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.decrease_imageview, "field 'ivDecrease' and method 'onDecreaseClick'");
    target.ivDecrease = Utils.castView(view, R.id.decrease_imageview, "field 'ivDecrease'", ImageView.class);
    viewDecrease = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset. A
    // fast double tap on decrease therefore calls onDecreaseClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecreaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.increase_imageview, "field 'ivIncrease' and method 'onIncreaseClick'");
    target.ivIncrease = Utils.castView(view, R.id.increase_imageview, "field 'ivIncrease'", ImageView.class);
    viewIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncreaseClick();
      }
    });
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.counter_textview, "field 'tvCounter'", TextView.class);
    target.buyLoading = Utils.findRequiredViewAsType(source, R.id.loading_contentloadingprogressbar, "field 'buyLoading'", LoadingCustomView.class);
    // tvBuy is itself the buy button: clicks on this text view call onBuyClick.
    view = Utils.findRequiredView(source, R.id.buy_textview, "field 'tvBuy' and method 'onBuyClick'");
    target.tvBuy = Utils.castView(view, R.id.buy_textview, "field 'tvBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    target.clDescription = Utils.findRequiredViewAsType(source, R.id.description_constrainlayout, "field 'clDescription'", ConstraintLayout.class);
    target.tvNumberDescription = Utils.findRequiredViewAsType(source, R.id.number_description_textview, "field 'tvNumberDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.description_textview, "field 'tvDescription' and method 'onTvDescriptionClick'");
    target.tvDescription = Utils.castView(view, R.id.description_textview, "field 'tvDescription'", TextView.class);
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDescriptionClick();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.reminder_textview, "field 'tvRemind'", TextView.class);
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.reminder_imageview, "field 'ivRemind'", ImageView.class);
    // The reminder listener is on the whole container, not on tvRemind or ivRemind, so a tap
    // anywhere in it reaches onRemindClicked.
    view = Utils.findRequiredView(source, R.id.reminder_constrainlayout, "field 'clReminder' and method 'onRemindClicked'");
    target.clReminder = Utils.castView(view, R.id.reminder_constrainlayout, "field 'clReminder'", ConstraintLayout.class);
    viewReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemindClicked();
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.state_textview, "field 'tvState'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingCustomView.class);
    target.loading2 = Utils.findRequiredViewAsType(source, R.id.loading2, "field 'loading2'", LoadingCustomView.class);
    target.loadingBuyBtn = Utils.findRequiredViewAsType(source, R.id.loading_buy, "field 'loadingBuyBtn'", LoadingCustomView.class);
    target.groupBuyPriceConstraintLayout = Utils.findRequiredViewAsType(source, R.id.GroupBuyPriceConstraintLayout, "field 'groupBuyPriceConstraintLayout'", ConstraintLayout.class);
    // The two group-buy price rows are separate linear layouts, and each one calls its own handler
    // on target.
    view = Utils.findRequiredView(source, R.id.GroupBuyPriceLinearLayout, "field 'groupBuyPriceLinearLayout' and method 'onGroupBuyPriceLinearLayoutClicked'");
    target.groupBuyPriceLinearLayout = Utils.castView(view, R.id.GroupBuyPriceLinearLayout, "field 'groupBuyPriceLinearLayout'", LinearLayout.class);
    viewGroupBuyPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupBuyPriceLinearLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.GroupBuyNormalPriceLinearLayout, "field 'groupBuyNormalPriceLinearLayout' and method 'onGroupBuyNormalPriceLinearLayoutClicked'");
    target.groupBuyNormalPriceLinearLayout = Utils.castView(view, R.id.GroupBuyNormalPriceLinearLayout, "field 'groupBuyNormalPriceLinearLayout'", LinearLayout.class);
    viewGroupBuyNormalPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupBuyNormalPriceLinearLayoutClicked();
      }
    });
    // description_count_linear has no field on target and is looked up only to attach
    // onDesCountLinearClick. The lookup is still required, so a layout without this id throws
    // here.
    view = Utils.findRequiredView(source, R.id.description_count_linear, "method 'onDesCountLinearClick'");
    viewDescriptionCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesCountLinearClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
