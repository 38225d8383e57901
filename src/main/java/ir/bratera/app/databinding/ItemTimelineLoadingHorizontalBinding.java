/*
 * Binds an inflated item_timeline_loading_horizontal view tree to a typed holder with a
 * LinearLayout root and one LoadingCustomView child. Both inflate overloads end in bind, which
 * looks up the child by id. If the child is missing, bind throws a NullPointerException naming the
 * missing id instead of returning a half-filled binding.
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
    // Passing false here and adding the view afterwards lets parent supply layout params for the
    // root without the inflater attaching it. With attachToParent true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_timeline_loading_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLoadingHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break past the return, with id still holding the
    // resource that was not found.
    missingId: {
      id = R.id.item_timeline_loading_Progress_progrssbar;
      LoadingCustomView itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemTimelineLoadingHorizontalBinding((LinearLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
