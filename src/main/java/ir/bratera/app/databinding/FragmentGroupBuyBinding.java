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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;

/**
 * Holds typed references to the views of fragment_group_buy.
 */
public final class FragmentGroupBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButtonLayout productGroupBuyButtonClickTextView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView fragmentGroupBuyRecyclerView;

  @NonNull
  public final ProgressBar fragmentGroupBuyLoadingContentLoadingProgressBar;

  @NonNull
  public final TextView fragmentGroupBuyGroupTextView;

  @NonNull
  public final RecyclerView fragmentGroupBuyGroupRecyclerView;

  @NonNull
  public final GroupBuyJoinedGroupBinding fragmentGroupBuyJoined;

  @NonNull
  public final GroupBuyOtherGroupBinding otherGroupLayout;

  private FragmentGroupBuyBinding(@NonNull FrameLayout rootView, @NonNull CustomButtonLayout productGroupBuyButtonClickTextView, @NonNull LinearLayout errorLinearlayout, @NonNull Button retryButton, @NonNull ProgressBar loadingView, @NonNull RecyclerView fragmentGroupBuyRecyclerView, @NonNull ProgressBar fragmentGroupBuyLoadingContentLoadingProgressBar, @NonNull TextView fragmentGroupBuyGroupTextView, @NonNull RecyclerView fragmentGroupBuyGroupRecyclerView, @NonNull GroupBuyJoinedGroupBinding fragmentGroupBuyJoined, @NonNull GroupBuyOtherGroupBinding otherGroupLayout) {
    this.rootView = rootView;
    this.productGroupBuyButtonClickTextView = productGroupBuyButtonClickTextView;
    this.errorLinearlayout = errorLinearlayout;
    this.retryButton = retryButton;
    this.loadingView = loadingView;
    this.fragmentGroupBuyRecyclerView = fragmentGroupBuyRecyclerView;
    this.fragmentGroupBuyLoadingContentLoadingProgressBar = fragmentGroupBuyLoadingContentLoadingProgressBar;
    this.fragmentGroupBuyGroupTextView = fragmentGroupBuyGroupTextView;
    this.fragmentGroupBuyGroupRecyclerView = fragmentGroupBuyGroupRecyclerView;
    this.fragmentGroupBuyJoined = fragmentGroupBuyJoined;
    this.otherGroupLayout = otherGroupLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productGroupBuyButtonClickTextView;
      CustomButtonLayout productGroupBuyButtonClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyButtonClickTextView == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyRecyclerView;
      RecyclerView fragmentGroupBuyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyLoadingContentLoadingProgressBar;
      ProgressBar fragmentGroupBuyLoadingContentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyLoadingContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyGroupTextView;
      TextView fragmentGroupBuyGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyGroupTextView == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyGroupRecyclerView;
      RecyclerView fragmentGroupBuyGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyJoined;
      View fragmentGroupBuyJoinedView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyJoinedView == null) {
        break missingId;
      }
      GroupBuyJoinedGroupBinding fragmentGroupBuyJoined = GroupBuyJoinedGroupBinding.bind(fragmentGroupBuyJoinedView);

      id = R.id.otherGroupLayout;
      View otherGroupLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (otherGroupLayoutView == null) {
        break missingId;
      }
      GroupBuyOtherGroupBinding otherGroupLayout = GroupBuyOtherGroupBinding.bind(otherGroupLayoutView);

      return new FragmentGroupBuyBinding((FrameLayout) rootView, productGroupBuyButtonClickTextView, errorLinearlayout, retryButton, loadingView, fragmentGroupBuyRecyclerView, fragmentGroupBuyLoadingContentLoadingProgressBar, fragmentGroupBuyGroupTextView, fragmentGroupBuyGroupRecyclerView, fragmentGroupBuyJoined, otherGroupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
