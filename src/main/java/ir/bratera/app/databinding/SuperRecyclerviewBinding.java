/*
 * Wraps the super_recyclerview layout, whose root is a SwipeRefreshLayout holding one required
 * RecyclerView, and exposes both as typed fields through the usual inflate-then-bind path.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class SuperRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  private SuperRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.list = list;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecyclerviewBinding bind(@NonNull View rootView) {
    // The required list child is looked up; if it is missing, binding ends in an error.
    int id;
    missingId: {
      // The list is found by the framework ID android.R.id.list rather than an app resource ID, so
      // the layout must declare that platform ID for binding to succeed.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so ptrLayout and getRoot return the same object; no
      // lookup is needed, and the only check is this cast, which throws ClassCastException for any
      // other root type.
      SwipeRefreshLayout ptrLayout = (SwipeRefreshLayout) rootView;

      return new SuperRecyclerviewBinding((SwipeRefreshLayout) rootView, list, ptrLayout);
    }
    // Only reached when the RecyclerView lookup returned null; getResourceName resolves the
    // framework ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
