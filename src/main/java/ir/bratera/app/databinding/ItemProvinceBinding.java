/*
 * Binds the item_province layout, a LinearLayout root with one TextView title inside it. bind
 * needs just one child lookup because the other field is the root itself, and inflate delegates to
 * bind after creating the view tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemSpinnerLayoutLinearlayout;

  @NonNull
  public final TextView itemSpinnerTitleTextview;

  private ItemProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSpinnerLayoutLinearlayout,
      @NonNull TextView itemSpinnerTitleTextview) {
    this.rootView = rootView;
    this.itemSpinnerLayoutLinearlayout = itemSpinnerLayoutLinearlayout;
    this.itemSpinnerTitleTextview = itemSpinnerTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes this call return the LinearLayout root. If attachToParent is true and parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as itemSpinnerLayoutLinearlayout. This cast runs before any lookup, so a
      // root that is not a LinearLayout throws ClassCastException even if the title exists.
      LinearLayout itemSpinnerLayoutLinearlayout = (LinearLayout) rootView;

      // This is the only id that can be missing, so any missing-view exception from this class
      // names the title id.
      id = R.id.item_spinner_Title_textview;
      TextView itemSpinnerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerTitleTextview == null) {
        break missingId;
      }

      return new ItemProvinceBinding((LinearLayout) rootView, itemSpinnerLayoutLinearlayout,
          itemSpinnerTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
