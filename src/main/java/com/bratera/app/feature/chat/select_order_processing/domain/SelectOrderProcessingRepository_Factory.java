/*
 * Builds SelectOrderProcessingRepository instances for Dagger. The factory holds one Provider per
 * constructor dependency, and each get() pulls a value from every provider and hands them to
 * newInstance, which calls the constructor. The static create method is how a component passes the
 * providers in, while newInstance also builds the repository directly from ready dependencies. No
 * repository is cached here, so any sharing comes from the providers or the component.
 */
package com.bratera.app.feature.chat.select_order_processing.domain;

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.feature.chat.select_order_processing.domain.mapper.SelectOrderProcessingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOrderProcessingRepository_Factory implements Factory<SelectOrderProcessingRepository> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider;

  /**
   * Supplies the SelectOrderProcessingMapper passed as the repository's third constructor
   * argument.
   */
  private final Provider<SelectOrderProcessingMapper> selectReviewMapperProvider;

  public SelectOrderProcessingRepository_Factory(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<SelectOrderProcessingMapper> selectReviewMapperProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.orderProcessingApiDataSourceProvider = orderProcessingApiDataSourceProvider;
    this.selectReviewMapperProvider = selectReviewMapperProvider;
  }

  @Override
  public SelectOrderProcessingRepository get() {
    // Every call asks each provider again, so whether the dependencies are shared between
    // repositories depends on how those providers are scoped.
    return newInstance(reviewApiDataSourceProvider.get(), orderProcessingApiDataSourceProvider.get(), selectReviewMapperProvider.get());
  }

  public static SelectOrderProcessingRepository_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<SelectOrderProcessingMapper> selectReviewMapperProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    return new SelectOrderProcessingRepository_Factory(reviewApiDataSourceProvider, orderProcessingApiDataSourceProvider, selectReviewMapperProvider);
  }

  /**
   * Argument order must match the repository constructor: review data source, order-processing
   * data source, then mapper.
   */
  public static SelectOrderProcessingRepository newInstance(
      ReviewApiDataSource reviewApiDataSource,
      OrderProcessingApiDataSource orderProcessingApiDataSource,
      SelectOrderProcessingMapper selectReviewMapper) {
    return new SelectOrderProcessingRepository(reviewApiDataSource, orderProcessingApiDataSource, selectReviewMapper);
  }
}
