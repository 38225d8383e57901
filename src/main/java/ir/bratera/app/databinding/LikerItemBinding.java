// Generated once (view binding for R.layout.liker_item, as the build would); see README.
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;

public final class LikerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivboosted;

  @NonNull
  public final ImageView likerStatus;

  @NonNull
  public final ImageView likerVendorStatus;

  @NonNull
  public final TextView tvfollowerCount;

  @NonNull
  public final TextView tvfollowingCount;

  @NonNull
  public final AppCompatButton likersFollowConversation;

  private LikerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivboosted, @NonNull ImageView likerStatus, @NonNull ImageView likerVendorStatus, @NonNull TextView tvfollowerCount, @NonNull TextView tvfollowingCount, @NonNull AppCompatButton likersFollowConversation) {
    this.rootView = rootView;
    this.ivboosted = ivboosted;
    this.likerStatus = likerStatus;
    this.likerVendorStatus = likerVendorStatus;
    this.tvfollowerCount = tvfollowerCount;
    this.tvfollowingCount = tvfollowingCount;
    this.likersFollowConversation = likersFollowConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivboosted;
      ImageView ivboosted = ViewBindings.findChildViewById(rootView, id);
      if (ivboosted == null) {
        break missingId;
      }
      id = R.id.liker_status;
      ImageView likerStatus = ViewBindings.findChildViewById(rootView, id);
      if (likerStatus == null) {
        break missingId;
      }
      id = R.id.liker_vendor_status;
      ImageView likerVendorStatus = ViewBindings.findChildViewById(rootView, id);
      if (likerVendorStatus == null) {
        break missingId;
      }
      id = R.id.tvfollowerCount;
      TextView tvfollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvfollowerCount == null) {
        break missingId;
      }
      id = R.id.tvfollowingCount;
      TextView tvfollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvfollowingCount == null) {
        break missingId;
      }
      id = R.id.likers_follow_conversation;
      AppCompatButton likersFollowConversation = ViewBindings.findChildViewById(rootView, id);
      if (likersFollowConversation == null) {
        break missingId;
      }
      return new LikerItemBinding((ConstraintLayout) rootView, ivboosted, likerStatus, likerVendorStatus, tvfollowerCount, tvfollowingCount, likersFollowConversation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
