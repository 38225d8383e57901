/*
 * Base service that injects the upload foreground service's fields before its own startup code
 * runs. onCreate calls inject, which takes the component from the component manager, casts it to
 * the service's injector entry point and passes this instance in. The manager is created once by
 * double-checked locking on a volatile field, and the injected flag turns a second inject call
 * into a no-op.
 */
package com.bratera.feature.uploader.data.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UploadForegroundService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UploadForegroundService_GeneratedInjector) this.generatedComponent()).injectUploadForegroundService(UnsafeCasts.<UploadForegroundService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when the subclass's
    // onCreate code reads them.
    inject();
    super.onCreate();
  }
}
