/*
 * Supplies the ShelfListRepository binding the same way: get takes a ShelfListRepositoryImpl from
 * its provider and returns whatever ShelfModule.INSTANCE.provideShelfListRepository makes of it.
 */
package ir.bratera.app.vendordetails.ui.shelf.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListRepository;
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.ShelfListRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShelfModule_ProvideShelfListRepositoryFactory implements Factory<ShelfListRepository> {
  private final Provider<ShelfListRepositoryImpl> repositoryImplProvider;

  public ShelfModule_ProvideShelfListRepositoryFactory(
      Provider<ShelfListRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ShelfListRepository get() {
    // No caching here despite the activity-retained scope metadata; each get call resolves the
    // implementation and calls the module anew.
    return provideShelfListRepository(repositoryImplProvider.get());
  }

  public static ShelfModule_ProvideShelfListRepositoryFactory create(
      Provider<ShelfListRepositoryImpl> repositoryImplProvider) {
    return new ShelfModule_ProvideShelfListRepositoryFactory(repositoryImplProvider);
  }

  // Static so a caller that already holds an implementation can obtain the binding without a
  // factory instance.
  public static ShelfListRepository provideShelfListRepository(
      ShelfListRepositoryImpl repositoryImpl) {
    // A null from the module method fails fast with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideShelfListRepository(repositoryImpl));
  }
}
