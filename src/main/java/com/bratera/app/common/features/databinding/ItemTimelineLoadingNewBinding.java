/*
 * Holds the typed reference to the single LoadingCustomView in the item_timeline_loading_new
 * layout, under a LinearLayout root. inflate builds the layout and passes it to bind. bind finds
 * the loading view by id and throws if it is absent.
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

public final class ItemTimelineLoadingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding tracks. Once bind has succeeded, it is never null.
   */
  @NonNull
  public final LoadingCustomView itemTimelineLoadingProgressProgrssbar;

  private ItemTimelineLoadingNewBinding(@NonNull LinearLayout rootView,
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
  public static ItemTimelineLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root has to be added to a container
    // by the caller, for example a list adapter placing it into a row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the inflated LinearLayout rather than the
    // parent. If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_timeline_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLoadingNewBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set.
    int id;
    missingId: {
      // This is the single required view, so it is also the only id the exception can report.
      id = R.id.item_timeline_loading_Progress_progrssbar;
      LoadingCustomView itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; a different root type throws a
      // ClassCastException here.
      return new ItemTimelineLoadingNewBinding((LinearLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    // Turns the failed id into its package:type/entry resource name so the exception names the
    // layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
