// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.sdui.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.sdui.data.local.ServerDrivenUIDataBase;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ServerDrivenUiModule_ProvideDataBaseFactory implements Factory<ServerDrivenUIDataBase> {
  private final Provider<Context> appContextProvider;

  public ServerDrivenUiModule_ProvideDataBaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ServerDrivenUIDataBase get() {
    return provideDataBase(appContextProvider.get());
  }

  public static ServerDrivenUiModule_ProvideDataBaseFactory create(
      Provider<Context> appContextProvider) {
    return new ServerDrivenUiModule_ProvideDataBaseFactory(appContextProvider);
  }

  public static ServerDrivenUIDataBase provideDataBase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ServerDrivenUiModule.INSTANCE.provideDataBase(appContext));
  }
}
