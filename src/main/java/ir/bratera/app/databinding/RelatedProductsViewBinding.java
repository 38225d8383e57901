/*
 * Wraps the related_products_view layout so callers reach its title text, product list and "more"
 * row as typed fields instead of looking each one up by id. Both inflate overloads end in bind,
 * and bind can also take a root that was inflated elsewhere. bind resolves every child once and
 * throws if any is absent, so a returned binding always holds all three views.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class RelatedProductsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView relatedProductText;

  @NonNull
  public final RecyclerView relatedRecyclerview;

  @NonNull
  public final ConstraintLayout rowMore;

  private RelatedProductsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView relatedProductText, @NonNull RecyclerView relatedRecyclerview,
      @NonNull ConstraintLayout rowMore) {
    this.rootView = rootView;
    this.relatedProductText = relatedProductText;
    this.relatedRecyclerview = relatedRecyclerview;
    this.rowMore = rowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which bind needs, while
    // the parent still supplies layout params; attaching is done by hand below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.related_products_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedProductsViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    missingId: {
      id = R.id.relatedProductText;
      TextView relatedProductText = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductText == null) {
        break missingId;
      }

      id = R.id.relatedRecyclerview;
      RecyclerView relatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.rowMore;
      ConstraintLayout rowMore = ViewBindings.findChildViewById(rootView, id);
      if (rowMore == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout; any other root type fails this cast
      // with a ClassCastException.
      return new RelatedProductsViewBinding((ConstraintLayout) rootView, relatedProductText,
          relatedRecyclerview, rowMore);
    }
    // id still holds the lookup that failed: a layout without rowMore yields a message whose
    // resource name ends in id/rowMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
