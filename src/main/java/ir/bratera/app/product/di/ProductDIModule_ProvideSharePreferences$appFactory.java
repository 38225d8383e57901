// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.product.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.product.data.ProductSharePreferences;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDIModule_ProvideSharePreferences$appFactory implements Factory<ProductSharePreferences> {
  private final ProductDIModule module;

  private final Provider<Context> contextProvider;

  public ProductDIModule_ProvideSharePreferences$appFactory(ProductDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSharePreferences get() {
    return provideSharePreferences$app(module, contextProvider.get());
  }

  public static ProductDIModule_ProvideSharePreferences$appFactory create(ProductDIModule module,
      Provider<Context> contextProvider) {
    return new ProductDIModule_ProvideSharePreferences$appFactory(module, contextProvider);
  }

  public static ProductSharePreferences provideSharePreferences$app(ProductDIModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharePreferences$app(context));
  }
}
