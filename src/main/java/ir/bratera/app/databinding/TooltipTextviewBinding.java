/*
 * Wraps the tooltip_textview layout, whose FrameLayout root has no ID-bound children, so the
 * binding holds only the root returned by getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class TooltipTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TooltipTextviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tooltip_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTextviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this guard is the only check before the cast. A non-null view that is
    // not a FrameLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipTextviewBinding((FrameLayout) rootView);
  }
}
