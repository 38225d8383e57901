/*
 * Supplies the NlpApiDataSource binding. get() resolves an NlpApiDataSourceImpl and passes it
 * through NlpDIModule's provide method, which decides what object stands for the interface. The
 * dagger.Reusable metadata lets the component reuse the result, yet the factory itself calls the
 * module each time.
 */
package com.bratera.app.api.nlp.di;

import com.bratera.app.api.nlp.source.NlpApiDataSource;
import com.bratera.app.api.nlp.source.NlpApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NlpDIModule_ProvideNlpApiDataSource$api_nlp_releaseFactory implements Factory<NlpApiDataSource> {
  private final NlpDIModule module;

  private final Provider<NlpApiDataSourceImpl> dataSourceProvider;

  public NlpDIModule_ProvideNlpApiDataSource$api_nlp_releaseFactory(NlpDIModule module,
      Provider<NlpApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NlpApiDataSource get() {
    // The implementation is fully built from its provider before the module method sees it.
    return provideNlpApiDataSource$api_nlp_release(module, dataSourceProvider.get());
  }

  public static NlpDIModule_ProvideNlpApiDataSource$api_nlp_releaseFactory create(
      NlpDIModule module, Provider<NlpApiDataSourceImpl> dataSourceProvider) {
    return new NlpDIModule_ProvideNlpApiDataSource$api_nlp_releaseFactory(module, dataSourceProvider);
  }

  public static NlpApiDataSource provideNlpApiDataSource$api_nlp_release(NlpDIModule instance,
      NlpApiDataSourceImpl dataSource) {
    // If the module returns null, an exception is raised here instead of null being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideNlpApiDataSource$api_nlp_release(dataSource));
  }
}
