/*
 * Binds fragment_contact_list_bottom_navigation, a LinearLayoutCompat root whose only required
 * child is the add-contact BSButton. It can be inflated on its own, and
 * FragmentContactListBinding.bind also uses it, passing in the root of the included layout. bind
 * returns a binding only when the button is found and the root is a LinearLayoutCompat.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;

import ir.bratera.app.R;

public final class FragmentContactListBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSButton fragmentContactListBottomNavigationAddContactButton;

  /**
   * Private, so the single button field is always set by bind after a successful lookup.
   */
  private FragmentContactListBottomNavigationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSButton fragmentContactListBottomNavigationAddContactButton) {
    this.rootView = rootView;
    this.fragmentContactListBottomNavigationAddContactButton = fragmentContactListBottomNavigationAddContactButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_list_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBottomNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With a single lookup, any NullPointerException from this method names
    // fragment_contact_list_bottom_navigation_AddContact_button.
    missingId: {
      id = R.id.fragment_contact_list_bottom_navigation_AddContact_button;
      // The generic lookup casts to BSButton at this assignment, so a different view class under
      // this id throws ClassCastException rather than reaching the null check.
      BSButton fragmentContactListBottomNavigationAddContactButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactListBottomNavigationAddContactButton == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayoutCompat; when called from
      // FragmentContactListBinding that is the include's root view.
      return new FragmentContactListBottomNavigationBinding((LinearLayoutCompat) rootView,
          fragmentContactListBottomNavigationAddContactButton);
    }
    // Resolves the missing id to its resource name so the message shows the id name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
