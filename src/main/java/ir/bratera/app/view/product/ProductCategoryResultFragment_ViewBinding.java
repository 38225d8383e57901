/*
 * Wires ProductCategoryResultFragment's view fields and its two click handlers to views found
 * under source. Each lookup throws if the id is missing or the view has the wrong type, so the
 * layout must contain every id used here. The back and sort views each get a
 * DebouncingOnClickListener that calls onBack or sortClick. Both views are also kept in backView
 * and sortView, so unbind can drop those references.
 */
package ir.bratera.app.view.product;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductCategoryResultFragment_ViewBinding implements Unbinder {
  private ProductCategoryResultFragment target;

  private View backView;

  private View sortView;

  public ProductCategoryResultFragment_ViewBinding(final ProductCategoryResultFragment target,
      View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_products_category_result_refresh_swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // errorLayout is taken as a plain View, with no cast, since the fragment only changes its
    // visibility.
    target.errorLayout = Utils.findRequiredView(source, R.id.fragment_products_category_result_error_include, "field 'errorLayout'");
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon_imageview, "field 'errorVector'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_message_textview, "field 'errorText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_category_result_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBarText = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'titleBarText'", TextView.class);
    View view;
    // A view with both a field and a click handler is found once, cast for the field and then
    // given the listener; the description names both, so a failure message shows which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.toolbar_back_imageview, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onBack();
      }
    });
    target.available = Utils.findRequiredViewAsType(source, R.id.fragment_products_category_result_content_available_switch, "field 'available'", Switch.class);
    view = Utils.findRequiredView(source, R.id.fragment_products_category_result_content_sort_imageview, "field 'sortItems' and method 'sortClick'");
    target.sortItems = Utils.castView(view, R.id.fragment_products_category_result_content_sort_imageview, "field 'sortItems'", ImageView.class);
    sortView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // click, so a quick double tap on sort does not build two bottom sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sortClick();
      }
    });
    target.productsList = Utils.findRequiredViewAsType(source, R.id.fragment_products_category_result_content_list_recyclerview, "field 'productsList'", RecyclerView.class);
    target.goUp = Utils.findRequiredViewAsType(source, R.id.fragment_products_category_result_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
  }

    @Override
    public void unbind() {
        // Clears the references this binding holds to the two clickable views.
        backView = null;
        sortView = null;
    }
}
