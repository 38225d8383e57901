/*
 * Supplies RateAppRepository instances, each built from a FeedbackApiDataSource taken from the
 * held provider. get calls newInstance, so every call constructs a new repository around whatever
 * the provider returns at that moment.
 */
package com.bratera.app.feature.rate.domain;

import com.bratera.app.api.feedback.source.FeedbackApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppRepository_Factory implements Factory<RateAppRepository> {
  /**
   * Queried lazily, only inside get, not when the factory is created.
   */
  private final Provider<FeedbackApiDataSource> feedbackApiDataSourceProvider;

  public RateAppRepository_Factory(
      Provider<FeedbackApiDataSource> feedbackApiDataSourceProvider) {
    this.feedbackApiDataSourceProvider = feedbackApiDataSourceProvider;
  }

  @Override
  public RateAppRepository get() {
    return newInstance(feedbackApiDataSourceProvider.get());
  }

  public static RateAppRepository_Factory create(
      Provider<FeedbackApiDataSource> feedbackApiDataSourceProvider) {
    return new RateAppRepository_Factory(feedbackApiDataSourceProvider);
  }

  /**
   * Direct construction with no provider lookup, for callers that already hold the data source.
   */
  public static RateAppRepository newInstance(FeedbackApiDataSource feedbackApiDataSource) {
    return new RateAppRepository(feedbackApiDataSource);
  }
}
