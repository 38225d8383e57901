/*
 * Wraps the toolbar_title_back layout, whose root is a MaterialToolbar, and keeps direct
 * references to its back ImageView and title TextView so callers skip repeated ID lookups. Both
 * inflate overloads end in bind. bind resolves each child by ID, throws a NullPointerException
 * naming the first one that is absent, and only then builds the immutable binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ir.bratera.app.R;

public final class ToolbarTitleBackBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so every instance comes from bind after all three views have been proved non-null.
   */
  private ToolbarTitleBackBinding(@NonNull MaterialToolbar rootView,
      @NonNull ImageView toolbarBackImageview, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.toolbarBackImageview = toolbarBackImageview;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout parameters and
    // the toolbar itself is returned; attaching is done by addView below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBackBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.toolbar_back_imageview;
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast to MaterialToolbar runs only after both children are found, so a root of another
      // type that has both children throws ClassCastException here.
      return new ToolbarTitleBackBinding((MaterialToolbar) rootView, toolbarBackImageview,
          toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
