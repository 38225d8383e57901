/*
 * Binds the item_other_city layout, a LinearLayout root with one BSTextView. inflate builds the
 * tree and passes the root to bind. bind finds txtCitiies by the id txt_citiies and throws a
 * NullPointerException naming that id when it is absent.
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

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ItemOtherCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSTextView txtCitiies;

  private ItemOtherCityBinding(@NonNull LinearLayout rootView, @NonNull BSTextView txtCitiies) {
    this.rootView = rootView;
    this.txtCitiies = txtCitiies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.txt_citiies;
      BSTextView txtCitiies = ViewBindings.findChildViewById(rootView, id);
      if (txtCitiies == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemOtherCityBinding((LinearLayout) rootView, txtCitiies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
