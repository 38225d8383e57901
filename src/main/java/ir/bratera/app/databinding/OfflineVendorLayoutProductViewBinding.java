/*
 * Binds the offline_vendor_layout_product_view layout, exposing its img_ads image view and
 * txt_title text view under a ConstraintLayout root. inflate creates the view and passes it to
 * bind. bind looks up both ids and either builds the binding or throws an exception naming the
 * missing one.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class OfflineVendorLayoutProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAds;

  @NonNull
  public final AppCompatTextView txtTitle;

  private OfflineVendorLayoutProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAds, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgAds = imgAds;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineVendorLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineVendorLayoutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root is what gets bound. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.offline_vendor_layout_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineVendorLayoutProductViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // img_ads is checked before txt_title, so when both are absent the message names img_ads.
    missingId: {
      id = R.id.img_ads;
      ImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout for the cast
      // to pass.
      return new OfflineVendorLayoutProductViewBinding((ConstraintLayout) rootView, imgAds,
          txtTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
