/*
 * Binds the profile layout, whose three children are each wrapped in their own binding class: a
 * loading view, a login layout and a logout layout. bind finds each child by id under the root and
 * passes it straight to that class's bind. The returned object therefore exposes nested bindings
 * rather than raw views. As in the other binding classes here, the first missing id ends binding
 * with a NullPointerException that names it.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id fragment_profile_loading_view. Its inner views are reached
   * through this object, not through FragmentProfileBinding.
   */
  @NonNull
  public final LoadingBinding fragmentProfileLoadingView;

  @NonNull
  public final FragmentProfileLoginBinding fragmentProfileLoginLayoutView;

  @NonNull
  public final FragmentUserPanelLogoutBinding fragmentProfileLogoutLayoutView;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingBinding fragmentProfileLoadingView,
      @NonNull FragmentProfileLoginBinding fragmentProfileLoginLayoutView,
      @NonNull FragmentUserPanelLogoutBinding fragmentProfileLogoutLayoutView) {
    this.rootView = rootView;
    this.fragmentProfileLoadingView = fragmentProfileLoadingView;
    this.fragmentProfileLoginLayoutView = fragmentProfileLoginLayoutView;
    this.fragmentProfileLogoutLayoutView = fragmentProfileLogoutLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_profile_loading_view;
      View fragmentProfileLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLoadingView == null) {
        break missingId;
      }
      // Each child is wrapped right after it is found, so the three nested bind calls run in the
      // same order as the id checks.
      LoadingBinding binding_fragmentProfileLoadingView = LoadingBinding.bind(fragmentProfileLoadingView);

      // Id casing is mixed (loginLayout here, LogoutLayout below), and lookups must match the
      // layout's spelling exactly.
      id = R.id.fragment_profile_loginLayout_view;
      View fragmentProfileLoginLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLoginLayoutView == null) {
        break missingId;
      }
      FragmentProfileLoginBinding binding_fragmentProfileLoginLayoutView = FragmentProfileLoginBinding.bind(fragmentProfileLoginLayoutView);

      id = R.id.fragment_profile_LogoutLayout_view;
      View fragmentProfileLogoutLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLogoutLayoutView == null) {
        break missingId;
      }
      // The logout child is wrapped with FragmentUserPanelLogoutBinding, so the view at this id
      // must match that class's layout.
      FragmentUserPanelLogoutBinding binding_fragmentProfileLogoutLayoutView = FragmentUserPanelLogoutBinding.bind(fragmentProfileLogoutLayoutView);

      return new FragmentProfileBinding((ConstraintLayout) rootView,
          binding_fragmentProfileLoadingView, binding_fragmentProfileLoginLayoutView,
          binding_fragmentProfileLogoutLayoutView);
    }
    // Example: if the loading and login views are found but the logout view is not, id is
    // R.id.fragment_profile_LogoutLayout_view and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
