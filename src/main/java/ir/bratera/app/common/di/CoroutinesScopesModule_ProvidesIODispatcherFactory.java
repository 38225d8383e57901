/*
 * Supplies the CoroutineDispatcher qualified as the IO dispatcher. get() calls the static
 * providesIODispatcher, which takes the value from CoroutinesScopesModule.INSTANCE and throws if
 * it is null. create() returns the single stateless factory kept in InstanceHolder, so every
 * caller shares the same factory object.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutinesScopesModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIODispatcher());
  }

  public static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesIODispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesIODispatcherFactory();
  }
}
