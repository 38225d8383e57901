/*
 * Binds the fragment_cart_shipping_phonenumber layout to a MaterialCheckBox and a LinearLayout
 * named layout, under a ConstraintLayout root. Creation runs inflate, then bind, then the private
 * constructor. bind looks up the checkbox before the layout and throws with the resource name of
 * the first id it cannot find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.app.R;

public final class FragmentCartShippingPhonenumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id says switch, but the view is bound as a MaterialCheckBox, so callers read and listen to
   * it through the checkbox API, for example isChecked.
   */
  @NonNull
  public final MaterialCheckBox fragmentCartShippingPhonenumberSwitch;

  @NonNull
  public final LinearLayout layout;

  private FragmentCartShippingPhonenumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox fragmentCartShippingPhonenumberSwitch,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.fragmentCartShippingPhonenumberSwitch = fragmentCartShippingPhonenumberSwitch;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartShippingPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartShippingPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; when
    // attachToParent is true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_shipping_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartShippingPhonenumberBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If the checkbox is missing, the block exits before the layout lookup runs, so only the first
    // absent view is ever reported.
    missingId: {
      id = R.id.fragment_cart_shipping_phonenumber_switch;
      MaterialCheckBox fragmentCartShippingPhonenumberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartShippingPhonenumberSwitch == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Both views were found; the cast requires rootView to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new FragmentCartShippingPhonenumberBinding((ConstraintLayout) rootView,
          fragmentCartShippingPhonenumberSwitch, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
