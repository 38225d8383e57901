/*
 * Dagger factory that builds ConsumerUpdateAppConfigFactory from a Context supplied by an injected
 * provider. The qualifier metadata marks that Context as the application context.
 */
package ir.bratera.app.updatebottomsheet;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConsumerUpdateAppConfigFactory_Factory implements Factory<ConsumerUpdateAppConfigFactory> {
  private final Provider<Context> contextProvider;

  public ConsumerUpdateAppConfigFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsumerUpdateAppConfigFactory get() {
    // No scope is recorded, so every call asks the provider for its Context and builds a separate
    // config factory.
    return newInstance(contextProvider.get());
  }

  public static ConsumerUpdateAppConfigFactory_Factory create(Provider<Context> contextProvider) {
    return new ConsumerUpdateAppConfigFactory_Factory(contextProvider);
  }

  public static ConsumerUpdateAppConfigFactory newInstance(Context context) {
    return new ConsumerUpdateAppConfigFactory(context);
  }
}
