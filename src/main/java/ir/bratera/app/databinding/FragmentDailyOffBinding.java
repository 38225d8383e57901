/*
 * Holds typed references to the views of the fragment_daily_off layout, so callers skip repeated
 * id lookups. An instance comes from one of the inflate methods, which inflate the layout and pass
 * its root to bind, or from bind directly when the view tree already exists. bind looks up all
 * eleven required children by id in a fixed order and builds the object only if every one is
 * found; otherwise it throws, naming the first missing id. Every field is final and set once in
 * the private constructor, so the references never change after binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class FragmentDailyOffBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout with another root
   * type fails with a ClassCastException once the lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutContent;

  @NonNull
  public final TextView errorResultTextview;

  @NonNull
  public final LinearLayout linearlayoutError;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final ViewPager2 pagerCategoryProducts;

  @NonNull
  public final RecyclerView recyclerComponents;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final BSToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked are
   * non-null.
   */
  private FragmentDailyOffBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayoutContent, @NonNull TextView errorResultTextview,
      @NonNull LinearLayout linearlayoutError, @NonNull ImageView notSuccessIcon,
      @NonNull ViewPager2 pagerCategoryProducts, @NonNull RecyclerView recyclerComponents,
      @NonNull Button retryButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayoutCategories, @NonNull BSToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.errorResultTextview = errorResultTextview;
    this.linearlayoutError = linearlayoutError;
    this.notSuccessIcon = notSuccessIcon;
    this.pagerCategoryProducts = pagerCategoryProducts;
    this.recyclerComponents = recyclerComponents;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutCategories = tabLayoutCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentDailyOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the explicit
    // addView below does any attaching, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. For example, if tabLayoutCategories is absent,
    // appBar through swipeRefresh have already been found, the break skips the toolbar lookup, and
    // the exception names the tabLayoutCategories resource.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayoutContent;
      CoordinatorLayout coordinatorLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutContent == null) {
        break missingId;
      }

      id = R.id.error_result_textview;
      TextView errorResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorResultTextview == null) {
        break missingId;
      }

      id = R.id.linearlayoutError;
      LinearLayout linearlayoutError = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutError == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.pagerCategoryProducts;
      ViewPager2 pagerCategoryProducts = ViewBindings.findChildViewById(rootView, id);
      if (pagerCategoryProducts == null) {
        break missingId;
      }

      id = R.id.recyclerComponents;
      RecyclerView recyclerComponents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComponents == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayoutCategories;
      TabLayout tabLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentDailyOffBinding((LinearLayout) rootView, appBar, coordinatorLayoutContent,
          errorResultTextview, linearlayoutError, notSuccessIcon, pagerCategoryProducts,
          recyclerComponents, retryButton, swipeRefresh, tabLayoutCategories, toolbar);
    }
    // Turns the numeric id into its readable resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partly filled object; a layout missing a required view always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
