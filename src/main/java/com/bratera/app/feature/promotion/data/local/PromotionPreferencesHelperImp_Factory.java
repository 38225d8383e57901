/*
 * Builds PromotionPreferencesHelperImp objects for Dagger from a Context and a Gson, each taken
 * from its own provider. get() asks both providers at call time and hands the values to
 * newInstance, which runs the constructor, so every get() makes a new helper. create() only wraps
 * the providers and asks neither of them.
 */
package com.bratera.app.feature.promotion.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@DaggerGenerated
public final class PromotionPreferencesHelperImp_Factory implements Factory<PromotionPreferencesHelperImp> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PromotionPreferencesHelperImp_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PromotionPreferencesHelperImp get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static PromotionPreferencesHelperImp_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PromotionPreferencesHelperImp_Factory(contextProvider, gsonProvider);
  }

  public static PromotionPreferencesHelperImp newInstance(Context context, Gson gson) {
    return new PromotionPreferencesHelperImp(context, gson);
  }
}
