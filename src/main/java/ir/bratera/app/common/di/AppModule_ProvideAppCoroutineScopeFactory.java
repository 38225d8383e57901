/*
 * Supplies the application-wide CoroutineScope, marked singleton and qualified as the application
 * scope. get() and the static provideAppCoroutineScope both delegate to AppModule.INSTANCE, and
 * the result is checked to be non-null. The factory holds no state, so create() hands back one
 * shared instance kept in InstanceHolder.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.ApplicationScope")
@DaggerGenerated
public final class AppModule_ProvideAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideAppCoroutineScope();
  }

  public static AppModule_ProvideAppCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideAppCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppCoroutineScope());
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideAppCoroutineScopeFactory INSTANCE = new AppModule_ProvideAppCoroutineScopeFactory();
  }
}
