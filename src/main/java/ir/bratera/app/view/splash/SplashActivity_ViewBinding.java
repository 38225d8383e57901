/*
 * Puts the splash screen's version text view into the activity's field, looked up by resource id
 * and cast to TextView. The constructor throws if the layout lacks that view or it has another
 * type.
 */
package ir.bratera.app.view.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.version = Utils.findRequiredViewAsType(source, R.id.activity_splash_version_textview, "field 'version'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
