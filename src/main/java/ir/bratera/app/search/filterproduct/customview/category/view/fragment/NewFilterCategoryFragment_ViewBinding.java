/*
 * Finds the fragment's five views in the inflated layout and assigns them to its public fields. It
 * also wires the back icon to backPress through a debouncing click listener. unbind undoes this by
 * clearing the fields and the back listener, and it may run only once.
 */
package ir.bratera.app.search.filterproduct.customview.category.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class NewFilterCategoryFragment_ViewBinding implements Unbinder {
  private NewFilterCategoryFragment target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0a0c85;

  @UiThread
  public NewFilterCategoryFragment_ViewBinding(final NewFilterCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the id is missing or the view has
    // another type.
    target.filterList = Utils.findRequiredViewAsType(source, R.id.fragment_filter_category_filterList_recyclerView, "field 'filterList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_imageview, "field 'back' and method 'backPress'");
    target.back = Utils.castView(view, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
    view7f0a0c85 = view;
    // Debouncing drops a second click that arrives before the first is handled, so backPress does
    // not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backPress();
      }
    });
    target.applyFilterLayout = Utils.findRequiredViewAsType(source, R.id.fragment_filter_category_apply_layout, "field 'applyFilterLayout'", LinearLayout.class);
    target.buttonApplyFilter = Utils.findRequiredViewAsType(source, R.id.fragment_filter_category_apply_filters_button, "field 'buttonApplyFilter'", Button.class);
    target.tvClearFilter = Utils.findRequiredViewAsType(source, R.id.toolbar_clear_textView, "field 'tvClearFilter'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFilterCategoryFragment target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterList = null;
    target.back = null;
    target.applyFilterLayout = null;
    target.buttonApplyFilter = null;
    target.tvClearFilter = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f0a0c85.setOnClickListener(null);
    view7f0a0c85 = null;
  }
}
