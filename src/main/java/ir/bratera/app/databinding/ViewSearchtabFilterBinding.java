/*
 * Binds view_searchtab_filter, a layout whose top view is itself an AppCompatCheckBox. No child
 * lookup is needed, so bind can never report a missing id; it only casts the view it is given.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class ViewSearchtabFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox viewFilter;

  private ViewSearchtabFilterBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox viewFilter) {
    this.rootView = rootView;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchtabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchtabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the checkbox, not the parent, as the returned view;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_searchtab_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchtabFilterBinding bind(@NonNull View rootView) {
    // A null view is the only case checked here; a view of another type fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewFilter and the private root field end up as the same checkbox object.
    AppCompatCheckBox viewFilter = (AppCompatCheckBox) rootView;

    return new ViewSearchtabFilterBinding((AppCompatCheckBox) rootView, viewFilter);
  }
}
