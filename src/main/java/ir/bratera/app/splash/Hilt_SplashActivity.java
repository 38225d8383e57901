/*
 * Base class of SplashActivity that injects its dependencies once the activity has a context. The
 * constructor registers a listener, and the listener calls inject. inject casts this to the
 * component holder, fetches its component, and lets the component fill the activity's fields.
 */
package ir.bratera.app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.app.common.base.BaseActivity;

public abstract class Hilt_SplashActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SplashActivity() {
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
    // inject is public and can be reached more than once. This flag makes every call after the
    // first return at once, so the fields set by the first injection are never replaced.
    if (injected) {
      return;
    }
    injected = true;
    ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
  }
}
