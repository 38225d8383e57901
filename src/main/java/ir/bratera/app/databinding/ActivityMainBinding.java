/*
 * Binds the activity_main layout, whose root is a CoordinatorLayout, and exposes two plain
 * children and two included sub-layouts. bind looks up each child below the root in order. For
 * each included layout it finds the include's root view and passes it to
 * BottomNavigationBinding.bind or ToolbarBinding.bind, which returns that layout's own binding
 * object. The first missing id ends the lookup and is reported through a NullPointerException.
 * Exceptions thrown inside a nested bind are not caught here, so they propagate unchanged and name
 * the nested layout's id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because both come from the same cast of the view passed to
   * bind.
   */
  @NonNull
  public final CoordinatorLayout CoordinatorLayout;

  @NonNull
  public final ConstraintLayout cnslytMain;

  @NonNull
  public final FragmentContainerView frgContainer;

  /**
   * Holds the included bottom bar's own binding rather than a raw view, so its children are
   * reached as mainBottomNavigation.fieldName.
   */
  @NonNull
  public final BottomNavigationBinding mainBottomNavigation;

  @NonNull
  public final ToolbarBinding toolbarToolbarCardInclude;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout cnslytMain,
      @NonNull FragmentContainerView frgContainer,
      @NonNull BottomNavigationBinding mainBottomNavigation,
      @NonNull ToolbarBinding toolbarToolbarCardInclude) {
    this.rootView = rootView;
    this.CoordinatorLayout = coordinatorLayout;
    this.cnslytMain = cnslytMain;
    this.frgContainer = frgContainer;
    this.mainBottomNavigation = mainBottomNavigation;
    this.toolbarToolbarCardInclude = toolbarToolbarCardInclude;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Unlike the other binding classes, this cast happens before any child is checked. A root
      // that is not a CoordinatorLayout therefore fails with ClassCastException before any
      // missing-view message can be produced.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cnslyt_main;
      ConstraintLayout cnslytMain = ViewBindings.findChildViewById(rootView, id);
      if (cnslytMain == null) {
        break missingId;
      }

      id = R.id.frg_container;
      FragmentContainerView frgContainer = ViewBindings.findChildViewById(rootView, id);
      if (frgContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation;
      View mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }
      // If any of the bar's children are absent, this nested bind throws its own exception before
      // the toolbar include is even looked up.
      BottomNavigationBinding binding_mainBottomNavigation = BottomNavigationBinding.bind(mainBottomNavigation);

      id = R.id.toolbar_ToolbarCard_include;
      View toolbarToolbarCardInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbarCardInclude == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarToolbarCardInclude = ToolbarBinding.bind(toolbarToolbarCardInclude);

      return new ActivityMainBinding((CoordinatorLayout) rootView, coordinatorLayout, cnslytMain,
          frgContainer, binding_mainBottomNavigation, binding_toolbarToolbarCardInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
