/*
 * Supplies the WorkManager for the singleton graph. On each get(), it takes the application
 * Context from its provider and hands it to AppModule.INSTANCE.provideWorkManager. The static
 * provideWorkManager lets callers that already hold a Context skip the provider. A null result
 * from the module fails the non-null check instead of being injected.
 */
package ir.bratera.app.common.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(context));
  }
}
