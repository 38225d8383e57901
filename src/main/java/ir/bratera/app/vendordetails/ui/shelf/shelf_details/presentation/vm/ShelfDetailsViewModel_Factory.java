/*
 * Supplies ShelfDetailsViewModel instances to Dagger. The factory holds one Provider per
 * constructor dependency, and each get() call pulls a value from every provider and passes them to
 * newInstance, which calls the constructor. create() only wraps the three providers, so no
 * dependency is resolved until get() runs.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm;

import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain.ShelfDetailsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShelfDetailsViewModel_Factory implements Factory<ShelfDetailsViewModel> {
  private final Provider<ShelfDetailsRepository> repositoryProvider;

  private final Provider<ShelfMapper> searchMapperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public ShelfDetailsViewModel_Factory(Provider<ShelfDetailsRepository> repositoryProvider,
      Provider<ShelfMapper> searchMapperProvider, Provider<EventHelper> eventHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public ShelfDetailsViewModel get() {
    // The providers are read in constructor argument order. Whether each call returns a shared or
    // a new object depends on how that provider is bound, not on this class.
    return newInstance(repositoryProvider.get(), searchMapperProvider.get(), eventHelperProvider.get());
  }

  public static ShelfDetailsViewModel_Factory create(
      Provider<ShelfDetailsRepository> repositoryProvider,
      Provider<ShelfMapper> searchMapperProvider, Provider<EventHelper> eventHelperProvider) {
    return new ShelfDetailsViewModel_Factory(repositoryProvider, searchMapperProvider, eventHelperProvider);
  }

  // Callers that already hold the three dependencies can use this directly and skip the providers.
  public static ShelfDetailsViewModel newInstance(ShelfDetailsRepository repository,
      ShelfMapper searchMapper, EventHelper eventHelper) {
    return new ShelfDetailsViewModel(repository, searchMapper, eventHelper);
  }
}
