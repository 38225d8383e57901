// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.com.api.notification.di;

import com.bratera.com.api.notification.source.NotificationDataSource;
import com.bratera.com.api.notification.source.NotificationDataSourceImpl;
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
public final class NotificationDIModule_ProvideApiDataSource$appFactory implements Factory<NotificationDataSource> {
  private final NotificationDIModule module;

  private final Provider<NotificationDataSourceImpl> dataSourceProvider;

  public NotificationDIModule_ProvideApiDataSource$appFactory(NotificationDIModule module,
      Provider<NotificationDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NotificationDataSource get() {
    return provideApiDataSource$app(module, dataSourceProvider.get());
  }

  public static NotificationDIModule_ProvideApiDataSource$appFactory create(
      NotificationDIModule module, Provider<NotificationDataSourceImpl> dataSourceProvider) {
    return new NotificationDIModule_ProvideApiDataSource$appFactory(module, dataSourceProvider);
  }

  public static NotificationDataSource provideApiDataSource$app(NotificationDIModule instance,
      NotificationDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiDataSource$app(dataSource));
  }
}
