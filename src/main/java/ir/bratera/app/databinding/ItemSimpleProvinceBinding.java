/*
 * Binds the item_simple_province layout, whose root is itself a RadioButton with no children to
 * look up. bind therefore casts the root once and stores it in both fields, so getRoot() and
 * txtProvince are the same view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class ItemSimpleProvinceBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton txtProvince;

  private ItemSimpleProvinceBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton txtProvince) {
    this.rootView = rootView;
    this.txtProvince = txtProvince;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleProvinceBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null rather than failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton txtProvince = (RadioButton) rootView;

    return new ItemSimpleProvinceBinding((RadioButton) rootView, txtProvince);
  }
}
