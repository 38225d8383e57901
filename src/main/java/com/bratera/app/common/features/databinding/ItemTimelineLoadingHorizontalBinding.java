/*
 * Binds the item_timeline_loading_horizontal layout the same way as the vertical loading item: a
 * LinearLayout root with one LoadingCustomView found by id. It looks up the same id as the
 * vertical binding. This works because each lookup searches only beneath the root it is given, so
 * the two layouts can share the id without clashing.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class ItemTimelineLoadingHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingCustomView itemTimelineLoadingProgressProgrssbar;

  private ItemTimelineLoadingHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingCustomView itemTimelineLoadingProgressProgrssbar) {
    this.rootView = rootView;
    this.itemTimelineLoadingProgressProgrssbar = itemTimelineLoadingProgressProgrssbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes LayoutInflater return this layout's own root. When
    // attachToParent is true, the root is added to the non-null parent afterwards.
    View root = inflater.inflate(R.layout.item_timeline_loading_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLoadingHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the progress view is missing, the break carries this id to the error message.
      id = R.id.item_timeline_loading_Progress_progrssbar;
      LoadingCustomView itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ItemTimelineLoadingHorizontalBinding((LinearLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
