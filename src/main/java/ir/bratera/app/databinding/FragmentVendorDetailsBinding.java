package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratera.app.uikit.component.core.button.BSDualButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Holds direct references to the views of fragment_vendor_details. All fields are required; bind
 * throws rather than leave one null.
 */
public final class FragmentVendorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingCustomView progressBar;

  @NonNull
  public final BSDualButton bsDualButton;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutDeActiveVendor;

  @NonNull
  public final LinearLayout lnlytError;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarBasketConstrain;

  @NonNull
  public final ImageView toolbarMoreImageview;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewVendorInfoBinding viewInfo;

  @NonNull
  public final ViewNoConnectionBinding viewNoConnection;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentVendorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingCustomView progressBar,
      @NonNull BSDualButton bsDualButton,
      @NonNull MaterialButton btnRetry,
      @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutDeActiveVendor,
      @NonNull LinearLayout lnlytError,
      @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toolbarBasketConstrain,
      @NonNull ImageView toolbarMoreImageview,
      @NonNull TextView txtError,
      @NonNull TextView txtTitle,
      @NonNull ViewVendorInfoBinding viewInfo,
      @NonNull ViewNoConnectionBinding viewNoConnection,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.bsDualButton = bsDualButton;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.layoutDeActiveVendor = layoutDeActiveVendor;
    this.lnlytError = lnlytError;
    this.tabLayout = tabLayout;
    this.toolbarBasketConstrain = toolbarBasketConstrain;
    this.toolbarMoreImageview = toolbarMoreImageview;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
    this.viewInfo = viewInfo;
    this.viewNoConnection = viewNoConnection;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vendor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      LoadingCustomView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.bs_dual_button;
      BSDualButton bsDualButton = ViewBindings.findChildViewById(rootView, id);
      if (bsDualButton == null) {
        break missingId;
      }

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

      id = R.id.layout_de_active_vendor;
      LinearLayout layoutDeActiveVendor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeActiveVendor == null) {
        break missingId;
      }

      id = R.id.lnlyt_error;
      LinearLayout lnlytError = ViewBindings.findChildViewById(rootView, id);
      if (lnlytError == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_basket_constrain;
      ConstraintLayout toolbarBasketConstrain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBasketConstrain == null) {
        break missingId;
      }

      id = R.id.toolbar_more_imageview;
      ImageView toolbarMoreImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreImageview == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }
      ViewVendorInfoBinding binding_viewInfo = ViewVendorInfoBinding.bind(viewInfo);

      id = R.id.view_no_connection;
      View viewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnection == null) {
        break missingId;
      }
      ViewNoConnectionBinding binding_viewNoConnection = ViewNoConnectionBinding.bind(viewNoConnection);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentVendorDetailsBinding((LinearLayout) rootView, progressBar, bsDualButton,
          btnRetry, imgBack, layoutDeActiveVendor, lnlytError, tabLayout, toolbarBasketConstrain,
          toolbarMoreImageview, txtError, txtTitle, binding_viewInfo, binding_viewNoConnection,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
