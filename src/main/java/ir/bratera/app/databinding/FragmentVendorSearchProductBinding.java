/*
 * Binds the fragment_vendor_search_product layout to a TabLayout field named aaa and a ViewPager
 * named viewpagers. bind resolves the two IDs in order and builds the binding only if both exist,
 * otherwise it throws naming the missing one. getRoot returns the FrameLayout root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class FragmentVendorSearchProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field takes its name from the resource ID aaa, so renaming the ID in XML changes it here
   * too.
   */
  @NonNull
  public final TabLayout aaa;

  @NonNull
  public final ViewPager viewpagers;

  private FragmentVendorSearchProductBinding(@NonNull FrameLayout rootView, @NonNull TabLayout aaa,
      @NonNull ViewPager viewpagers) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.viewpagers = viewpagers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. It is attached only if requested, so bind sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_vendor_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorSearchProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names aaa.
      id = R.id.aaa;
      TabLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.viewpagers;
      ViewPager viewpagers = ViewBindings.findChildViewById(rootView, id);
      if (viewpagers == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Both lookups have passed by this point.
      return new FragmentVendorSearchProductBinding((FrameLayout) rootView, aaa, viewpagers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
