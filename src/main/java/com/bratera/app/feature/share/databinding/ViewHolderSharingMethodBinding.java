/*
 * Binds the sharing-method item layout, whose FrameLayout root holds a single BSButton. inflate
 * expands the layout without attaching it, adds it to the parent if asked, and passes the inflated
 * root to bind. bind throws a NullPointerException naming the button's id when the lookup finds
 * nothing.
 */
package com.bratera.app.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.share.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class ViewHolderSharingMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BSButton btnSharingMethod;

  private ViewHolderSharingMethodBinding(@NonNull FrameLayout rootView,
      @NonNull BSButton btnSharingMethod) {
    this.rootView = rootView;
    this.btnSharingMethod = btnSharingMethod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSharingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSharingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root rather than the parent; a true
    // attachToParent also requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_sharing_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSharingMethodBinding bind(@NonNull View rootView) {
    int id;
    // This layout has only one required view, so the block can break only when btnSharingMethod is
    // absent, and the error message always names that button's id.
    missingId: {
      id = R.id.btnSharingMethod;
      BSButton btnSharingMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnSharingMethod == null) {
        break missingId;
      }

      return new ViewHolderSharingMethodBinding((FrameLayout) rootView, btnSharingMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
