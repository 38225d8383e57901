/*
 * Binds the item_timeline_loading layout, whose LinearLayout root must contain one
 * LoadingCustomView descendant, and exposes that view as a field. Both inflate overloads go
 * through bind, which throws a NullPointerException naming the missing ID rather than returning a
 * binding with a null field.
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

public final class ItemTimelineLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingCustomView itemTimelineLoadingProgressProgrssbar;

  private ItemTimelineLoadingBinding(@NonNull LinearLayout rootView,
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
  public static ItemTimelineLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the parent only shapes the
    // root's layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_timeline_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_timeline_loading_Progress_progrssbar;
      // findChildViewById searches only below the root, so the progress view must be a descendant
      // and not the root itself. A null result sends control to the error path with id still set.
      LoadingCustomView itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // The root is cast only here, after the child was found, so a root of another type throws
      // ClassCastException at this point.
      return new ItemTimelineLoadingBinding((LinearLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
