/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher by delegating to
 * CoroutinesScopesModule.INSTANCE. The factory holds no state, so create() always hands back the
 * one shared instance from InstanceHolder, and get() just forwards to the static method.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.bratera.app.common.DefaultDispatcher")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultCoroutineScope();
  }

  public static CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultCoroutineScope() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null dispatcher from here.
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesDefaultCoroutineScope());
  }

  // Java initializes this holder, and so creates INSTANCE, only the first time create() reads it.
  public static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory INSTANCE = new CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
