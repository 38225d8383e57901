// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.sdui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.sdui.data.datasource.local.ServerDrivenUiLocalDatasource;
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
public final class ServerDrivenUiModule_ProvideLocalDatasourceFactory implements Factory<ServerDrivenUiLocalDatasource> {
  private final Provider<ServerDrivenUiDao> daoProvider;

  public ServerDrivenUiModule_ProvideLocalDatasourceFactory(
      Provider<ServerDrivenUiDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ServerDrivenUiLocalDatasource get() {
    return provideLocalDatasource(daoProvider.get());
  }

  public static ServerDrivenUiModule_ProvideLocalDatasourceFactory create(
      Provider<ServerDrivenUiDao> daoProvider) {
    return new ServerDrivenUiModule_ProvideLocalDatasourceFactory(daoProvider);
  }

  public static ServerDrivenUiLocalDatasource provideLocalDatasource(ServerDrivenUiDao dao) {
    return Preconditions.checkNotNullFromProvides(ServerDrivenUiModule.INSTANCE.provideLocalDatasource(dao));
  }
}
