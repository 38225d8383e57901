/*
 * Inflates the fragment_login layout, whose root is a ConstraintLayout, and binds its loading
 * indicator, a skip text view, a loading container and a ViewPager2 to final fields. Both inflate
 * overloads end in bind, which looks each child up by id and builds an instance only when all are
 * present; otherwise it throws, naming the first absent id. Nothing changes after construction.
 */
package com.bratera.app.feature.registration.databinding;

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

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.registration.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingCustomView activityLoginContentLoadingProgressbar;

  @NonNull
  public final TextView activityLoginSkipLogin;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ViewPager2 loginViewpager;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCustomView activityLoginContentLoadingProgressbar,
      @NonNull TextView activityLoginSkipLogin, @NonNull LinearLayout loadingView,
      @NonNull ViewPager2 loginViewpager) {
    this.rootView = rootView;
    this.activityLoginContentLoadingProgressbar = activityLoginContentLoadingProgressbar;
    this.activityLoginSkipLogin = activityLoginSkipLogin;
    this.loadingView = loadingView;
    this.loginViewpager = loginViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent with a null parent throws on addView; the one-argument inflate avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case (contentLoadingProgressbar, loadingView); they are
      // matched exactly against the layout, so renaming one there requires the same change here.
      id = R.id.activity_login_contentLoadingProgressbar;
      LoadingCustomView activityLoginContentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginContentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.activity_login_skip_login;
      TextView activityLoginSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSkipLogin == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.login_viewpager;
      ViewPager2 loginViewpager = ViewBindings.findChildViewById(rootView, id);
      if (loginViewpager == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException rather than the missing-id error.
      return new FragmentLoginBinding((ConstraintLayout) rootView,
          activityLoginContentLoadingProgressbar, activityLoginSkipLogin, loadingView,
          loginViewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; id is
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
