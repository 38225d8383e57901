/*
 * Supplies the CoroutineDispatcher qualified as the default dispatcher, with singleton scope
 * metadata. get() delegates to the static providesDefaultDispatcher, which asks
 * CoroutinesScopesModule.INSTANCE and rejects a null result. The factory has no fields, so one
 * object kept in InstanceHolder serves every create() call; it is created when the holder class is
 * first loaded.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.common.DefaultDispatcher")
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesScopesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesDefaultDispatcher());
  }

  public static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesScopesModule_ProvidesDefaultDispatcherFactory();
  }
}
