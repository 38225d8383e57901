/*
 * Sets the getVariation field of a ProductCardVariationBottomSheet. injectMembers takes a use case
 * from the provider and hands it to the static injectGetVariation, which assigns the field
 * directly, so that field must stay visible to this package.
 */
package ir.bratera.app.productcard.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.app.variation.domain.usecase.GetProductVariationStateUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductCardVariationBottomSheet_MembersInjector implements MembersInjector<ProductCardVariationBottomSheet> {
  private final Provider<GetProductVariationStateUseCase> getVariationProvider;

  public ProductCardVariationBottomSheet_MembersInjector(
      Provider<GetProductVariationStateUseCase> getVariationProvider) {
    this.getVariationProvider = getVariationProvider;
  }

  public static MembersInjector<ProductCardVariationBottomSheet> create(
      Provider<GetProductVariationStateUseCase> getVariationProvider) {
    return new ProductCardVariationBottomSheet_MembersInjector(getVariationProvider);
  }

  @Override
  public void injectMembers(ProductCardVariationBottomSheet instance) {
    // The provider is asked again on each injectMembers call, so whether repeated injections share
    // one use case depends on that provider's scope.
    injectGetVariation(instance, getVariationProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.productcard.bottomsheet.ProductCardVariationBottomSheet.getVariation")
  public static void injectGetVariation(ProductCardVariationBottomSheet instance,
      GetProductVariationStateUseCase getVariation) {
    instance.getVariation = getVariation;
  }
}
