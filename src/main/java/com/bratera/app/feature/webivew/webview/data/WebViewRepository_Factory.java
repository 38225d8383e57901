/*
 * Supplies WebViewRepository instances to the dependency graph. get() pulls an
 * UploadioApiDataSource from the held provider and passes it to newInstance, which calls the
 * constructor directly. create only wraps the provider, so every get call builds a new repository.
 */
package com.bratera.app.feature.webivew.webview.data;

import com.bratera.app.api.uploadio.source.UploadioApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewRepository_Factory implements Factory<WebViewRepository> {
  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public WebViewRepository_Factory(Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public WebViewRepository get() {
    // The provider is asked again on every call, so whether repositories share one data source
    // depends on that binding's scope, not on this factory.
    return newInstance(uploadioApiDataSourceProvider.get());
  }

  public static WebViewRepository_Factory create(
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new WebViewRepository_Factory(uploadioApiDataSourceProvider);
  }

  public static WebViewRepository newInstance(UploadioApiDataSource uploadioApiDataSource) {
    return new WebViewRepository(uploadioApiDataSource);
  }
}
