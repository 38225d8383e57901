/*
 * Binds the pgp_header_slider_item layout to its single AppCompatImageView and its
 * ConstraintLayout root. inflate builds the root unattached, adds it to the parent when asked and
 * passes it to bind. bind either returns a binding or throws naming the missing image id.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class PgpHeaderSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pictureImageView;

  /**
   * Holds the same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private PgpHeaderSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pictureImageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.pictureImageView = pictureImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgpHeaderSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgpHeaderSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pgp_header_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgpHeaderSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only leave id as R.id.pictureImageView, so that is the
    // one id the exception can name.
    missingId: {
      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      // The cast follows the image lookup, so a missing image is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PgpHeaderSliderItemBinding((ConstraintLayout) rootView, pictureImageView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
