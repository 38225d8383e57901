/*
 * Binds the contact-list screen: a ConstraintLayout root holding a RecyclerView, the ivEmptyState
 * image, the noAddressFound text, a LoadingCustomView and two included layouts. Either inflate
 * overload inflates R.layout.fragment_contact_list and hands the root to bind. For each include,
 * bind finds the include's root by its include id and passes it to that layout's own binding
 * class, so those two fields are nested bindings rather than views. A missing id here, or the
 * missing button inside the bottom-navigation include, ends in an exception instead of a partial
 * binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.databinding.ToolbarTitleBackBinding;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentContactListListRecyclerview;

  /**
   * Nested binding for the toolbar include, built by ToolbarTitleBackBinding.bind; the toolbar's
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarTitleBackBinding fragmentContactListToolbarInclude;

  /**
   * Nested binding for the bottom-navigation include; its getRoot is the include's
   * LinearLayoutCompat, and it carries the add-contact BSButton.
   */
  @NonNull
  public final FragmentContactListBottomNavigationBinding include;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final TextView noAddressFound;

  @NonNull
  public final LoadingCustomView viewLoading;

  private FragmentContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentContactListListRecyclerview,
      @NonNull ToolbarTitleBackBinding fragmentContactListToolbarInclude,
      @NonNull FragmentContactListBottomNavigationBinding include, @NonNull ImageView ivEmptyState,
      @NonNull TextView noAddressFound, @NonNull LoadingCustomView viewLoading) {
    this.rootView = rootView;
    this.fragmentContactListListRecyclerview = fragmentContactListListRecyclerview;
    this.fragmentContactListToolbarInclude = fragmentContactListToolbarInclude;
    this.include = include;
    this.ivEmptyState = ivEmptyState;
    this.noAddressFound = noAddressFound;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then calls parent.addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The order of lookups decides which id the error names when several are missing; an include
    // is bound before the next plain view is searched.
    missingId: {
      id = R.id.fragment_contact_list_List_recyclerview;
      RecyclerView fragmentContactListListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactListListRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_contact_list_toolbar_include;
      // The include is first looked up as a plain View under its include id; only after this null
      // check is it bound, so a missing include is reported by the include id rather than by an id
      // inside it.
      View fragmentContactListToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactListToolbarInclude == null) {
        break missingId;
      }
      ToolbarTitleBackBinding binding_fragmentContactListToolbarInclude = ToolbarTitleBackBinding.bind(fragmentContactListToolbarInclude);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // FragmentContactListBottomNavigationBinding.bind casts the include root to
      // LinearLayoutCompat and requires its button, so a change to that layout's root type or its
      // button id fails here, with its own error.
      FragmentContactListBottomNavigationBinding binding_include = FragmentContactListBottomNavigationBinding.bind(include);

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.noAddressFound;
      TextView noAddressFound = ViewBindings.findChildViewById(rootView, id);
      if (noAddressFound == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // LoadingCustomView is an app view class; the assignment casts the found view to it, so
      // another class under view_loading throws ClassCastException here.
      LoadingCustomView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only after every view and both nested bindings exist; the cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentContactListBinding((ConstraintLayout) rootView,
          fragmentContactListListRecyclerview, binding_fragmentContactListToolbarInclude,
          binding_include, ivEmptyState, noAddressFound, viewLoading);
    }
    // Only the outer lookups reach this line; failures inside the nested bind calls throw from
    // those classes instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
