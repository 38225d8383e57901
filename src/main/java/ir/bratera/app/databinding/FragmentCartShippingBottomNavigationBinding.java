/*
 * Binds the shipping bottom-navigation layout, rooted at a LinearLayoutCompat, to its continue
 * button and an error text view. inflate builds the layout and passes its root to bind. bind
 * checks the button first and the text view second, and throws NullPointerException naming
 * whichever of them is missing first.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class FragmentCartShippingBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once in the constructor and never null afterwards, because bind throws before construction
   * if either lookup fails.
   */
  @NonNull
  public final CustomButtonLayout fragmentShippingBottomNavigationContinueButton;

  @NonNull
  public final AppCompatTextView txtErrorCompleteAddress;

  /**
   * Stores the two checked children; reached only from bind after both lookups succeed.
   */
  private FragmentCartShippingBottomNavigationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButtonLayout fragmentShippingBottomNavigationContinueButton,
      @NonNull AppCompatTextView txtErrorCompleteAddress) {
    this.rootView = rootView;
    this.fragmentShippingBottomNavigationContinueButton = fragmentShippingBottomNavigationContinueButton;
    this.txtErrorCompleteAddress = txtErrorCompleteAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartShippingBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShippingBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cart_shipping_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartShippingBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the continue button is missing, id still holds its ID at the break and the error-text
    // lookup is skipped; if only txtErrorCompleteAddress is missing, the message names that one
    // instead.
    missingId: {
      id = R.id.fragment_shipping_bottom_navigation_Continue_button;
      CustomButtonLayout fragmentShippingBottomNavigationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShippingBottomNavigationContinueButton == null) {
        break missingId;
      }

      id = R.id.txtErrorCompleteAddress;
      AppCompatTextView txtErrorCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCompleteAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentCartShippingBottomNavigationBinding((LinearLayoutCompat) rootView,
          fragmentShippingBottomNavigationContinueButton, txtErrorCompleteAddress);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
