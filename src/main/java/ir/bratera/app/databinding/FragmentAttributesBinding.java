/*
 * Wraps the attributes screen in a holder with a single child view, a ProductAttributesView under
 * a LinearLayout root. inflate builds R.layout.fragment_attributes and passes the root to bind.
 * bind either finds that child by id or throws, so productAttrsView is never null on a returned
 * instance.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.product.customview.ProductAttributesView;

public final class FragmentAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductAttributesView productAttrsView;

  private FragmentAttributesBinding(@NonNull LinearLayout rootView,
      @NonNull ProductAttributesView productAttrsView) {
    this.rootView = rootView;
    this.productAttrsView = productAttrsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides the attach. Passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase. Renaming either one in the
      // layout changes which id this lookup uses.
      id = R.id.product_attrs_view;
      ProductAttributesView productAttrsView = ViewBindings.findChildViewById(rootView, id);
      if (productAttrsView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentAttributesBinding((LinearLayout) rootView, productAttrsView);
    }
    // Only reached through the break above; id then names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
