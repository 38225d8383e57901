/*
 * Dagger factory that builds StateBasedMainEventManager from a MainReducer provider. The binding
 * has no scope, so every get() call creates a new manager.
 */
package ir.bratera.app.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.main.model.MainReducer;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateBasedMainEventManager_Factory implements Factory<StateBasedMainEventManager> {
  private final Provider<MainReducer> reducerProvider;

  public StateBasedMainEventManager_Factory(Provider<MainReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public StateBasedMainEventManager get() {
    // The reducer is requested from its provider on each call, so whether managers share a reducer
    // depends on that provider's binding.
    return newInstance(reducerProvider.get());
  }

  public static StateBasedMainEventManager_Factory create(Provider<MainReducer> reducerProvider) {
    return new StateBasedMainEventManager_Factory(reducerProvider);
  }

  public static StateBasedMainEventManager newInstance(MainReducer reducer) {
    return new StateBasedMainEventManager(reducer);
  }
}
