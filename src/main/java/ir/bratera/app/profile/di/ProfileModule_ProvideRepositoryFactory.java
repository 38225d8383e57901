/*
 * Binds the ProfileRepository interface to its implementation. get takes a ProfileRepositoryImpl
 * from its provider and runs it through ProfileModule.INSTANCE.provideRepository, returning the
 * result as the interface type. Each get asks the provider afresh, so sharing follows that
 * provider's scope.
 */
package ir.bratera.app.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.profile.data.repository.ProfileRepositoryImpl;
import ir.bratera.app.profile.domain.repository.ProfileRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileModule_ProvideRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileRepositoryImpl> repositoryProvider;

  public ProfileModule_ProvideRepositoryFactory(
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideRepository(repositoryProvider.get());
  }

  public static ProfileModule_ProvideRepositoryFactory create(
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    return new ProfileModule_ProvideRepositoryFactory(repositoryProvider);
  }

  public static ProfileRepository provideRepository(ProfileRepositoryImpl repository) {
    // checkNotNullFromProvides rejects a null repository from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideRepository(repository));
  }
}
