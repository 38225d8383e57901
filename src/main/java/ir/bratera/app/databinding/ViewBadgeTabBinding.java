/*
 * Binds the view_badge_tab layout, a LinearLayout root holding a SquareTextView and a TextView, to
 * typed final fields. Both inflate overloads delegate to bind. bind looks up the two children by
 * id and throws NullPointerException naming the first one missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.main.user.SquareTextView;

public final class ViewBadgeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareTextView badgeCountSquareTextView;

  @NonNull
  public final TextView badgeTitleTextView;

  private ViewBadgeTabBinding(@NonNull LinearLayout rootView,
      @NonNull SquareTextView badgeCountSquareTextView, @NonNull TextView badgeTitleTextView) {
    this.rootView = rootView;
    this.badgeCountSquareTextView = badgeCountSquareTextView;
    this.badgeTitleTextView = badgeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params, for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so the method returns
    // the layout's own LinearLayout either way.
    View root = inflater.inflate(R.layout.view_badge_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeTabBinding bind(@NonNull View rootView) {
    // If badge_count_square_text_view is missing, id still holds it when the block is left, and
    // the title lookup never runs.
    int id;
    missingId: {
      id = R.id.badge_count_square_text_view;
      SquareTextView badgeCountSquareTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountSquareTextView == null) {
        break missingId;
      }

      id = R.id.badge_title_text_view;
      TextView badgeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the tree's root is not a LinearLayout.
      return new ViewBadgeTabBinding((LinearLayout) rootView, badgeCountSquareTextView,
          badgeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
