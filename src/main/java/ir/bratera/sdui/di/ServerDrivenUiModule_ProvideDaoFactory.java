// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.sdui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.sdui.data.local.ServerDrivenUIDataBase;
import ir.bratera.sdui.data.local.ServerDrivenUiDao;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
public final class ServerDrivenUiModule_ProvideDaoFactory implements Factory<ServerDrivenUiDao> {
  private final Provider<ServerDrivenUIDataBase> dbProvider;

  public ServerDrivenUiModule_ProvideDaoFactory(Provider<ServerDrivenUIDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ServerDrivenUiDao get() {
    return provideDao(dbProvider.get());
  }

  public static ServerDrivenUiModule_ProvideDaoFactory create(
      Provider<ServerDrivenUIDataBase> dbProvider) {
    return new ServerDrivenUiModule_ProvideDaoFactory(dbProvider);
  }

  public static ServerDrivenUiDao provideDao(ServerDrivenUIDataBase db) {
    return Preconditions.checkNotNullFromProvides(ServerDrivenUiModule.INSTANCE.provideDao(db));
  }
}
