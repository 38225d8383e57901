/*
 * Binds the fragment_settingnotifcation layout: a list, plus an included loading section exposed
 * as a LoadingBinding. bind checks the list first, then the include, and builds the binding only
 * when both are present. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentSettingnotifcationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSettingnotificationRecyclerview;

  /**
   * A binding, not a View: bind finds the include by id and stores what LoadingBinding.bind
   * returns for it.
   */
  @NonNull
  public final LoadingBinding loadingLayout;

  private FragmentSettingnotifcationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSettingnotificationRecyclerview,
      @NonNull LoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.fragmentSettingnotificationRecyclerview = fragmentSettingnotificationRecyclerview;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingnotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingnotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the layout's own root, which bind requires. A given parent only
    // supplies layout parameters until the explicit addView, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settingnotifcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingnotifcationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_settingnotification_recyclerview;
      RecyclerView fragmentSettingnotificationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingnotificationRecyclerview == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Found as a plain View and null-checked before wrapping, so LoadingBinding.bind is never
      // passed null.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingBinding binding_loadingLayout = LoadingBinding.bind(loadingLayout);

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new FragmentSettingnotifcationBinding((LinearLayout) rootView,
          fragmentSettingnotificationRecyclerview, binding_loadingLayout);
    }
    // id still holds whichever of the two lookups failed, because each one assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
