// Generated once (view binding for R.layout.fragment_vendor_badges, as the build would); see README.
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Holds direct references to the views of fragment_vendor_badges. All fields are required; bind
 * throws rather than leave one null.
 */
public final class FragmentVendorBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final LinearLayout lnlytError;

  @NonNull
  public final LoadingCustomView progressBar;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final TextView txtError;

  private FragmentVendorBadgesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull ImageView imgBack, @NonNull TextView layoutEmpty,
      @NonNull LinearLayout lnlytError, @NonNull LoadingCustomView progressBar,
      @NonNull RecyclerView rvBadges, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.layoutEmpty = layoutEmpty;
    this.lnlytError = lnlytError;
    this.progressBar = progressBar;
    this.rvBadges = rvBadges;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vendor_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      TextView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lnlyt_error;
      LinearLayout lnlytError = ViewBindings.findChildViewById(rootView, id);
      if (lnlytError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LoadingCustomView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_badges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new FragmentVendorBadgesBinding((LinearLayout) rootView, btnRetry, imgBack,
          layoutEmpty, lnlytError, progressBar, rvBadges, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
