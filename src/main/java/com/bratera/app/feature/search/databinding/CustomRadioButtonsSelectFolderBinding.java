/*
 * Wraps the folder radio button layout, whose top view is itself the radio button, so the root and
 * radio fields hold the same object and no ID lookup takes place.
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

public final class CustomRadioButtonsSelectFolderBinding implements ViewBinding {
  @NonNull
  private final BSRadioButton rootView;

  @NonNull
  public final BSRadioButton radio;

  private CustomRadioButtonsSelectFolderBinding(@NonNull BSRadioButton rootView,
      @NonNull BSRadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public BSRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioButtonsSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioButtonsSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_radio_buttons_select_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioButtonsSelectFolderBinding bind(@NonNull View rootView) {
    // There are no child IDs to check, so a null root and a root that is not a BSRadioButton are
    // the only failures: the first throws NullPointerException with the message "rootView", the
    // second throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BSRadioButton radio = (BSRadioButton) rootView;

    // Both constructor arguments receive the same reference.
    return new CustomRadioButtonsSelectFolderBinding((BSRadioButton) rootView, radio);
  }
}
