// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.credit.data.repository.CreditHistoryRepositoryImpl;
import ir.bratera.app.credit.domain.repository.CreditHistoryRepository;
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
public final class CreditModule_ProvideCreditHistoryRepositoryFactory implements Factory<CreditHistoryRepository> {
  private final Provider<CreditHistoryRepositoryImpl> creditHistoryRepositoryImplProvider;

  public CreditModule_ProvideCreditHistoryRepositoryFactory(
      Provider<CreditHistoryRepositoryImpl> creditHistoryRepositoryImplProvider) {
    this.creditHistoryRepositoryImplProvider = creditHistoryRepositoryImplProvider;
  }

  @Override
  public CreditHistoryRepository get() {
    return provideCreditHistoryRepository(creditHistoryRepositoryImplProvider.get());
  }

  public static CreditModule_ProvideCreditHistoryRepositoryFactory create(
      Provider<CreditHistoryRepositoryImpl> creditHistoryRepositoryImplProvider) {
    return new CreditModule_ProvideCreditHistoryRepositoryFactory(creditHistoryRepositoryImplProvider);
  }

  public static CreditHistoryRepository provideCreditHistoryRepository(
      CreditHistoryRepositoryImpl creditHistoryRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideCreditHistoryRepository(creditHistoryRepositoryImpl));
  }
}
