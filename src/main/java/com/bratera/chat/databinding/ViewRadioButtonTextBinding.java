/*
 * Binds the view_radio_button_text layout, whose root is a LinearLayout, to an image field and a
 * title field. inflate creates the tree and passes its root to bind, which finds both children by
 * ID or throws an exception naming the first one missing.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class ViewRadioButtonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView txtTitle;

  private ViewRadioButtonTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOption,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only when attachToParent is
    // true. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_radio_button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioButtonTextBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the missing view. img_option
    // is checked before txt_title, so if both are absent only img_option is named in the
    // exception.
    missingId: {
      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewRadioButtonTextBinding((LinearLayout) rootView, imgOption, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
