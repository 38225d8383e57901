// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.com.api.notification.di;

import com.bratera.com.api.notification.v1.service.NotificationApiV1Service;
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
public final class NotificationDIModule_ProvideV1Service$appFactory implements Factory<NotificationApiV1Service> {
  private final NotificationDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationDIModule_ProvideV1Service$appFactory(NotificationDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiV1Service get() {
    return provideV1Service$app(module, retrofitProvider.get());
  }

  public static NotificationDIModule_ProvideV1Service$appFactory create(NotificationDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationDIModule_ProvideV1Service$appFactory(module, retrofitProvider);
  }

  public static NotificationApiV1Service provideV1Service$app(NotificationDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideV1Service$app(retrofit));
  }
}
