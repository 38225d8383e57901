// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.khabarchin.di;

import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.khabarchin.source.KhabarchinDataSourceImpl;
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
public final class KhabarchinDIModule_ProvideKhabarchinRepository$appFactory implements Factory<KhabarchinDataSource> {
  private final KhabarchinDIModule module;

  private final Provider<KhabarchinDataSourceImpl> repositoryImpProvider;

  public KhabarchinDIModule_ProvideKhabarchinRepository$appFactory(KhabarchinDIModule module,
      Provider<KhabarchinDataSourceImpl> repositoryImpProvider) {
    this.module = module;
    this.repositoryImpProvider = repositoryImpProvider;
  }

  @Override
  public KhabarchinDataSource get() {
    return provideKhabarchinRepository$app(module, repositoryImpProvider.get());
  }

  public static KhabarchinDIModule_ProvideKhabarchinRepository$appFactory create(
      KhabarchinDIModule module, Provider<KhabarchinDataSourceImpl> repositoryImpProvider) {
    return new KhabarchinDIModule_ProvideKhabarchinRepository$appFactory(module, repositoryImpProvider);
  }

  public static KhabarchinDataSource provideKhabarchinRepository$app(KhabarchinDIModule instance,
      KhabarchinDataSourceImpl repositoryImp) {
    return Preconditions.checkNotNullFromProvides(instance.provideKhabarchinRepository$app(repositoryImp));
  }
}
