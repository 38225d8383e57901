// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.core.di;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.core.source.CoreApiDataSourceImpl;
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
public final class CoreDIModule_ProvideCoreApiDataSource$appFactory implements Factory<CoreApiDataSource> {
  private final CoreDIModule module;

  private final Provider<CoreApiDataSourceImpl> dataSourceProvider;

  public CoreDIModule_ProvideCoreApiDataSource$appFactory(CoreDIModule module,
      Provider<CoreApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CoreApiDataSource get() {
    return provideCoreApiDataSource$app(module, dataSourceProvider.get());
  }

  public static CoreDIModule_ProvideCoreApiDataSource$appFactory create(CoreDIModule module,
      Provider<CoreApiDataSourceImpl> dataSourceProvider) {
    return new CoreDIModule_ProvideCoreApiDataSource$appFactory(module, dataSourceProvider);
  }

  public static CoreApiDataSource provideCoreApiDataSource$app(CoreDIModule instance,
      CoreApiDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiDataSource$app(dataSource));
  }
}
