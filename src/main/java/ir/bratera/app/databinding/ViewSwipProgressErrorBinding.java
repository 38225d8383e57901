/*
 * Wraps the view_swip_progress_error layout: a LinearLayout root that holds a SwipeRefreshLayout,
 * a RecyclerView and two LinearLayout panels named content and custom_empty. Callers inflate or
 * bind once and then reach all four views through final fields. bind resolves them in a fixed
 * order and builds the holder only if every lookup succeeds; otherwise it throws, naming the first
 * missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ViewSwipProgressErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout customEmpty;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private ViewSwipProgressErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull RecyclerView contentRecyclerView,
      @NonNull LinearLayout customEmpty, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.content = content;
    this.contentRecyclerView = contentRecyclerView;
    this.customEmpty = customEmpty;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipProgressErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipProgressErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the parent's layout
    // params. When attachToParent is true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.view_swip_progress_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipProgressErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, content_recyclerView, custom_empty, refresh. For example,
    // if content is found but content_recyclerView is not, id still holds
    // R.id.content_recyclerView when the break fires. That name goes into the exception, and the
    // last two lookups never run.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.custom_empty;
      LinearLayout customEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ViewSwipProgressErrorBinding((LinearLayout) rootView, content,
          contentRecyclerView, customEmpty, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
