/*
 * Binds a toolbar layout whose root is a MaterialToolbar, resolving its back image and title text
 * once into final fields. inflate builds the tree from R.layout.toolbar_title_back and hands it to
 * bind. bind looks up both children by id and constructs the binding only when both exist;
 * otherwise it throws with the missing id's name.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarTitleBackBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final TextView toolbarTitleTextView;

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
    // Attaching is deferred so the parent only shapes the layout parameters; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBackBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // If the back image is absent, the break happens before the title lookup, so when both views
    // are missing, the message reports toolbar_back_imageview.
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

      // The root is cast here, so a root that is not a MaterialToolbar throws a
      // ClassCastException, but only after both children have been found.
      return new ToolbarTitleBackBinding((MaterialToolbar) rootView, toolbarBackImageview,
          toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
