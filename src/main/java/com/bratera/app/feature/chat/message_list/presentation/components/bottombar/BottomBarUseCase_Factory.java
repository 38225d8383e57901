/*
 * Builds BottomBarUseCase objects for Dagger, each wrapping a BottomBarMapper taken from the
 * stored provider at the moment get() is called. Unlike the mapper factory, this factory holds
 * state in its provider. For that reason create() returns a new factory on each call rather than a
 * shared instance.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomBarUseCase_Factory implements Factory<BottomBarUseCase> {
  private final Provider<BottomBarMapper> bottomBarMapperProvider;

  public BottomBarUseCase_Factory(Provider<BottomBarMapper> bottomBarMapperProvider) {
    this.bottomBarMapperProvider = bottomBarMapperProvider;
  }

  @Override
  public BottomBarUseCase get() {
    return newInstance(bottomBarMapperProvider.get());
  }

  public static BottomBarUseCase_Factory create(
      Provider<BottomBarMapper> bottomBarMapperProvider) {
    return new BottomBarUseCase_Factory(bottomBarMapperProvider);
  }

  public static BottomBarUseCase newInstance(BottomBarMapper bottomBarMapper) {
    return new BottomBarUseCase(bottomBarMapper);
  }
}
