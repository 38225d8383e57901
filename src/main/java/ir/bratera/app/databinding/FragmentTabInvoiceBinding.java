/*
 * Binds the fragment_tab_invoice layout: an included header exposed as a TrustHeaderLayoutBinding,
 * a TabLayout and a ViewPager2. bind resolves them in that order, wrapping the header as soon as
 * it is found. It then passes all three, with the root, to the private constructor. The first
 * missing id stops it with a NullPointerException naming that id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class FragmentTabInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding returned by TrustHeaderLayoutBinding.bind for the included header, not the
   * header View itself.
   */
  @NonNull
  public final TrustHeaderLayoutBinding layoutTrustToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTabInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TrustHeaderLayoutBinding layoutTrustToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTrustToolbar = layoutTrustToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout's own root for bind; parent, when
    // non-null, only provides layout parameters until addView.
    View root = inflater.inflate(R.layout.fragment_tab_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTrustToolbar;
      View layoutTrustToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrustToolbar == null) {
        break missingId;
      }
      // The header is wrapped before the tab and pager lookups run. A call that later fails on a
      // missing tab_layout or viewPager has therefore already built this header binding, and it is
      // dropped when the exception is thrown.
      TrustHeaderLayoutBinding binding_layoutTrustToolbar = TrustHeaderLayoutBinding.bind(layoutTrustToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentTabInvoiceBinding((LinearLayout) rootView, binding_layoutTrustToolbar,
          tabLayout, viewPager);
    }
    // Reached only after a break, with id set to the lookup that returned null; getResourceName
    // supplies its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
