/*
 * Supplies ProductSharePreferences to the injection graph by calling the module's provide method
 * with a Context taken from the context provider. get() looks up the context on each call and
 * hands it to the static provide helper, which rejects a null result. create() and the constructor
 * only store the module and the provider, so no context is fetched until get() runs. The metadata
 * marks the binding as reusable and the context as the application-qualified one.
 */
package ir.bratera.app.product.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.product.data.ProductSharePreferences;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDIModule_ProvideSharePreferences$Basalam_13_2_1_directLinkProductionReleaseFactory implements Factory<ProductSharePreferences> {
  // Module whose provide method builds the preferences object; every get() calls this same module
  // instance.
  private final ProductDIModule module;

  private final Provider<Context> contextProvider;

  public ProductDIModule_ProvideSharePreferences$Basalam_13_2_1_directLinkProductionReleaseFactory(
      ProductDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSharePreferences get() {
    // The context is looked up again on every call and passed straight on; nothing is cached in
    // this factory.
    return provideSharePreferences$Basalam_13_2_1_directLinkProductionRelease(module, contextProvider.get());
  }

  public static ProductDIModule_ProvideSharePreferences$Basalam_13_2_1_directLinkProductionReleaseFactory create(
      ProductDIModule module, Provider<Context> contextProvider) {
    return new ProductDIModule_ProvideSharePreferences$Basalam_13_2_1_directLinkProductionReleaseFactory(module, contextProvider);
  }

  public static ProductSharePreferences provideSharePreferences$Basalam_13_2_1_directLinkProductionRelease(
      ProductDIModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null preferences object
    // never reaches the code that requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideSharePreferences$Basalam_13_2_1_directLinkProductionRelease(context));
  }
}
