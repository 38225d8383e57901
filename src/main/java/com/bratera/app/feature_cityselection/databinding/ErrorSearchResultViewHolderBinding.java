/*
 * Gives typed access to the three views of the error_search_result_view_holder layout: a retry
 * button, an error image and a title text. Both inflate overloads end in bind, which finds each
 * view by ID under a LinearLayout root and only then builds the binding. As a result, every public
 * field is non-null on a returned instance.
 */
package com.bratera.app.feature_cityselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_cityselection.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ErrorSearchResultViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton btnRetry;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * Private so bind is the only way in, after it has checked all three views.
   */
  private ErrorSearchResultViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull BSButton btnRetry, @NonNull ImageView imgError, @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgError = imgError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorSearchResultViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorSearchResultViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, false is passed so the LinearLayout root itself comes back,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.error_search_result_view_holder, parent, false);
    // With attachToParent true, parent must be non-null for the addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorSearchResultViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup, id still holds the ID just tried, so the message below names the first
    // absent view, checked in the order btnRetry, img_error, txt_title.
    missingId: {
      id = R.id.btnRetry;
      BSButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ErrorSearchResultViewHolderBinding((LinearLayout) rootView, btnRetry, imgError,
          txtTitle);
    }
    // Resolves the ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
