/*
 * Gives typed access to ten views of the fragment_product_main layout. They include an app bar, a
 * collapsing toolbar, an appcompat Toolbar, a tab strip, a ViewPager2 pager and a ToolbarBasket
 * from the app's navigation package. Both inflate overloads end in bind. bind resolves each id in
 * a fixed order and stops at the first one that is missing, throwing with that id's resource name.
 * Only when all ten are found does it build the binding around the root, which it casts to
 * LinearLayoutCompat.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.main.navigation.toolbar.ToolbarBasket;

public final class FragmentProductMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout fragmentProductAppbar;

  @NonNull
  public final CollapsingToolbarLayout fragmentProductCollapsingToolbar;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as ToolbarBasket, not ImageView, so findChildViewById's generic result is inferred to
   * that class. A view of another class under image_basket would fail with ClassCastException
   * inside bind.
   */
  @NonNull
  public final ToolbarBasket imageBasket;

  @NonNull
  public final ImageView imageMoreMenu;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private FragmentProductMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout fragmentProductAppbar,
      @NonNull CollapsingToolbarLayout fragmentProductCollapsingToolbar,
      @NonNull ImageView imageBack, @NonNull ToolbarBasket imageBasket,
      @NonNull ImageView imageMoreMenu, @NonNull ImageView imageSearch,
      @NonNull ConstraintLayout mainToolbar, @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentProductAppbar = fragmentProductAppbar;
    this.fragmentProductCollapsingToolbar = fragmentProductCollapsingToolbar;
    this.imageBack = imageBack;
    this.imageBasket = imageBasket;
    this.imageMoreMenu = imageMoreMenu;
    this.imageSearch = imageSearch;
    this.mainToolbar = mainToolbar;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root itself. When attachToParent is
    // true, it is added below and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_product_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is camelCase while the others are snake_case. A rename in the layout must keep the
      // exact spelling used here.
      id = R.id.fragmentProductAppbar;
      AppBarLayout fragmentProductAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductAppbar == null) {
        break missingId;
      }

      id = R.id.fragment_product_collapsing_toolbar;
      CollapsingToolbarLayout fragmentProductCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_basket;
      ToolbarBasket imageBasket = ViewBindings.findChildViewById(rootView, id);
      if (imageBasket == null) {
        break missingId;
      }

      id = R.id.image_more_menu;
      ImageView imageMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreMenu == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      ConstraintLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all ten lookups succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here.
      return new FragmentProductMainBinding((LinearLayoutCompat) rootView, fragmentProductAppbar,
          fragmentProductCollapsingToolbar, imageBack, imageBasket, imageMoreMenu, imageSearch,
          mainToolbar, pager, tabs, toolbar);
    }
    // Example: if image_search is absent, the five lookups before it succeed. The break fires with
    // id equal to R.id.image_search, the views after it are never looked up, and the exception
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
