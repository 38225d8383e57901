/*
 * Holds typed references to R.layout.fragment_user_reviews, whose root is a LinearLayout, not a
 * ConstraintLayout as in the other bindings. Both inflate overloads pass the inflated root to
 * bind, which looks up a ViewPager, a TabLayout and one included header, wraps that header with
 * TrustHeaderLayoutBinding.bind, and throws NullPointerException naming the first id it cannot
 * find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class FragmentUserReviewsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentUserReviewsPagesViewpager;

  @NonNull
  public final TabLayout fragmentUserReviewsTabsTablayout;

  /**
   * A nested binding over the included header, not the header view itself.
   */
  @NonNull
  public final TrustHeaderLayoutBinding layoutTrustToolbar;

  private FragmentUserReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentUserReviewsPagesViewpager,
      @NonNull TabLayout fragmentUserReviewsTabsTablayout,
      @NonNull TrustHeaderLayoutBinding layoutTrustToolbar) {
    this.rootView = rootView;
    this.fragmentUserReviewsPagesViewpager = fragmentUserReviewsPagesViewpager;
    this.fragmentUserReviewsTabsTablayout = fragmentUserReviewsTabsTablayout;
    this.layoutTrustToolbar = layoutTrustToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root instead of the parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_user_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the pager, then the tabs, then the header include, and the first of these that is
   * absent is the one reported.
   */
  @NonNull
  public static FragmentUserReviewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block
    // with its id set for the error below.
    int id;
    missingId: {
      id = R.id.fragment_user_reviews_pages_viewpager;
      ViewPager fragmentUserReviewsPagesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserReviewsPagesViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_user_reviews_tabs_tablayout;
      TabLayout fragmentUserReviewsTabsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserReviewsTabsTablayout == null) {
        break missingId;
      }

      id = R.id.layoutTrustToolbar;
      View layoutTrustToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrustToolbar == null) {
        break missingId;
      }
      // The header is wrapped only after it has been found, so bind on the nested binding always
      // receives a non-null root.
      TrustHeaderLayoutBinding binding_layoutTrustToolbar = TrustHeaderLayoutBinding.bind(layoutTrustToolbar);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentUserReviewsBinding((LinearLayout) rootView,
          fragmentUserReviewsPagesViewpager, fragmentUserReviewsTabsTablayout,
          binding_layoutTrustToolbar);
    }
    // Turns the id of the first missing child into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
