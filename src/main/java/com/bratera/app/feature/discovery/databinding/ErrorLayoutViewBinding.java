/*
 * Binds the error_layout_view layout, exposing its ImageView, TextView and Button as typed final
 * fields on a LinearLayout root. The inflate overloads create the tree and defer to bind, which
 * the fragment bindings below also call on their included error view. As a result, the same child
 * checks run whether this layout is inflated alone or nested.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class ErrorLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final Button tryButton;

  private ErrorLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull TextView resultTextView, @NonNull Button tryButton) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.resultTextView = resultTextView;
    this.tryButton = tryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater size the root for it without attaching. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.error_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The three children are checked in order, and only the first missing one is reported. If
    // iconImageView exists but resultTextView does not, the message names resultTextView and
    // tryButton is never searched.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.tryButton;
      Button tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ErrorLayoutViewBinding((LinearLayout) rootView, iconImageView, resultTextView,
          tryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
