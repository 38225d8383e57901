/*
 * Binds an item_vertical_loading view tree: a ConstraintLayout root holding one LoadingCustomView.
 * The child is found under item_timeline_loading_Progress_progrssbar, the same id
 * ItemTimelineLoadingHorizontalBinding looks up under its LinearLayout root. inflate builds the
 * tree and delegates to bind, which throws a NullPointerException naming that id when the child is
 * absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class ItemVerticalLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingCustomView itemTimelineLoadingProgressProgrssbar;

  private ItemVerticalLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCustomView itemTimelineLoadingProgressProgrssbar) {
    this.rootView = rootView;
    this.itemTimelineLoadingProgressProgrssbar = itemTimelineLoadingProgressProgrssbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false limits parent to supplying layout params. The view is
    // added to parent afterwards only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vertical_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_timeline_loading_Progress_progrssbar;
      LoadingCustomView itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to that root type; calling bind on a view
      // with another root class throws ClassCastException.
      return new ItemVerticalLoadingBinding((ConstraintLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
