/*
 * Binds the bottom navigation badge layout, whose root is a FrameLayout, to its single
 * SquareTextView. inflate builds R.layout.bottom_navigation_badge and passes the root to bind.
 * bind throws a NullPointerException naming the id if that view is missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.main.user.SquareTextView;

public final class BottomNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's SquareTextView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final SquareTextView bottomNavigationCartBadgeTextview;

  private BottomNavigationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull SquareTextView bottomNavigationCartBadgeTextview) {
    this.rootView = rootView;
    this.bottomNavigationCartBadgeTextview = bottomNavigationCartBadgeTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and a true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation_CartBadge_textview;
      // The generic result is cast to SquareTextView on assignment, so a plain TextView under this
      // id throws ClassCastException.
      SquareTextView bottomNavigationCartBadgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationCartBadgeTextview == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout.
      return new BottomNavigationBadgeBinding((FrameLayout) rootView,
          bottomNavigationCartBadgeTextview);
    }
    // Reached only when the badge text view is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
