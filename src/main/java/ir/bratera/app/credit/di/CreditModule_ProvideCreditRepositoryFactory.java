// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl;
import ir.bratera.app.credit.domain.repository.CreditRepository;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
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
public final class CreditModule_ProvideCreditRepositoryFactory implements Factory<CreditRepository> {
  private final Provider<CreditRepositoryImpl> creditRepositoryImplProvider;

  public CreditModule_ProvideCreditRepositoryFactory(
      Provider<CreditRepositoryImpl> creditRepositoryImplProvider) {
    this.creditRepositoryImplProvider = creditRepositoryImplProvider;
  }

  @Override
  public CreditRepository get() {
    return provideCreditRepository(creditRepositoryImplProvider.get());
  }

  public static CreditModule_ProvideCreditRepositoryFactory create(
      Provider<CreditRepositoryImpl> creditRepositoryImplProvider) {
    return new CreditModule_ProvideCreditRepositoryFactory(creditRepositoryImplProvider);
  }

  public static CreditRepository provideCreditRepository(
      CreditRepositoryImpl creditRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideCreditRepository(creditRepositoryImpl));
  }
}
