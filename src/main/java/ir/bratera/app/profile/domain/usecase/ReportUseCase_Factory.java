/*
 * Dagger factory for ReportUseCase. get asks the ProfileRepository provider for a repository on
 * each call and hands it to newInstance, which always constructs a new use case, so use cases are
 * never reused across get calls.
 */
package ir.bratera.app.profile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.profile.domain.repository.ProfileRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ReportUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ReportUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ReportUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ReportUseCase_Factory(profileRepositoryProvider);
  }

  public static ReportUseCase newInstance(ProfileRepository profileRepository) {
    return new ReportUseCase(profileRepository);
  }
}
