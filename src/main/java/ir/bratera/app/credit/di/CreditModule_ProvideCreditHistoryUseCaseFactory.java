// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.credit.domain.repository.CreditHistoryRepository;
import ir.bratera.app.credit.domain.usecase.CreditHistoryUseCase;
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
public final class CreditModule_ProvideCreditHistoryUseCaseFactory implements Factory<CreditHistoryUseCase> {
  private final Provider<CreditHistoryRepository> creditHistoryRepositoryProvider;

  public CreditModule_ProvideCreditHistoryUseCaseFactory(
      Provider<CreditHistoryRepository> creditHistoryRepositoryProvider) {
    this.creditHistoryRepositoryProvider = creditHistoryRepositoryProvider;
  }

  @Override
  public CreditHistoryUseCase get() {
    return provideCreditHistoryUseCase(creditHistoryRepositoryProvider.get());
  }

  public static CreditModule_ProvideCreditHistoryUseCaseFactory create(
      Provider<CreditHistoryRepository> creditHistoryRepositoryProvider) {
    return new CreditModule_ProvideCreditHistoryUseCaseFactory(creditHistoryRepositoryProvider);
  }

  public static CreditHistoryUseCase provideCreditHistoryUseCase(
      CreditHistoryRepository creditHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideCreditHistoryUseCase(creditHistoryRepository));
  }
}
