/*
 * Binds the product_about_view_holder layout: three ids are looked up under the root, and the root
 * itself doubles as specificationLayout. Every path to an instance goes through bind, so a
 * returned binding holds all four views, and a missing id ends in a NullPointerException that
 * names it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ProductAboutViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowSpec;

  @NonNull
  public final ConstraintLayout specificationLayout;

  @NonNull
  public final BSTextView txtProductAbout;

  @NonNull
  public final BSTextView txtTitle;

  /**
   * Private and called only from bind after every view is found. txtProductAbout and txtTitle
   * share a type, so their order here must match the call in bind.
   */
  private ProductAboutViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowSpec, @NonNull ConstraintLayout specificationLayout,
      @NonNull BSTextView txtProductAbout, @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.imgArrowSpec = imgArrowSpec;
    this.specificationLayout = specificationLayout;
    this.txtProductAbout = txtProductAbout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAboutViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAboutViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own view, and parent, when given,
    // only supplies layout params. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.product_about_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAboutViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_arrow_spec;
      ImageView imgArrowSpec = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSpec == null) {
        break missingId;
      }

      // specificationLayout is not looked up because it is the root; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout specificationLayout = (ConstraintLayout) rootView;

      id = R.id.txtProductAbout;
      BSTextView txtProductAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAbout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root field and specificationLayout refer to the same object.
      return new ProductAboutViewHolderBinding((ConstraintLayout) rootView, imgArrowSpec,
          specificationLayout, txtProductAbout, txtTitle);
    }
    // Resolves the id left by the failed lookup to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
