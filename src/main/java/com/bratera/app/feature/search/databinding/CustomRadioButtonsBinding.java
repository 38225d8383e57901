/*
 * View binding for a layout whose root is itself the radio button. Inflation never attaches
 * directly; the view is added to the parent only when asked. bind then casts the root, so rootView
 * and radioRelevance are the same object.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;

public final class CustomRadioButtonsBinding implements ViewBinding {
  @NonNull
  private final BSRadioButton rootView;

  @NonNull
  public final BSRadioButton radioRelevance;

  private CustomRadioButtonsBinding(@NonNull BSRadioButton rootView,
      @NonNull BSRadioButton radioRelevance) {
    this.rootView = rootView;
    this.radioRelevance = radioRelevance;
  }

  @Override
  @NonNull
  public BSRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_radio_buttons, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no child lookup; the root is cast directly and throws ClassCastException if it is
    // not a BSRadioButton.
    BSRadioButton radioRelevance = (BSRadioButton) rootView;

    return new CustomRadioButtonsBinding((BSRadioButton) rootView, radioRelevance);
  }
}
