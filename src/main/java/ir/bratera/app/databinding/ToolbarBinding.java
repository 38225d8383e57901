/*
 * Binds the toolbar layout's CardView root and sixteen of its child views to final fields, so
 * callers can reach them without their own lookups. Both inflate overloads build the tree from
 * R.layout.toolbar and pass its root to bind. bind looks up each child by id in a fixed order. It
 * either hands all of them to the private constructor or throws on the first one that is absent.
 * Each field is set once in the constructor, so a binding stays tied to the single tree it was
 * made from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.main.navigation.toolbar.ToolbarBasket;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The view that bind received, held as the top of the tree; it is not one of the children looked
   * up by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton customImageButton;

  @NonNull
  public final ImageView downloadApp;

  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final AppCompatImageView imageSearchImageView;

  @NonNull
  public final TextView imgFilterBadge;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final LinearLayout searchBoxLinearlayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EmojiEditText searchText;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final ToolbarBasket toolbarBasketConstrain;

  @NonNull
  public final ImageView toolbarCloseImageview;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so only bind creates instances, and a binding exists only once every required child
   * has been found.
   */
  private ToolbarBinding(@NonNull CardView rootView, @NonNull ImageButton btnFilter,
      @NonNull ImageButton btnSearch, @NonNull ImageButton customImageButton,
      @NonNull ImageView downloadApp, @NonNull RelativeLayout filterContainer,
      @NonNull AppCompatImageView imageSearchImageView, @NonNull TextView imgFilterBadge,
      @NonNull ImageView logoImageView, @NonNull ConstraintLayout mainToolbar,
      @NonNull LinearLayout searchBoxLinearlayout, @NonNull ImageView searchIcon,
      @NonNull EmojiEditText searchText, @NonNull ImageView toolbarBackImageview,
      @NonNull ToolbarBasket toolbarBasketConstrain, @NonNull ImageView toolbarCloseImageview,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.customImageButton = customImageButton;
    this.downloadApp = downloadApp;
    this.filterContainer = filterContainer;
    this.imageSearchImageView = imageSearchImageView;
    this.imgFilterBadge = imgFilterBadge;
    this.logoImageView = logoImageView;
    this.mainToolbar = mainToolbar;
    this.searchBoxLinearlayout = searchBoxLinearlayout;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.toolbarBackImageview = toolbarBackImageview;
    this.toolbarBasketConstrain = toolbarBasketConstrain;
    this.toolbarCloseImageview = toolbarCloseImageview;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached, so the
   * caller has to add it to a view group itself.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching false lets LayoutInflater build the root's layout params from
    // that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // addView places the root after any children the parent already has.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups, so a layout lacking one of the ids
    // fails here with the same NullPointerException.
    return bind(root);
  }

  /**
   * rootView must be a CardView, because it is cast at construction time; a root of another type
   * throws ClassCastException, but only after all sixteen lookups succeed.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so at a break id names the view that came back
    // null. For example, if btn_filter is found but btn_search is not, id equals R.id.btn_search
    // at the break, and the later ids are never looked up.
    missingId: {
      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.customImageButton;
      ImageButton customImageButton = ViewBindings.findChildViewById(rootView, id);
      if (customImageButton == null) {
        break missingId;
      }

      id = R.id.downloadApp;
      ImageView downloadApp = ViewBindings.findChildViewById(rootView, id);
      if (downloadApp == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      RelativeLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.imageSearchImageView;
      AppCompatImageView imageSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchImageView == null) {
        break missingId;
      }

      id = R.id.img_filterBadge;
      TextView imgFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterBadge == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      ConstraintLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.search_box_linearlayout;
      LinearLayout searchBoxLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLinearlayout == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      EmojiEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.toolbar_Back_imageview;
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_basket_constrain;
      // findChildViewById is generic and takes its type from the variable, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
      ToolbarBasket toolbarBasketConstrain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBasketConstrain == null) {
        break missingId;
      }

      id = R.id.toolbar_close_imageview;
      ImageView toolbarCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new ToolbarBinding((CardView) rootView, btnFilter, btnSearch, customImageButton,
          downloadApp, filterContainer, imageSearchImageView, imgFilterBadge, logoImageView,
          mainToolbar, searchBoxLinearlayout, searchIcon, searchText, toolbarBackImageview,
          toolbarBasketConstrain, toolbarCloseImageview, toolbarTitleTextView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
