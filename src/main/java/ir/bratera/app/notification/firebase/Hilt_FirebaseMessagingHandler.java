/*
 * Base of the Firebase messaging service. It builds its Hilt component manager lazily and injects
 * the subclass's fields once, in onCreate, before the service's own startup runs.
 */
package ir.bratera.app.notification.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessagingHandler extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from each creating one.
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
      ((FirebaseMessagingHandler_GeneratedInjector) generatedComponent()).injectFirebaseMessagingHandler(UnsafeCasts.<FirebaseMessagingHandler>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are already set for the superclass
    // setup. The injected flag makes any repeated inject() call do nothing.
    inject();
    super.onCreate();
  }
}
