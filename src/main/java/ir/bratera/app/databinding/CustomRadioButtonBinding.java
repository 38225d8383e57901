/*
 * Binds the custom_radio_button layout, whose root view is itself a RadioButton, so no child
 * lookup happens. bind only checks the root for null and casts it, and both fields end up pointing
 * to that one view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class CustomRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final RadioButton radioRelevance;

  private CustomRadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioRelevance) {
    this.rootView = rootView;
    this.radioRelevance = radioRelevance;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately, so root stays the
    // RadioButton itself.
    View root = inflater.inflate(R.layout.custom_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioButtonBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming the argument, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the passed view is not a RadioButton; no id is
    // checked.
    RadioButton radioRelevance = (RadioButton) rootView;

    return new CustomRadioButtonBinding((RadioButton) rootView, radioRelevance);
  }
}
