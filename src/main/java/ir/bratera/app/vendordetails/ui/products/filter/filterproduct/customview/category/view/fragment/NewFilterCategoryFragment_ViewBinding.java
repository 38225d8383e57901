/*
 * Wires a NewFilterCategoryFragment to its inflated layout. The constructor looks up five views by
 * id and stores them in the fragment's fields. It also routes taps on the back image to backPress.
 * unbind undoes all of it, so the two run in that order, once each, on the UI thread.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment;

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
   * Kept only so unbind can detach the click listener, whose anonymous class otherwise keeps the
   * fragment reachable.
   */
  private View view7f0a0aa2;

  @UiThread
  public NewFilterCategoryFragment_ViewBinding(final NewFilterCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.filterList = Utils.findRequiredViewAsType(source, R.id.fragment_filter_category_filterList_recyclerView, "field 'filterList'", RecyclerView.class);
    // Found untyped first because the same view serves both the back field and the click binding;
    // the lookup throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back_imageview, "field 'back' and method 'backPress'");
    target.back = Utils.castView(view, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
    view7f0a0aa2 = view;
    // The debouncing listener drops a second click that lands before the first one's main-loop
    // pass has ended, so a double tap does not run backPress twice.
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
    // A second unbind fails fast instead of touching the fields of a fragment that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterList = null;
    target.back = null;
    target.applyFilterLayout = null;
    target.buttonApplyFilter = null;
    target.tvClearFilter = null;

    view7f0a0aa2.setOnClickListener(null);
    view7f0a0aa2 = null;
  }
}
