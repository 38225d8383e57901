/*
 * Binds the stories_custom_viewl layout, exposing its single RecyclerView, found by the ID
 * storyRecyclerView, under a ConstraintLayout root. inflate builds the tree, and bind checks the
 * one child before wrapping it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class StoriesCustomViewlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView storyRecyclerView;

  private StoriesCustomViewlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView storyRecyclerView) {
    this.rootView = rootView;
    this.storyRecyclerView = storyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesCustomViewlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesCustomViewlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment optional; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.stories_custom_viewl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesCustomViewlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, the block is left and the error path reports this ID.
      id = R.id.storyRecyclerView;
      RecyclerView storyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storyRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, unlike bindings that cast first.
      return new StoriesCustomViewlBinding((ConstraintLayout) rootView, storyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
