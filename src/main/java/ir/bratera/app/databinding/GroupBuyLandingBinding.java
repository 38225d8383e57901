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
import ir.bratera.app.groupbuy.view.GroupBuyUnBoarding;

/**
 * Holds typed references to the views of group_buy_landing.
 */
public final class GroupBuyLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final GroupBuyUnBoarding groupBuyUnBoarding;

  @NonNull
  public final TabLayout groupBuyTabTabLayout;

  @NonNull
  public final ViewPager2 groupBuyTabViewPager;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final LinearLayout notSuccessLinearLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button retryButton;

  private GroupBuyLandingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout toolbar, @NonNull GroupBuyUnBoarding groupBuyUnBoarding, @NonNull TabLayout groupBuyTabTabLayout, @NonNull ViewPager2 groupBuyTabViewPager, @NonNull ProgressBar loadingProgressbar, @NonNull LinearLayout notSuccessLinearLayout, @NonNull TextView errorText, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.groupBuyUnBoarding = groupBuyUnBoarding;
    this.groupBuyTabTabLayout = groupBuyTabTabLayout;
    this.groupBuyTabViewPager = groupBuyTabViewPager;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.groupBuyUnBoarding;
      GroupBuyUnBoarding groupBuyUnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyUnBoarding == null) {
        break missingId;
      }

      id = R.id.groupBuyTabTabLayout;
      TabLayout groupBuyTabTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyTabTabLayout == null) {
        break missingId;
      }

      id = R.id.groupBuyTabViewPager;
      ViewPager2 groupBuyTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyTabViewPager == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessLinearLayout;
      LinearLayout notSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new GroupBuyLandingBinding((FrameLayout) rootView, container, toolbar, groupBuyUnBoarding, groupBuyTabTabLayout, groupBuyTabViewPager, loadingProgressbar, notSuccessLinearLayout, errorText, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
