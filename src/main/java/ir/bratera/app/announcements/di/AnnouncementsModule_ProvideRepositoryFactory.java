/*
 * Exposes an AnnouncementsRepoImp under the AnnouncementsRepo type by passing it through
 * AnnouncementsModule.provideRepository. get asks the provider for the implementation, calls the
 * module method on its INSTANCE, and null-checks the result before returning it.
 */
package ir.bratera.app.announcements.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.announcements.data.repo.AnnouncementsRepoImp;
import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsModule_ProvideRepositoryFactory implements Factory<AnnouncementsRepo> {
  private final Provider<AnnouncementsRepoImp> announcementsRepoImpProvider;

  public AnnouncementsModule_ProvideRepositoryFactory(
      Provider<AnnouncementsRepoImp> announcementsRepoImpProvider) {
    this.announcementsRepoImpProvider = announcementsRepoImpProvider;
  }

  @Override
  public AnnouncementsRepo get() {
    // Whether the same implementation object comes back each time depends on the provider given to
    // create, not on this class.
    return provideRepository(announcementsRepoImpProvider.get());
  }

  public static AnnouncementsModule_ProvideRepositoryFactory create(
      Provider<AnnouncementsRepoImp> announcementsRepoImpProvider) {
    return new AnnouncementsModule_ProvideRepositoryFactory(announcementsRepoImpProvider);
  }

  public static AnnouncementsRepo provideRepository(AnnouncementsRepoImp announcementsRepoImp) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // hands null to the code that depends on it.
    return Preconditions.checkNotNullFromProvides(AnnouncementsModule.INSTANCE.provideRepository(announcementsRepoImp));
  }
}
