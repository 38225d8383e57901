// Generated once (view binding for R.layout.group_buy_un_boarding, as the build would); see README.
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ir.bratera.app.R;

public final class GroupBuyUnBoardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView groupBuyUnBoardingAppCompatImageView;

  @NonNull
  public final LottieAnimationView groupBuyUnBoardingLottieAnimationView;

  private GroupBuyUnBoardingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView groupBuyUnBoardingAppCompatImageView,
      @NonNull LottieAnimationView groupBuyUnBoardingLottieAnimationView) {
    this.rootView = rootView;
    this.groupBuyUnBoardingAppCompatImageView = groupBuyUnBoardingAppCompatImageView;
    this.groupBuyUnBoardingLottieAnimationView = groupBuyUnBoardingLottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyUnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyUnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_buy_un_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyUnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupBuyUnBoardingAppCompatImageView;
      AppCompatImageView groupBuyUnBoardingAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyUnBoardingAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.groupBuyUnBoardingLottieAnimationView;
      LottieAnimationView groupBuyUnBoardingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyUnBoardingLottieAnimationView == null) {
        break missingId;
      }
      return new GroupBuyUnBoardingBinding((FrameLayout) rootView, groupBuyUnBoardingAppCompatImageView, groupBuyUnBoardingLottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
