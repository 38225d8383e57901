/*
 * Maps the item_remaining_badge_vendor layout onto typed fields: a ConstraintLayout root and one
 * text view for the badge count. Inflating ends in bind, which throws a NullPointerException
 * naming that text view's id when it is absent below the root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemRemainingBadgeVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtBadgesCount;

  private ItemRemainingBadgeVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtBadgesCount) {
    this.rootView = rootView;
    this.txtBadgesCount = txtBadgesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemainingBadgeVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainingBadgeVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only lets the inflater create suitable layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_remaining_badge_vendor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainingBadgeVendorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.txtBadgesCount;
      // The found view is cast to AppCompatTextView on assignment, so a view with this id of
      // another class throws ClassCastException rather than being reported as missing.
      AppCompatTextView txtBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgesCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRemainingBadgeVendorBinding((ConstraintLayout) rootView, txtBadgesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
