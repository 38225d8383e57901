/*
 * Binds the product_capabality_view_holder layout, whose root is a LinearLayout, to five typed
 * child views: a nested LinearLayout plus two image and text pairs. Both inflate overloads end in
 * bind, which looks ids up in order and throws a NullPointerException naming the first one absent.
 * An instance therefore always has every field set, and a new inflation yields a new binding for
 * the new tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ProductCapabalityViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatGuideLinearLayout;

  @NonNull
  public final AppCompatImageView imgItem1;

  @NonNull
  public final AppCompatImageView imgItem2;

  @NonNull
  public final BSTextView txtItem1;

  @NonNull
  public final BSTextView txtItem2;

  /**
   * Private and reached only from bind. The two image views and the two text views each share a
   * type, so swapping imgItem1 with imgItem2, or txtItem1 with txtItem2, in the call would compile
   * yet bind the wrong views.
   */
  private ProductCapabalityViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatGuideLinearLayout, @NonNull AppCompatImageView imgItem1,
      @NonNull AppCompatImageView imgItem2, @NonNull BSTextView txtItem1,
      @NonNull BSTextView txtItem2) {
    this.rootView = rootView;
    this.chatGuideLinearLayout = chatGuideLinearLayout;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCapabalityViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCapabalityViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so root is the layout's own view rather than
    // the parent. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.product_capabality_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCapabalityViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The lookup order is chatGuideLinearLayout, imgItem1, imgItem2, txtItem1, txtItem2. For
    // example, if only imgItem2 is missing, the first two lookups succeed, id is left at imgItem2,
    // and the two text views are never searched.
    missingId: {
      id = R.id.chatGuideLinearLayout;
      LinearLayout chatGuideLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGuideLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgItem1;
      AppCompatImageView imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.imgItem2;
      AppCompatImageView imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.txtItem1;
      BSTextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txtItem2;
      BSTextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a LinearLayout raises
      // ClassCastException only after all five lookups pass.
      return new ProductCapabalityViewHolderBinding((LinearLayout) rootView,
          chatGuideLinearLayout, imgItem1, imgItem2, txtItem1, txtItem2);
    }
    // Resolves the id left by the failed lookup to its package:type/name string, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
