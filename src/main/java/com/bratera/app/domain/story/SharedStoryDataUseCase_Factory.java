/*
 * Creates SharedStoryDataUseCase objects for Dagger from an application Context, a coroutine
 * dispatcher and a Gson instance. The qualifier metadata ties the Context and dispatcher to the
 * bindings annotated ApplicationContext and IODispatcher, not to any unqualified Context or
 * dispatcher. No scope is declared, so each get() call resolves all three providers anew and
 * returns a fresh use case.
 */
package com.bratera.app.domain.story;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.bratera.app.common.IODispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedStoryDataUseCase_Factory implements Factory<SharedStoryDataUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Gson> gsonProvider;

  public SharedStoryDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedStoryDataUseCase get() {
    // Providers are queried only here, in argument order, so building the factory itself touches
    // none of its dependencies.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), gsonProvider.get());
  }

  public static SharedStoryDataUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Gson> gsonProvider) {
    return new SharedStoryDataUseCase_Factory(contextProvider, ioDispatcherProvider, gsonProvider);
  }

  public static SharedStoryDataUseCase newInstance(Context context,
      CoroutineDispatcher ioDispatcher, Gson gson) {
    return new SharedStoryDataUseCase(context, ioDispatcher, gson);
  }
}
