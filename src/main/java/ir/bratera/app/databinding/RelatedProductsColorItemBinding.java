/*
 * Binds the related_products_color_item layout, which has a ConstraintLayout root with a CardView
 * and a TextView beneath it. inflate builds the tree and calls bind, which finds both children
 * below the root and then casts the root. The first missing id is reported through a
 * NullPointerException carrying its resource name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class RelatedProductsColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private RelatedProductsColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView parentCardView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.parentCardView = parentCardView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedProductsColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for LayoutParams during inflation. When attachToParent is true,
   * parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static RelatedProductsColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_products_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductsColorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is parentCardView, then titleTextView, so if both were absent the message would
    // name parentCardView.
    missingId: {
      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RelatedProductsColorItemBinding((ConstraintLayout) rootView, parentCardView,
          titleTextView);
    }
    // getResourceName turns the int id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
