/*
 * Binds the layout_product_rating_bar_count_item layout and exposes a star image, a ProgressBar
 * and two TextViews under a ConstraintLayout root as typed fields. inflate creates the view tree
 * detached, adds it to a parent when asked, and passes the root to bind. bind looks up the four
 * children in the order ic_star, progressBarRatingBar, textRatingBarName,
 * textRatingBarRatingCount. It stops at the first one it cannot find and reports that id in a
 * NullPointerException; only when all four exist does it build the binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class LayoutProductRatingBarCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icStar;

  @NonNull
  public final ProgressBar progressBarRatingBar;

  @NonNull
  public final TextView textRatingBarName;

  @NonNull
  public final TextView textRatingBarRatingCount;

  private LayoutProductRatingBarCountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icStar, @NonNull ProgressBar progressBarRatingBar,
      @NonNull TextView textRatingBarName, @NonNull TextView textRatingBarRatingCount) {
    this.rootView = rootView;
    this.icStar = icStar;
    this.progressBarRatingBar = progressBarRatingBar;
    this.textRatingBarName = textRatingBarName;
    this.textRatingBarRatingCount = textRatingBarRatingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductRatingBarCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are set on the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductRatingBarCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_rating_bar_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductRatingBarCountItemBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The field is icStar while the resource id is ic_star. The error message uses the resource
      // name, so it reports ic_star.
      AppCompatImageView icStar = ViewBindings.findChildViewById(rootView, R.id.ic_star);
      if (icStar == null) {
        id = R.id.ic_star;
        break missingId;
      }

      ProgressBar progressBarRatingBar = ViewBindings.findChildViewById(rootView, R.id.progressBarRatingBar);
      if (progressBarRatingBar == null) {
        id = R.id.progressBarRatingBar;
        break missingId;
      }

      TextView textRatingBarName = ViewBindings.findChildViewById(rootView, R.id.textRatingBarName);
      if (textRatingBarName == null) {
        id = R.id.textRatingBarName;
        break missingId;
      }

      // If the first three are found and this one is absent, id becomes
      // R.id.textRatingBarRatingCount and the message ends in id/textRatingBarRatingCount. An
      // earlier miss never reaches this lookup.
      TextView textRatingBarRatingCount = ViewBindings.findChildViewById(rootView, R.id.textRatingBarRatingCount);
      if (textRatingBarRatingCount == null) {
        id = R.id.textRatingBarRatingCount;
        break missingId;
      }

      // This also fails with ClassCastException if the root is not a ConstraintLayout, which is
      // checked only after all four lookups succeed.
      return new LayoutProductRatingBarCountItemBinding((ConstraintLayout) rootView, icStar,
          progressBarRatingBar, textRatingBarName, textRatingBarRatingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
