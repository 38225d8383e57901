/*
 * Wraps an inflated ConstraintLayout row with a divider image, a switch and a title. The inflate
 * overloads build the tree and pass it to bind. bind finds the three children in order, reuses the
 * root as parentConstrain, and either returns the holder or throws naming the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DynamicFacetSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  /**
   * Points at the same view as rootView. bind assigns it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleTextView;

  private DynamicFacetSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull ConstraintLayout parentConstrain,
      @NonNull SwitchCompat switchView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.parentConstrain = parentConstrain;
    this.switchView = switchView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFacetSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFacetSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off. A true attachToParent then calls addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dynamic_facet_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFacetSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A child search cannot return the root, so the root is cast directly. A root of another
      // type throws a ClassCastException here, after the divider lookup has already succeeded.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.switchView;
      // id moves straight from the divider to the switch, because the cast above does not change
      // it.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DynamicFacetSwitchViewBinding((ConstraintLayout) rootView, divider, parentConstrain,
          switchView, titleTextView);
    }
    // Example: divider and switchView found, titleTextView missing, so the message ends in
    // "id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
