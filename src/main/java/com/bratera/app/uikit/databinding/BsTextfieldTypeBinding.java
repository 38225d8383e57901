/*
 * Binds the text field type layout, a LinearLayout root holding one required text view. The
 * inflate methods build the tree and hand it to bind. bind either returns an instance holding the
 * root and that child or throws naming the missing id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTextfieldTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSTextView typeTextView;

  private BsTextfieldTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BSTextView typeTextView) {
    this.rootView = rootView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTextfieldTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTextfieldTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to the parent afterwards only when asked. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.bs_textfield_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTextfieldTypeBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      // The lookup searches below the root. A view of another class with this id throws
      // ClassCastException when assigned.
      id = R.id.typeTextView;
      BSTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Casts the root only after the child is found. A non-LinearLayout root therefore fails with
      // ClassCastException rather than with the missing-view message.
      return new BsTextfieldTypeBinding((LinearLayout) rootView, typeTextView);
    }
    // The name comes from the resources, so the message ends in id/typeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
