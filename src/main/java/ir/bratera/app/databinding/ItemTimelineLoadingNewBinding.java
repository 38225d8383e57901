/*
 * Binds the item_timeline_loading_new layout to a single LoadingCustomView field under a
 * LinearLayout root. It uses the same view ID as ItemTimelineLoadingBinding but checks it against
 * its own layout resource. bind is the only path to an instance, and a missing view raises a
 * NullPointerException.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class ItemTimelineLoadingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the actual attach is done by addView.
    // Passing true for attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_timeline_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLoadingNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the error path below can name it if the view is
      // absent.
      id = R.id.item_timeline_loading_Progress_progrssbar;
      LoadingCustomView itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // Only reached when the progress view exists. A non-LinearLayout root throws
      // ClassCastException here and is not reported as a missing view.
      return new ItemTimelineLoadingNewBinding((LinearLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    // Converts the failed numeric ID into its resource name, so the message ends in
    // id/item_timeline_loading_Progress_progrssbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
