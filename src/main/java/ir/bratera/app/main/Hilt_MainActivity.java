/*
 * Defers dependency injection of a MainActivity until the activity has a Context. The constructor
 * registers a listener that calls inject once a context becomes available. The injected flag makes
 * every later call to inject return early, so injection runs at most once per instance.
 */
package ir.bratera.app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.app.common.base.BaseActivity;

public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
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
    if (injected) {
      return;
    }
    // The component is reached by casting this activity to GeneratedComponentManagerHolder and its
    // component to MainActivity_GeneratedInjector; the activity itself is then injected.
    injected = true;
    ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
  }
}
