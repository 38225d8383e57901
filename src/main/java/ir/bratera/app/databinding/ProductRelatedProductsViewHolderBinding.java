/*
 * Gives typed access to the product_related_products_view_holder layout. The inflate methods build
 * the tree, and bind resolves eight required descendants, among them a RecyclerView, a loading
 * panel, a BSTextView and three image cards. bind then wraps them together with the
 * ConstraintLayout root. Lookups run in a fixed order and stop at the first absent id, which is
 * reported by name in a NullPointerException. Nothing here fills the RecyclerView, shows or hides
 * the loading panel, or sets any image; the class only holds references.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ProductRelatedProductsViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstCard;

  @NonNull
  public final TextView l;

  @NonNull
  public final ConstraintLayout relatedLayout;

  @NonNull
  public final ConstraintLayout relatedLoading;

  @NonNull
  public final BSTextView relatedProductText;

  /**
   * This holds only the view reference; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView relatedRecyclerview;

  @NonNull
  public final AppCompatImageView secondCard;

  @NonNull
  public final AppCompatImageView thirdCard;

  private ProductRelatedProductsViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstCard, @NonNull TextView l,
      @NonNull ConstraintLayout relatedLayout, @NonNull ConstraintLayout relatedLoading,
      @NonNull BSTextView relatedProductText, @NonNull RecyclerView relatedRecyclerview,
      @NonNull AppCompatImageView secondCard, @NonNull AppCompatImageView thirdCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.l = l;
    this.relatedLayout = relatedLayout;
    this.relatedLoading = relatedLoading;
    this.relatedProductText = relatedProductText;
    this.relatedRecyclerview = relatedRecyclerview;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRelatedProductsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes get no parent-built layout params, and
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRelatedProductsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_related_products_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRelatedProductsViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Falling out of this block happens only through a break after a null lookup. For example, if
    // firstCard and l are found but relatedLayout is absent, id is R.id.relatedLayout and the
    // remaining five lookups are skipped.
    missingId: {
      id = R.id.firstCard;
      AppCompatImageView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.relatedLayout;
      ConstraintLayout relatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedLayout == null) {
        break missingId;
      }

      id = R.id.relatedLoading;
      ConstraintLayout relatedLoading = ViewBindings.findChildViewById(rootView, id);
      if (relatedLoading == null) {
        break missingId;
      }

      id = R.id.relatedProductText;
      BSTextView relatedProductText = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductText == null) {
        break missingId;
      }

      id = R.id.relatedRecyclerview;
      RecyclerView relatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.secondCard;
      AppCompatImageView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      AppCompatImageView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      // The constructor call is positional: firstCard, secondCard and thirdCard share a type, so
      // their order here must match the parameters or the fields would silently swap; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ProductRelatedProductsViewHolderBinding((ConstraintLayout) rootView, firstCard, l,
          relatedLayout, relatedLoading, relatedProductText, relatedRecyclerview, secondCard,
          thirdCard);
    }
    // getResourceName turns the failed id into its package:type/name form, so the message points
    // at the exact layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
