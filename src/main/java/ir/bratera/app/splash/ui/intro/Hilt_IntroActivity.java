/*
 * Base class of IntroActivity that fills its injected fields from the activity's Dagger component
 * once a Context becomes available. The constructor registers a listener that calls inject().
 * inject() fetches the component through GeneratedComponentManagerHolder and hands the activity to
 * IntroActivity_GeneratedInjector.
 */
package ir.bratera.app.splash.ui.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.app.common.base.BaseActivity;

public abstract class Hilt_IntroActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_IntroActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag limits injection to one run even if inject() is called again.
    if (!injected) {
      injected = true;
      ((IntroActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIntroActivity(
          (IntroActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
