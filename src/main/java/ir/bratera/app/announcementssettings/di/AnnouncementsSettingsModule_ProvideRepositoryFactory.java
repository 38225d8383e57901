/*
 * Binds the AnnouncementsSettingsRepo interface to its AnnouncementsSettingsRepoImp
 * implementation: get() obtains an implementation from the stored provider and passes it through
 * AnnouncementsSettingsModule.INSTANCE.provideRepository, which returns it typed as the interface.
 * Code that asks for AnnouncementsSettingsRepo therefore receives whatever the implementation
 * provider yields, and whether that is a new or a reused object depends on that provider, not on
 * this class.
 */
package ir.bratera.app.announcementssettings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.announcementssettings.data.repo.AnnouncementsSettingsRepoImp;
import ir.bratera.app.announcementssettings.domain.repo.AnnouncementsSettingsRepo;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsSettingsModule_ProvideRepositoryFactory implements Factory<AnnouncementsSettingsRepo> {
  private final Provider<AnnouncementsSettingsRepoImp> announcementsSettingsRepoImpProvider;

  public AnnouncementsSettingsModule_ProvideRepositoryFactory(
      Provider<AnnouncementsSettingsRepoImp> announcementsSettingsRepoImpProvider) {
    this.announcementsSettingsRepoImpProvider = announcementsSettingsRepoImpProvider;
  }

  @Override
  public AnnouncementsSettingsRepo get() {
    return provideRepository(announcementsSettingsRepoImpProvider.get());
  }

  public static AnnouncementsSettingsModule_ProvideRepositoryFactory create(
      Provider<AnnouncementsSettingsRepoImp> announcementsSettingsRepoImpProvider) {
    return new AnnouncementsSettingsModule_ProvideRepositoryFactory(announcementsSettingsRepoImpProvider);
  }

  /**
   * A null from the module method raises a NullPointerException through checkNotNullFromProvides
   * instead of being handed on to dependents.
   */
  public static AnnouncementsSettingsRepo provideRepository(
      AnnouncementsSettingsRepoImp announcementsSettingsRepoImp) {
    return Preconditions.checkNotNullFromProvides(AnnouncementsSettingsModule.INSTANCE.provideRepository(announcementsSettingsRepoImp));
  }
}
