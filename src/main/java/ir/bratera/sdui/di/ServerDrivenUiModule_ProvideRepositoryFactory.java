// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.sdui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.sdui.data.datasource.local.ServerDrivenUiLocalDatasource;
import ir.bratera.sdui.data.datasource.ServerDrivenUIRemoteDatasource;
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ServerDrivenUiModule_ProvideRepositoryFactory implements Factory<ServerDrivenUiRepository> {
  private final Provider<ServerDrivenUIRemoteDatasource> remoteDatasourceProvider;

  private final Provider<ServerDrivenUiLocalDatasource> localDatasourceProvider;

  public ServerDrivenUiModule_ProvideRepositoryFactory(
      Provider<ServerDrivenUIRemoteDatasource> remoteDatasourceProvider,
      Provider<ServerDrivenUiLocalDatasource> localDatasourceProvider) {
    this.remoteDatasourceProvider = remoteDatasourceProvider;
    this.localDatasourceProvider = localDatasourceProvider;
  }

  @Override
  public ServerDrivenUiRepository get() {
    return provideRepository(remoteDatasourceProvider.get(), localDatasourceProvider.get());
  }

  public static ServerDrivenUiModule_ProvideRepositoryFactory create(
      Provider<ServerDrivenUIRemoteDatasource> remoteDatasourceProvider,
      Provider<ServerDrivenUiLocalDatasource> localDatasourceProvider) {
    return new ServerDrivenUiModule_ProvideRepositoryFactory(remoteDatasourceProvider, localDatasourceProvider);
  }

  public static ServerDrivenUiRepository provideRepository(
      ServerDrivenUIRemoteDatasource remoteDatasource,
      ServerDrivenUiLocalDatasource localDatasource) {
    return Preconditions.checkNotNullFromProvides(ServerDrivenUiModule.INSTANCE.provideRepository(remoteDatasource, localDatasource));
  }
}
