// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.feedback.di;

import com.bratera.app.api.feedback.source.FeedbackApiDataSource;
import com.bratera.app.api.feedback.source.FeedbackApiDataSourceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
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
public final class FeedbackDIModule_ProvideFeedbackApiDataSource$appFactory implements Factory<FeedbackApiDataSource> {
  private final FeedbackDIModule module;

  private final Provider<FeedbackApiDataSourceImpl> dataSourceProvider;

  public FeedbackDIModule_ProvideFeedbackApiDataSource$appFactory(FeedbackDIModule module,
      Provider<FeedbackApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeedbackApiDataSource get() {
    return provideFeedbackApiDataSource$app(module, dataSourceProvider.get());
  }

  public static FeedbackDIModule_ProvideFeedbackApiDataSource$appFactory create(
      FeedbackDIModule module, Provider<FeedbackApiDataSourceImpl> dataSourceProvider) {
    return new FeedbackDIModule_ProvideFeedbackApiDataSource$appFactory(module, dataSourceProvider);
  }

  public static FeedbackApiDataSource provideFeedbackApiDataSource$app(FeedbackDIModule instance,
      FeedbackApiDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApiDataSource$app(dataSource));
  }
}
