/*
 * Runs dependency injection for MainActivity once, when the activity first gets a context. A
 * listener added in the constructor calls inject, which gets the activity's generated component
 * and hands the activity to MainActivity_GeneratedInjector.
 */
package ir.bratera.app.main.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.app.common.base.BaseActivity;

abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * Set once injection has run, so that later calls to inject do nothing.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added in the constructor, before any context exists, so injection happens
    // when the activity dispatches context availability.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The guard makes repeated calls, from the listener or elsewhere, harmless.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
