// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.uploadio.di;

import com.bratera.app.api.uploadio.source.UploadioApiDataSource;
import com.bratera.app.api.uploadio.source.UploadioApiDataSourceImpl;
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
public final class UploadioDIModule_ProvideUploadioApiDataSource$appFactory implements Factory<UploadioApiDataSource> {
  private final UploadioDIModule module;

  private final Provider<UploadioApiDataSourceImpl> dataSourceProvider;

  public UploadioDIModule_ProvideUploadioApiDataSource$appFactory(UploadioDIModule module,
      Provider<UploadioApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UploadioApiDataSource get() {
    return provideUploadioApiDataSource$app(module, dataSourceProvider.get());
  }

  public static UploadioDIModule_ProvideUploadioApiDataSource$appFactory create(
      UploadioDIModule module, Provider<UploadioApiDataSourceImpl> dataSourceProvider) {
    return new UploadioDIModule_ProvideUploadioApiDataSource$appFactory(module, dataSourceProvider);
  }

  public static UploadioApiDataSource provideUploadioApiDataSource$app(UploadioDIModule instance,
      UploadioApiDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadioApiDataSource$app(dataSource));
  }
}
