/*
 * Holds typed references to the views of the activity_login layout. inflate creates the view tree
 * and passes its root to bind. bind then finds four required child views by ID under a
 * ConstraintLayout root. It throws as soon as one is absent, so a returned binding always has
 * every field set.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingCustomView activityLoginContentLoadingProgressbar;

  @NonNull
  public final LinearLayout activityLoginLoadingLayoutLinearLayout;

  @NonNull
  public final TextView activityLoginSkipLogin;

  @NonNull
  public final ViewPager2 loginViewpager;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCustomView activityLoginContentLoadingProgressbar,
      @NonNull LinearLayout activityLoginLoadingLayoutLinearLayout,
      @NonNull TextView activityLoginSkipLogin, @NonNull ViewPager2 loginViewpager) {
    this.rootView = rootView;
    this.activityLoginContentLoadingProgressbar = activityLoginContentLoadingProgressbar;
    this.activityLoginLoadingLayoutLinearLayout = activityLoginLoadingLayoutLinearLayout;
    this.activityLoginSkipLogin = activityLoginSkipLogin;
    this.loginViewpager = loginViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Without a parent, the layout root's XML
    // layout parameters are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true; otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if the progress bar is found but the loading layout is not, id
    // holds activity_login_loadingLayout_linearLayout.
    missingId: {
      id = R.id.activity_login_contentLoadingProgressbar;
      LoadingCustomView activityLoginContentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginContentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.activity_login_loadingLayout_linearLayout;
      LinearLayout activityLoginLoadingLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLoadingLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_login_skip_login;
      TextView activityLoginSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSkipLogin == null) {
        break missingId;
      }

      id = R.id.login_viewpager;
      ViewPager2 loginViewpager = ViewBindings.findChildViewById(rootView, id);
      if (loginViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView,
          activityLoginContentLoadingProgressbar, activityLoginLoadingLayoutLinearLayout,
          activityLoginSkipLogin, loginViewpager);
    }
    // Turns the numeric ID from the labeled block into its readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
