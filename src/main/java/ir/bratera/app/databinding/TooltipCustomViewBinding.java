/*
 * Binds the tooltip_custom_view layout, a ConstraintLayout root holding an icon ImageView, a
 * CardView and a TextView, into one object with final fields. inflate builds the view tree and
 * hands it to bind. bind looks up the three children by ID in the order icon, parentCardView,
 * textView and throws a NullPointerException naming the first one that is missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class TooltipCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child by ID.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final TextView textView;

  private TooltipCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ImageView icon,
      @NonNull CardView parentCardView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.icon = icon;
    this.parentCardView = parentCardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the root is
    // returned. When attachToParent is true, the root is added explicitly, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.tooltip_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCustomViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TooltipCustomViewBinding((ConstraintLayout) rootView, constrainParent, icon,
          parentCardView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
