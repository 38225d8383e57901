/*
 * Fills the injected fields of a ProductFragment2 from five providers given at construction. On
 * each call, injectMembers takes one value from every provider and assigns them in a fixed order.
 * The current user manager goes first, through the base fragment's own injector, so the inherited
 * field is set before the subclass's fields. Then come the screenshot helper, the province value,
 * the network helper and the product preferences, each through a static setter below. The setters
 * write straight to the fragment's fields, so those fields must be reachable from this package,
 * and a setter can be called alone to set one field.
 */
package ir.bratera.app.product.presenter.fragment;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.util.enums.province.ProvinceEnum;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;
import ir.bratera.app.product.data.ProductSharePreferences;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFragment2_MembersInjector implements MembersInjector<ProductFragment2> {
  // Providers are stored rather than values, so each injectMembers call asks for values at that
  // time; whether it gets a fresh or a shared object depends on each provider's scope.
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<ProvinceEnum> provinceEnumProvider;

  private final Provider<NetworkUtils> networkUtilsKtProvider;

  private final Provider<ProductSharePreferences> productSharePreferencesProvider;

  public ProductFragment2_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider, Provider<ProvinceEnum> provinceEnumProvider,
      Provider<NetworkUtils> networkUtilsKtProvider,
      Provider<ProductSharePreferences> productSharePreferencesProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.provinceEnumProvider = provinceEnumProvider;
    this.networkUtilsKtProvider = networkUtilsKtProvider;
    this.productSharePreferencesProvider = productSharePreferencesProvider;
  }

  // Same arguments, in the same order, as the constructor, returned as the MembersInjector
  // interface.
  public static MembersInjector<ProductFragment2> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider, Provider<ProvinceEnum> provinceEnumProvider,
      Provider<NetworkUtils> networkUtilsKtProvider,
      Provider<ProductSharePreferences> productSharePreferencesProvider) {
    return new ProductFragment2_MembersInjector(currentUserManagerProvider, screenShotUtilProvider, provinceEnumProvider, networkUtilsKtProvider, productSharePreferencesProvider);
  }

  @Override
  public void injectMembers(ProductFragment2 instance) {
    // The inherited field is written by the base class's injector, so the assignment for that
    // field stays in one place for every subclass.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    injectProvinceEnum(instance, provinceEnumProvider.get());
    injectNetworkUtilsKt(instance, networkUtilsKtProvider.get());
    injectProductSharePreferences(instance, productSharePreferencesProvider.get());
  }

  // Each annotation records the full class name and field name that its setter writes; it must
  // match the field in ProductFragment2.
  @InjectedFieldSignature("ir.bratera.app.product.presenter.fragment.ProductFragment2.screenShotUtil")
  public static void injectScreenShotUtil(ProductFragment2 instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.product.presenter.fragment.ProductFragment2.provinceEnum")
  public static void injectProvinceEnum(ProductFragment2 instance, ProvinceEnum provinceEnum) {
    instance.provinceEnum = provinceEnum;
  }

  @InjectedFieldSignature("ir.bratera.app.product.presenter.fragment.ProductFragment2.networkUtilsKt")
  public static void injectNetworkUtilsKt(ProductFragment2 instance,
      NetworkUtils networkUtilsKt) {
    instance.networkUtilsKt = networkUtilsKt;
  }

  @InjectedFieldSignature("ir.bratera.app.product.presenter.fragment.ProductFragment2.productSharePreferences")
  public static void injectProductSharePreferences(ProductFragment2 instance,
      ProductSharePreferences productSharePreferences) {
    instance.productSharePreferences = productSharePreferences;
  }
}
