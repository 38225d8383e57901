/*
 * Supplies the ShelfDetailsRepository binding by handing a ShelfDetailsRepositoryImpl to
 * ShelfModule's provide method. get pulls the implementation from its provider and passes it
 * through provideShelfDetailsRepository, which refuses a null result.
 */
package ir.bratera.app.vendordetails.ui.shelf.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.shelf.shelf_details.data.ShelfDetailsRepositoryImpl;
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain.ShelfDetailsRepository;

import javax.inject.Provider;

/**
 * The scope annotation records the activity-retained scope for this binding, but the class itself
 * caches nothing, so every get call reaches the provider and the module again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShelfModule_ProvideShelfDetailsRepositoryFactory implements Factory<ShelfDetailsRepository> {
  private final Provider<ShelfDetailsRepositoryImpl> repositoryImplProvider;

  public ShelfModule_ProvideShelfDetailsRepositoryFactory(
      Provider<ShelfDetailsRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ShelfDetailsRepository get() {
    return provideShelfDetailsRepository(repositoryImplProvider.get());
  }

  public static ShelfModule_ProvideShelfDetailsRepositoryFactory create(
      Provider<ShelfDetailsRepositoryImpl> repositoryImplProvider) {
    return new ShelfModule_ProvideShelfDetailsRepositoryFactory(repositoryImplProvider);
  }

  public static ShelfDetailsRepository provideShelfDetailsRepository(
      ShelfDetailsRepositoryImpl repositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches a consumer of the binding.
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideShelfDetailsRepository(repositoryImpl));
  }
}
