package com.bratera.app.feature.chat.chat_list.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. The Context is qualified as the application context, so what is held is the
 * application-wide Context rather than one belonging to a screen.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetResourceUriUseCase_Factory implements Factory<GetResourceUriUseCase> {
  private final Provider<Context> contextProvider;

  public GetResourceUriUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetResourceUriUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetResourceUriUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetResourceUriUseCase_Factory(contextProvider);
  }

  public static GetResourceUriUseCase newInstance(Context context) {
    return new GetResourceUriUseCase(context);
  }
}
