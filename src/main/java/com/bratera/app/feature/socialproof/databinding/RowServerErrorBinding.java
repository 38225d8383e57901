/*
 * Gives typed access to the retry button, error image and error text inside the row_server_error
 * layout, whose root must be a LinearLayout. Both inflate overloads end in bind, which looks up
 * the three children by id and fails fast with a NullPointerException naming the first one that is
 * absent. Because the fields are final and non-null, a constructed binding always holds every
 * view.
 */
package com.bratera.app.feature.socialproof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.socialproof.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class RowServerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton btnRetry;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final BSTextView txtError;

  private RowServerErrorBinding(@NonNull LinearLayout rootView, @NonNull BSButton btnRetry,
      @NonNull ImageView imgError, @NonNull BSTextView txtError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgError = imgError;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it;
    // attaching is done separately below, so one path serves both attach choices.
    View root = inflater.inflate(R.layout.row_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServerErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A break from this block skips the constructor and lands on the throw; the return is
    // reachable only after all three lookups succeed.
    missingId: {
      id = R.id.btn_retry;
      BSButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.txt_error;
      BSTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new RowServerErrorBinding((LinearLayout) rootView, btnRetry, imgError, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
