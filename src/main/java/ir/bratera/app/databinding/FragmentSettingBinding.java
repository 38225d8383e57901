/*
 * Binds the fragment_setting layout's close icon, list and toolbar to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up the three views in order and calls the
 * private constructor only after all three are found; a missing view ends with a
 * NullPointerException naming its id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentSettingCloseImageview;

  @NonNull
  public final RecyclerView fragmentSettingRecyclerview;

  @NonNull
  public final Toolbar fragmentSettingToolbar;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentSettingCloseImageview,
      @NonNull RecyclerView fragmentSettingRecyclerview, @NonNull Toolbar fragmentSettingToolbar) {
    this.rootView = rootView;
    this.fragmentSettingCloseImageview = fragmentSettingCloseImageview;
    this.fragmentSettingRecyclerview = fragmentSettingRecyclerview;
    this.fragmentSettingToolbar = fragmentSettingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the root.
   * Attach is passed as false to the inflater, so bind gets the layout's own root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close icon, then list, then toolbar. If several views are absent, only the
      // first in this order is reported, because id keeps the last value assigned before the
      // break.
      id = R.id.fragment_setting_close_imageview;
      ImageView fragmentSettingCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingCloseImageview == null) {
        break missingId;
      }

      id = R.id.fragment_setting_recyclerview;
      RecyclerView fragmentSettingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_setting_toolbar;
      Toolbar fragmentSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingToolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentSettingBinding((LinearLayout) rootView, fragmentSettingCloseImageview,
          fragmentSettingRecyclerview, fragmentSettingToolbar);
    }
    // Only reached through a break, so id is the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
