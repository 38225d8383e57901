/*
 * Supplies Dagger with the CoroutineScope that the CoroutinesScopesModule singleton returns. The
 * get, create and static providesCoroutineScope paths all end at that module method.
 * checkNotNullFromProvides rejects a null result at this point instead of letting it spread.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCoroutineScope();
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineScope());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create reads it, and every later create call
   * returns that same factory.
   */
  public static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesCoroutineScopeFactory INSTANCE = new CoroutinesScopesModule_ProvidesCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
