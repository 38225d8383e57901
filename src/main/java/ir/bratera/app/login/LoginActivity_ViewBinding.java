/*
 * Binds and unbinds LoginActivity's four view fields by id. The constructor looks each view up
 * under a root view and assigns it to the target, and unbind clears the same fields and forgets
 * the target.
 */
package ir.bratera.app.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in its message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.login_viewpager, "field 'viewPager'", ViewPager2.class);
        target.skipLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_skip_login, "field 'skipLogin'", TextView.class);
        target.contentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_login_contentLoadingProgressbar, "field 'contentLoadingProgressBar'", LoadingCustomView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.activity_login_loadingLayout_linearLayout, "field 'loadingLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing the target first makes a second unbind throw instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.skipLogin = null;
        target.contentLoadingProgressBar = null;
        target.loadingLayout = null;

    }
}
