/*
 * Looks up the views of a toolbar layout and stores them in fields of a ToolbarMenu, then clears
 * those fields again. The constructor searches the given source view by resource id and writes
 * each match straight into the target. unbind nulls every field it set and drops its own link to
 * the target, so each binding can be cleared only once. The constructor has to run before the menu
 * reads any of these fields.
 */
package ir.bratera.app.main.navigation.toolbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

public final class ToolbarMenu_ViewBinding implements Unbinder {
  /**
   * The menu whose fields are filled; it is set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  private ToolbarMenu target;

  @UiThread
  public ToolbarMenu_ViewBinding(ToolbarMenu target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.toolbar_ToolbarCard_include, "field 'view'");
    // The AsType lookups also cast the found view to the given class, so a layout view of another
    // type fails here rather than at the first use.
    target.clToolbarBasket = Utils.findRequiredViewAsType(source, R.id.toolbar_basket_constrain, "field 'clToolbarBasket'", ToolbarBasket.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'icSearch'", ImageView.class);
    target.imgDownloadApp = Utils.findRequiredViewAsType(source, R.id.downloadApp, "field 'imgDownloadApp'", ImageView.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_box_linearlayout, "field 'searchContainer'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_Back_imageview, "field 'back'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchET'", EmojiEditText.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'main'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textView, "field 'tvTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.toolbar_close_imageview, "field 'close'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchButton'", ImageButton.class);
    target.searchFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'searchFilter'", ImageButton.class);
    // filterBadge and filterContainer are looked up with no type argument, so they are stored as
    // plain View and no cast is checked.
    target.filterBadge = Utils.findRequiredView(source, R.id.img_filterBadge, "field 'filterBadge'");
    target.filterContainer = Utils.findRequiredView(source, R.id.filterContainer, "field 'filterContainer'");
    target.customImageButton = Utils.findRequiredViewAsType(source, R.id.customImageButton, "field 'customImageButton'", ImageButton.class);
    target.imageSearchImageView = Utils.findRequiredViewAsType(source, R.id.imageSearchImageView, "field 'imageSearchImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // call hits the null check and throws instead of clearing again.
    ToolbarMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.clToolbarBasket = null;
    target.icSearch = null;
    target.imgDownloadApp = null;
    target.searchContainer = null;
    target.back = null;
    target.searchET = null;
    target.main = null;
    target.tvTitle = null;
    target.close = null;
    target.logoImageView = null;
    target.searchButton = null;
    target.searchFilter = null;
    target.filterBadge = null;
    target.filterContainer = null;
    target.customImageButton = null;
    target.imageSearchImageView = null;
  }
}
