/*
 * Assigns each of ToolbarMenu's seventeen @BindView fields from the given root view.
 * ButterKnife.bind(this, activity) in ToolbarMenu's constructor reaches this class through its
 * name and passes the activity's decor view. A lookup throws, with the field named in its message,
 * when an id is missing or the view has another type, so the constructor fails before ToolbarMenu
 * sets anything else up.
 */
package ir.bratera.app.helper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class ToolbarMenu_ViewBinding implements Unbinder {
  public ToolbarMenu_ViewBinding(ToolbarMenu target, View view) {
    // view is taken as a plain View with no type check, matching the field's declared type.
    target.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
    target.listLayout = Utils.findRequiredViewAsType(view, R.id.list_layout, "field 'listLayout'", ConstraintLayout.class);
    target.menu = Utils.findRequiredViewAsType(view, R.id.menu, "field 'menu'", LinearLayout.class);
    target.menuArrow = Utils.findRequiredViewAsType(view, R.id.menu_arrow, "field 'menuArrow'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.cart = Utils.findRequiredViewAsType(view, R.id.cart, "field 'cart'", ImageView.class);
    target.event = Utils.findRequiredViewAsType(view, R.id.event, "field 'event'", FrameLayout.class);
    target.icCategoriesTextView = Utils.findRequiredViewAsType(view, R.id.ic_categories_textView, "field 'icCategoriesTextView'", TextView.class);
    target.searchContainer = Utils.findRequiredViewAsType(view, R.id.search_container, "field 'searchContainer'", ConstraintLayout.class);
    target.icSearch = Utils.findRequiredViewAsType(view, R.id.ic_search, "field 'icSearch'", ImageView.class);
    target.eventAlarm = Utils.findRequiredViewAsType(view, R.id.event_alarm, "field 'eventAlarm'", ImageView.class);
    target.cartCount = Utils.findRequiredViewAsType(view, R.id.cart_count, "field 'cartCount'", TextView.class);
    target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(view, R.id.search_et, "field 'searchET'", EmojiEditText.class);
    target.options = Utils.findRequiredViewAsType(view, R.id.options, "field 'options'", RecyclerView.class);
    target.btnVendorPage = Utils.findRequiredViewAsType(view, R.id.btn_vendor_page, "field 'btnVendorPage'", TextView.class);
    target.main = Utils.findRequiredViewAsType(view, R.id.main, "field 'main'", ConstraintLayout.class);
  }

    /**
     * unbind does nothing, so the fields keep their views for as long as the ToolbarMenu exists.
     */
    @Override
    public void unbind() {
    }
}
