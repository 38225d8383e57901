/*
 * Gives typed access to the not_exist_product_layout_product_view layout, whose only looked-up
 * child is the btnReminding CustomButtonLayout. inflate builds the tree, and bind resolves the
 * button or throws.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class NotExistProductLayoutProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnReminding;

  private NotExistProductLayoutProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnReminding) {
    this.rootView = rootView;
    this.btnReminding = btnReminding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotExistProductLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotExistProductLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout parameters without attaching. When attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.not_exist_product_layout_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotExistProductLayoutProductViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button is missing, the break skips the return with id still set. getResourceName then
    // turns that id into the name placed in the NullPointerException message. The root must be a
    // ConstraintLayout for the cast.
    missingId: {
      id = R.id.btnReminding;
      CustomButtonLayout btnReminding = ViewBindings.findChildViewById(rootView, id);
      if (btnReminding == null) {
        break missingId;
      }

      return new NotExistProductLayoutProductViewBinding((ConstraintLayout) rootView, btnReminding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
