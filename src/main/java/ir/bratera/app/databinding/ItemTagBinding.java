/*
 * Binds the item_tag layout, whose root is a TagTextView with no child views to resolve, so the
 * binding carries only the root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;
import ir.bratera.app.uikit.TagTextView;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final TagTextView rootView;

  private ItemTagBinding(@NonNull TagTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TagTextView; any other root type throws ClassCastException here.
    return new ItemTagBinding((TagTextView) rootView);
  }
}
