/*
 * Binds the related_products_view_loading layout to a holder with its ConstraintLayout root and
 * two required children. inflate creates the layout without attaching it, optionally adds it to
 * parent, then delegates to bind. bind looks up relatedLoading and secondCard and either returns
 * the holder or throws, naming the first absent id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class RelatedProductsViewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relatedLoading;

  @NonNull
  public final AppCompatImageView secondCard;

  /**
   * Private; instances come only from bind, after both children have been found.
   */
  private RelatedProductsViewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relatedLoading, @NonNull AppCompatImageView secondCard) {
    this.rootView = rootView;
    this.relatedLoading = relatedLoading;
    this.secondCard = secondCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedProductsViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedProductsViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.related_products_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductsViewLoadingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root and relatedLoading are both ConstraintLayouts but are kept as separate fields;
      // this lookup searches inside rootView for the child.
      id = R.id.relatedLoading;
      ConstraintLayout relatedLoading = ViewBindings.findChildViewById(rootView, id);
      if (relatedLoading == null) {
        break missingId;
      }

      id = R.id.secondCard;
      AppCompatImageView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root of another type fails with ClassCastException only
      // after both children were found.
      return new RelatedProductsViewLoadingBinding((ConstraintLayout) rootView, relatedLoading,
          secondCard);
    }
    // If only secondCard is missing, relatedLoading is found first, id ends as R.id.secondCard,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
