// Generated once in ViewBinding's form
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ir.bratera.app.R;
import ir.bratera.app.bazargarmi.ui.view.BazarGarmiHeader;
import ir.bratera.app.bazargarmi.ui.view.BazarGarmiPast;
import ir.bratera.app.bazargarmi.ui.view.BazarGarmiProfessionals;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBazarGarmiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bazarGarmiContainer;

  @NonNull
  public final BazarGarmiHeader bazarGarmiHeader;

  @NonNull
  public final TextView bazarGarmiNewItemCount;

  @NonNull
  public final BazarGarmiPast bazarGarmiPast;

  @NonNull
  public final BazarGarmiProfessionals bazarGarmiProfessionals;

  @NonNull
  public final TabLayout bazarGarmiTabTabLayout;

  @NonNull
  public final ViewPager2 bazarGarmiTabViewPager;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final FrameLayout newItemsBanner;

  @NonNull
  public final LinearLayout newItemsLayout;

  @NonNull
  public final LinearLayout notSuccessLinearLayout;

  @NonNull
  public final TextView notSuccessText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentBazarGarmiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bazarGarmiContainer,
      @NonNull BazarGarmiHeader bazarGarmiHeader,
      @NonNull TextView bazarGarmiNewItemCount,
      @NonNull BazarGarmiPast bazarGarmiPast,
      @NonNull BazarGarmiProfessionals bazarGarmiProfessionals,
      @NonNull TabLayout bazarGarmiTabTabLayout,
      @NonNull ViewPager2 bazarGarmiTabViewPager,
      @NonNull ProgressBar loadingProgressbar,
      @NonNull FrameLayout newItemsBanner,
      @NonNull LinearLayout newItemsLayout,
      @NonNull LinearLayout notSuccessLinearLayout,
      @NonNull TextView notSuccessText,
      @NonNull Button retryButton,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.bazarGarmiContainer = bazarGarmiContainer;
    this.bazarGarmiHeader = bazarGarmiHeader;
    this.bazarGarmiNewItemCount = bazarGarmiNewItemCount;
    this.bazarGarmiPast = bazarGarmiPast;
    this.bazarGarmiProfessionals = bazarGarmiProfessionals;
    this.bazarGarmiTabTabLayout = bazarGarmiTabTabLayout;
    this.bazarGarmiTabViewPager = bazarGarmiTabViewPager;
    this.loadingProgressbar = loadingProgressbar;
    this.newItemsBanner = newItemsBanner;
    this.newItemsLayout = newItemsLayout;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.notSuccessText = notSuccessText;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBazarGarmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBazarGarmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bazar_garmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBazarGarmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bazarGarmiContainer;
      LinearLayout bazarGarmiContainer = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiContainer == null) {
        break missingId;
      }

      id = R.id.bazarGarmiHeader;
      BazarGarmiHeader bazarGarmiHeader = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiHeader == null) {
        break missingId;
      }

      id = R.id.bazarGarmiNewItemCount;
      TextView bazarGarmiNewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiNewItemCount == null) {
        break missingId;
      }

      id = R.id.bazarGarmiPast;
      BazarGarmiPast bazarGarmiPast = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiPast == null) {
        break missingId;
      }

      id = R.id.bazarGarmiProfessionals;
      BazarGarmiProfessionals bazarGarmiProfessionals = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiProfessionals == null) {
        break missingId;
      }

      id = R.id.bazarGarmiTabTabLayout;
      TabLayout bazarGarmiTabTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiTabTabLayout == null) {
        break missingId;
      }

      id = R.id.bazarGarmiTabViewPager;
      ViewPager2 bazarGarmiTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiTabViewPager == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.newItemsBanner;
      FrameLayout newItemsBanner = ViewBindings.findChildViewById(rootView, id);
      if (newItemsBanner == null) {
        break missingId;
      }

      id = R.id.newItemsLayout;
      LinearLayout newItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newItemsLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessLinearLayout;
      LinearLayout notSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessText;
      TextView notSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBazarGarmiBinding((FrameLayout) rootView, bazarGarmiContainer, bazarGarmiHeader, bazarGarmiNewItemCount, bazarGarmiPast, bazarGarmiProfessionals, bazarGarmiTabTabLayout, bazarGarmiTabViewPager, loadingProgressbar, newItemsBanner, newItemsLayout, notSuccessLinearLayout, notSuccessText, retryButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
