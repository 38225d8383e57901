/*
 * Wraps the item_province_list layout, whose ConstraintLayout root holds a single radio button.
 * Both inflate overloads build the view tree and end in bind. bind casts the root and looks up the
 * radio button by ID. It returns an instance with both fields set only when the button is found,
 * and otherwise throws with the missing ID's resource name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the item_province_list.xml layout file. You can access a reference to
 * the root view, which is an instance of the ConstraintLayout class.
 * 
 */
public final class ItemProvinceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view under a second name; it is the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemProvinceMainLayout;

  @NonNull
  public final RadioButton itemProvinceRadioButton;

  private ItemProvinceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemProvinceMainLayout,
      @NonNull RadioButton itemProvinceRadioButton) {
    this.rootView = rootView;
    this.itemProvinceMainLayout = itemProvinceMainLayout;
    this.itemProvinceRadioButton = itemProvinceRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is given as false, so the inflater uses parent only for layout params. The view
    // is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_province_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceListBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // The radio button lookup is the only step that can break out. When it does, id still holds
    // the radio button's ID, and that ID is used for the error message.
    missingId: {
      // A root of any other type throws ClassCastException here, before the radio button is
      // searched.
      ConstraintLayout itemProvinceMainLayout = (ConstraintLayout) rootView;

      id = R.id.item_province_radioButton;
      RadioButton itemProvinceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemProvinceRadioButton == null) {
        break missingId;
      }

      return new ItemProvinceListBinding((ConstraintLayout) rootView, itemProvinceMainLayout,
          itemProvinceRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException so a layout without the radio button fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
