/*
 * Wraps an inflated horizontal tabs layout, holding typed references to its ConstraintLayout root
 * and to a HorizontalScrollView and a LinearLayout found inside it. Both inflate overloads end in
 * bind. bind resolves the two children by id once, so callers can reach them later without
 * repeating the lookups.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * View bindings for {@code R.layout.view_horizontal_selectable_tabs}.
 */
public final class ViewHorizontalSelectableTabsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind gets it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final HorizontalScrollView tabsScrollView;

  private ViewHorizontalSelectableTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tabsLayout, @NonNull HorizontalScrollView tabsScrollView) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.tabsScrollView = tabsScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalSelectableTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalSelectableTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and attaching is
    // left to the explicit addView below. Because of that, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_horizontal_selectable_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalSelectableTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found. tabsLayout is checked before tabsScrollView.
    missingId: {
      id = R.id.tabsLayout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabsScrollView;
      HorizontalScrollView tabsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabsScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewHorizontalSelectableTabsBinding((ConstraintLayout) rootView, tabsLayout,
          tabsScrollView);
    }
    // getResourceName turns the int id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
