/*
 * Binds the home_video_horizontal_item_view layout: a play button image, a BSTextView description,
 * a LinearLayout and a thumbnail image under a ConstraintLayout root. inflate creates the tree and
 * calls bind, which resolves each child by id and throws on the first one missing. The root is
 * exposed twice, once through getRoot and once as parentConstrain.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class HomeVideoHorizontalItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final BSTextView descriptionTextView;

  /**
   * The same object as rootView. bind takes it from the root instead of searching for it, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final LinearLayout textLinearLayout;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  private HomeVideoHorizontalItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull BSTextView descriptionTextView,
      @NonNull ConstraintLayout parentConstrain, @NonNull LinearLayout textLinearLayout,
      @NonNull AppCompatImageView thumbnailImageView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.descriptionTextView = descriptionTextView;
    this.parentConstrain = parentConstrain;
    this.textLinearLayout = textLinearLayout;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, is returned. parent must be non-null
    // when attachToParent is true, because it then receives addView.
    View root = inflater.inflate(R.layout.home_video_horizontal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoHorizontalItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this field, and findChildViewById only searches
      // below rootView. The cast throws ClassCastException if the root is another type.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // If textLinearLayout is missing, id is R.id.textLinearLayout at the break, because the root
      // cast above does not change id.
      id = R.id.textLinearLayout;
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      AppCompatImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      return new HomeVideoHorizontalItemViewBinding((ConstraintLayout) rootView, btnPlay,
          descriptionTextView, parentConstrain, textLinearLayout, thumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
