/*
 * View binding for the fragment_cart_list layout: a ConstraintLayout root containing a
 * SwipeProgressErrorView and an included bottom-navigation layout. bind checks for both children
 * by id and wraps the included view in its own FragmentCartListBottomNavigationBinding, so one
 * bind call also checks the nested layout. A missing child ends in a NullPointerException naming
 * its id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.swipeprogress.SwipeProgressErrorView;

public final class FragmentCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding of the included layout rather than its root view; reach the included widgets through
   * this object's fields.
   */
  @NonNull
  public final FragmentCartListBottomNavigationBinding fragmentCartListBottomNavigationLayoutInclude;

  @NonNull
  public final SwipeProgressErrorView mainView;

  private FragmentCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FragmentCartListBottomNavigationBinding fragmentCartListBottomNavigationLayoutInclude,
      @NonNull SwipeProgressErrorView mainView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentCartListBottomNavigationLayoutInclude = fragmentCartListBottomNavigationLayoutInclude;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only after inflating, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintLayout and rootView refer to the same view; the cast fails with
      // ClassCastException for any other root type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_cart_list_BottomNavigationLayout_include;
      View fragmentCartListBottomNavigationLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartListBottomNavigationLayoutInclude == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the include throws from there, with
      // that view's id, before main_view is looked up.
      FragmentCartListBottomNavigationBinding binding_fragmentCartListBottomNavigationLayoutInclude = FragmentCartListBottomNavigationBinding.bind(fragmentCartListBottomNavigationLayoutInclude);

      id = R.id.main_view;
      SwipeProgressErrorView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      return new FragmentCartListBinding((ConstraintLayout) rootView, constraintLayout,
          binding_fragmentCartListBottomNavigationLayoutInclude, mainView);
    }
    // id is the last id tried; for example, it is R.id.main_view when the include was found but
    // main_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
