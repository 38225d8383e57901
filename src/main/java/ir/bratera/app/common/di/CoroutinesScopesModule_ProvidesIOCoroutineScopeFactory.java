/*
 * Supplies the CoroutineDispatcher qualified as IODispatcher by delegating to
 * CoroutinesScopesModule.INSTANCE. With no fields to vary, create() always returns the single
 * instance held in InstanceHolder, and get() forwards to the static method.
 */
package ir.bratera.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.bratera.app.common.IODispatcher")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIOCoroutineScope();
  }

  public static CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIOCoroutineScope() {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIOCoroutineScope());
  }

  // Created lazily by Java class initialization on the first create() call.
  public static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory INSTANCE = new CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
