package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Holds the views of item_referred_user: the referred user's name, the remind button and its
 * progress bar.
 */
public final class ItemReferredUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referredUserName;

  @NonNull
  public final ProgressBar referredUserProgress;

  @NonNull
  public final Button referredUserRemind;

  private ItemReferredUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referredUserName, @NonNull ProgressBar referredUserProgress,
      @NonNull Button referredUserRemind) {
    this.rootView = rootView;
    this.referredUserName = referredUserName;
    this.referredUserProgress = referredUserProgress;
    this.referredUserRemind = referredUserRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferredUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referred_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferredUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.referred_user_name;
      TextView referredUserName = ViewBindings.findChildViewById(rootView, id);
      if (referredUserName == null) {
        break missingId;
      }

      id = R.id.referred_user_progress;
      ProgressBar referredUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (referredUserProgress == null) {
        break missingId;
      }

      id = R.id.referred_user_remind;
      Button referredUserRemind = ViewBindings.findChildViewById(rootView, id);
      if (referredUserRemind == null) {
        break missingId;
      }

      return new ItemReferredUserBinding((LinearLayout) rootView, referredUserName,
          referredUserProgress, referredUserRemind);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
