// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.feedback.di;

import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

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
public final class FeedbackDIModule_ProvideFeedbackApiV1Service$appFactory implements Factory<FeedbackApiV1Service> {
  private final FeedbackDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedbackDIModule_ProvideFeedbackApiV1Service$appFactory(FeedbackDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApiV1Service get() {
    return provideFeedbackApiV1Service$app(module, retrofitProvider.get());
  }

  public static FeedbackDIModule_ProvideFeedbackApiV1Service$appFactory create(
      FeedbackDIModule module, Provider<Retrofit> retrofitProvider) {
    return new FeedbackDIModule_ProvideFeedbackApiV1Service$appFactory(module, retrofitProvider);
  }

  public static FeedbackApiV1Service provideFeedbackApiV1Service$app(FeedbackDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApiV1Service$app(retrofit));
  }
}
