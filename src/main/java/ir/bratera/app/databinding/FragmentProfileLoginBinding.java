/*
 * Binds the fragment_profile_login layout, whose root is a SwipeRefreshLayout holding a
 * coordinator, an app bar, a tab strip, a view pager and a title text. Both inflate overloads pass
 * the inflated root to bind, which resolves five children by id in field order, reuses the root
 * itself for the refresh-layout field, and throws naming the first absent id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

/**
 * Built only through bind; its fields are final and non-null once bind returns.
 */
public final class FragmentProfileLoginBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout fragmentProfileLoginAppbar;

  /**
   * The same object as rootView: bind assigns the root to it, so getRoot and this field always
   * return the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentProfileLoginRefreshSwipeRefreshLayout;

  @NonNull
  public final TabLayout fragmentProfileTab;

  @NonNull
  public final ViewPager fragmentProfileViewPager;

  @NonNull
  public final TextView listsTitleTextview;

  private FragmentProfileLoginBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout fragmentProfileLoginAppbar,
      @NonNull SwipeRefreshLayout fragmentProfileLoginRefreshSwipeRefreshLayout,
      @NonNull TabLayout fragmentProfileTab, @NonNull ViewPager fragmentProfileViewPager,
      @NonNull TextView listsTitleTextview) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentProfileLoginAppbar = fragmentProfileLoginAppbar;
    this.fragmentProfileLoginRefreshSwipeRefreshLayout = fragmentProfileLoginRefreshSwipeRefreshLayout;
    this.fragmentProfileTab = fragmentProfileTab;
    this.fragmentProfileViewPager = fragmentProfileViewPager;
    this.listsTitleTextview = listsTitleTextview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind needs, while still taking
    // layout params from parent; attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        id = R.id.coordinatorLayout;
        break missingId;
      }
      AppBarLayout fragmentProfileLoginAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_login_appbar);
      if (fragmentProfileLoginAppbar == null) {
        id = R.id.fragment_profile_login_appbar;
        break missingId;
      }
      // No lookup here: findChildViewById only searches below rootView, so the root-level refresh
      // layout is taken from rootView directly. The cast runs after the coordinator and app bar
      // checks, so a root of another class throws ClassCastException only when those two are
      // present.
      SwipeRefreshLayout fragmentProfileLoginRefreshSwipeRefreshLayout = (SwipeRefreshLayout) rootView;
      TabLayout fragmentProfileTab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_tab);
      if (fragmentProfileTab == null) {
        id = R.id.fragment_profile_tab;
        break missingId;
      }
      ViewPager fragmentProfileViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.fragment_profile_viewPager);
      if (fragmentProfileViewPager == null) {
        id = R.id.fragment_profile_viewPager;
        break missingId;
      }
      TextView listsTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.lists_title_textview);
      if (listsTitleTextview == null) {
        id = R.id.lists_title_textview;
        break missingId;
      }
      // rootView is cast a second time for the root field; both casts yield the same instance.
      return new FragmentProfileLoginBinding((SwipeRefreshLayout) rootView, coordinatorLayout,
          fragmentProfileLoginAppbar, fragmentProfileLoginRefreshSwipeRefreshLayout,
          fragmentProfileTab, fragmentProfileViewPager, listsTitleTextview);
    }
    // For example, a layout without lists_title_textview produces Missing required view with ID:
    // <package>:id/lists_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
