/*
 * Copies views found by id in the target view into LoginActivity's bound fields and clears them
 * again on unbind. findRequiredView and findRequiredViewAsType throw, naming the field, when an id
 * is missing or has the wrong type, so the layout must contain all five views.
 */
package ir.bratera.app.view.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity activity;

  public LoginActivity_ViewBinding(LoginActivity activity, View target) {
    this.activity = activity;

    activity.viewPager = Utils.findRequiredViewAsType(target, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    activity.toolbar = Utils.findRequiredView(target, R.id.toolbar, "field 'toolbar'");
    activity.skipLogin = Utils.findRequiredViewAsType(target, R.id.skip_login, "field 'skipLogin'", TextView.class);
    activity.contentLoadingProgressBar = Utils.findRequiredViewAsType(target, R.id.content_loading_progress_bar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    activity.loadingLayout = Utils.findRequiredViewAsType(target, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.activity;
    // A second call returns here, because the first call set activity to null.
    if (target == null) {
      return;
    }
    this.activity = null;

    target.viewPager = null;
    target.toolbar = null;
    target.skipLogin = null;
    target.contentLoadingProgressBar = null;
    target.loadingLayout = null;
  }

}
