/*
 * Builds PromotionRepositoryImp objects for Dagger from an ExploreApiDataSource, a
 * PromotionPreferencesHelper and an application Context. get() asks each of the three providers
 * for a value and passes the values through newInstance, so each call yields a new repository. The
 * static create() and newInstance() let callers either keep the providers for later or build one
 * directly from values they already hold.
 */
package com.bratera.app.feature.promotion.data.repository;

import android.content.Context;

import com.bratera.app.api.explore.source.ExploreApiDataSource;
import com.bratera.app.feature.promotion.domain.data.PromotionPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PromotionRepositoryImp_Factory implements Factory<PromotionRepositoryImp> {
  private final Provider<ExploreApiDataSource> dataSourceProvider;

  private final Provider<PromotionPreferencesHelper> prefProvider;

  private final Provider<Context> contextProvider;

  public PromotionRepositoryImp_Factory(Provider<ExploreApiDataSource> dataSourceProvider,
      Provider<PromotionPreferencesHelper> prefProvider, Provider<Context> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionRepositoryImp get() {
    // Argument order must match the PromotionRepositoryImp constructor. The data source, pref and
    // context are fetched in that order, so a provider that throws stops the later ones from being
    // asked.
    return newInstance(dataSourceProvider.get(), prefProvider.get(), contextProvider.get());
  }

  public static PromotionRepositoryImp_Factory create(
      Provider<ExploreApiDataSource> dataSourceProvider,
      Provider<PromotionPreferencesHelper> prefProvider, Provider<Context> contextProvider) {
    return new PromotionRepositoryImp_Factory(dataSourceProvider, prefProvider, contextProvider);
  }

  public static PromotionRepositoryImp newInstance(ExploreApiDataSource dataSource,
      PromotionPreferencesHelper pref, Context context) {
    return new PromotionRepositoryImp(dataSource, pref, context);
  }
}
