/*
 * Binds the category_breadcrumbs_view layout, whose top element is itself a FlexboxLayout. flexBox
 * and getRoot therefore refer to the same view, and bind performs no child lookup, only a null
 * check and a cast. Both inflate overloads pass through bind, so they share its ClassCastException
 * when the root has another class.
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

public final class CategoryBreadcrumbsViewBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexBox;

  private CategoryBreadcrumbsViewBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexBox) {
    this.rootView = rootView;
    this.flexBox = flexBox;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBreadcrumbsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBreadcrumbsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides LayoutParams; addView below attaches it
    // when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.category_breadcrumbs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBreadcrumbsViewBinding bind(@NonNull View rootView) {
    // Fails with the message rootView instead of a later, less specific exception when null is
    // passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the flexBox field, so views added to flexBox appear directly in the
    // root.
    FlexboxLayout flexBox = (FlexboxLayout) rootView;

    return new CategoryBreadcrumbsViewBinding((FlexboxLayout) rootView, flexBox);
  }
}
