package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Binds R.layout.fragment_vendor_home: the FrameLayout root and rvHome,
 * viewSeparatorFirstComponent.
 */
public final class FragmentVendorHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final View viewSeparatorFirstComponent;

  private FragmentVendorHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHome,
      @NonNull View viewSeparatorFirstComponent) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.viewSeparatorFirstComponent = viewSeparatorFirstComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vendor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvHome;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.viewSeparatorFirstComponent;
      View viewSeparatorFirstComponent = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorFirstComponent == null) {
        break missingId;
      }

      return new FragmentVendorHomeBinding((FrameLayout) rootView, rvHome,
          viewSeparatorFirstComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
