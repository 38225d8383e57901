/*
 * Dagger factory that builds a ShakeDetectorManager from the application Context. The factory
 * itself makes a new instance on every get(); the Singleton scope metadata tells Dagger to cache
 * the binding in the component, which is what makes one instance shared.
 */
package ir.bratera.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShakeDetectorManager_Factory implements Factory<ShakeDetectorManager> {
  private final Provider<Context> contextProvider;

  public ShakeDetectorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeDetectorManager get() {
    // A direct call here always constructs a new manager; reuse of a single instance comes from
    // the component's caching, not from this class.
    return newInstance(contextProvider.get());
  }

  public static ShakeDetectorManager_Factory create(Provider<Context> contextProvider) {
    return new ShakeDetectorManager_Factory(contextProvider);
  }

  public static ShakeDetectorManager newInstance(Context context) {
    return new ShakeDetectorManager(context);
  }
}
