/*
 * Binds the layout_flow layout, whose root is a FlexboxLayout with no bound children. bind exposes
 * that same root object both through getRoot and through the public root field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;

public final class LayoutFlowBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout root;

  private LayoutFlowBinding(@NonNull FlexboxLayout rootView, @NonNull FlexboxLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowBinding bind(@NonNull View rootView) {
    // No child lookup happens here. Without this check a null root would pass the casts and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlexboxLayout fails this cast with ClassCastException.
    FlexboxLayout root = (FlexboxLayout) rootView;

    return new LayoutFlowBinding((FlexboxLayout) rootView, root);
  }
}
