/*
 * Binds the item_share_profile layout, which exposes no child views: its single public field is
 * the ConstraintLayout root itself.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class ItemShareProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemAccountConstrainlayout;

  private ItemShareProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAccountConstrainlayout) {
    this.rootView = rootView;
    this.itemAccountConstrainlayout = itemAccountConstrainlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareProfileBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail, before the cast, with a message naming the
    // parameter. Unlike the other bindings here, bind has no lookup that could report a missing
    // id.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView"
      );
    }

    // No child lookup is needed, so the only other failure left is ClassCastException when the
    // root is not a ConstraintLayout.
    ConstraintLayout itemAccountConstrainlayout = (ConstraintLayout) rootView;

    return new ItemShareProfileBinding((ConstraintLayout) rootView, itemAccountConstrainlayout);
  }
}
