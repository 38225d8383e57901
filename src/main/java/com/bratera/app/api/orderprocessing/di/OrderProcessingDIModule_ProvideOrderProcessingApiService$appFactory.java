// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.orderprocessing.di;

import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service;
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
public final class OrderProcessingDIModule_ProvideOrderProcessingApiService$appFactory implements Factory<OrderProcessingApiV1Service> {
  private final OrderProcessingDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderProcessingDIModule_ProvideOrderProcessingApiService$appFactory(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderProcessingApiV1Service get() {
    return provideOrderProcessingApiService$app(module, retrofitProvider.get());
  }

  public static OrderProcessingDIModule_ProvideOrderProcessingApiService$appFactory create(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderProcessingDIModule_ProvideOrderProcessingApiService$appFactory(module, retrofitProvider);
  }

  public static OrderProcessingApiV1Service provideOrderProcessingApiService$app(
      OrderProcessingDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProcessingApiService$app(retrofit));
  }
}
