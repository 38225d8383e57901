package ir.bratera.app.helper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class ToolbarMenu_ViewBinding implements Unbinder {
  public ToolbarMenu_ViewBinding(ToolbarMenu target, View view) {
    target.view = c.a(view, R.id.view, "field 'view'");
    target.listLayout = c.c(view, R.id.list_layout, "field 'listLayout'", ConstraintLayout.class);
    target.menu = c.c(view, R.id.menu, "field 'menu'", LinearLayout.class);
    target.menuArrow = c.c(view, R.id.menu_arrow, "field 'menuArrow'", ImageView.class);
    target.title = c.c(view, R.id.title, "field 'title'", TextView.class);
    target.cart = c.c(view, R.id.cart, "field 'cart'", ImageView.class);
    target.event = c.c(view, R.id.event, "field 'event'", FrameLayout.class);
    target.icCategoriesTextView = c.c(view, R.id.ic_categories_textView, "field 'icCategoriesTextView'", TextView.class);
    target.searchContainer = c.c(view, R.id.search_container, "field 'searchContainer'", ConstraintLayout.class);
    target.icSearch = c.c(view, R.id.ic_search, "field 'icSearch'", ImageView.class);
    target.eventAlarm = c.c(view, R.id.event_alarm, "field 'eventAlarm'", ImageView.class);
    target.cartCount = c.c(view, R.id.cart_count, "field 'cartCount'", TextView.class);
    target.back = c.c(view, R.id.back, "field 'back'", ImageView.class);
    target.searchET = c.c(view, R.id.search_et, "field 'searchET'", EmojiEditText.class);
    target.options = c.c(view, R.id.options, "field 'options'", RecyclerView.class);
    target.btnVendorPage = c.c(view, R.id.btn_vendor_page, "field 'btnVendorPage'", TextView.class);
    target.main = c.c(view, R.id.main, "field 'main'", ConstraintLayout.class);
  }
}
