// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.common.features.slices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewPagerLoadSliceModule_ProvideMainViewPagerLoadSliceFactory implements Factory<MainViewPagerLoadSlice> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainViewPagerLoadSliceModule_ProvideMainViewPagerLoadSliceFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainViewPagerLoadSlice get() {
    return provideMainViewPagerLoadSlice(ioDispatcherProvider.get());
  }

  public static MainViewPagerLoadSliceModule_ProvideMainViewPagerLoadSliceFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainViewPagerLoadSliceModule_ProvideMainViewPagerLoadSliceFactory(ioDispatcherProvider);
  }

  public static MainViewPagerLoadSlice provideMainViewPagerLoadSlice(
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(MainViewPagerLoadSliceModule.INSTANCE.provideMainViewPagerLoadSlice(ioDispatcher));
  }
}
