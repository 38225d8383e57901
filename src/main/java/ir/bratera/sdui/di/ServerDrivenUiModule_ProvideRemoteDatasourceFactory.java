// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.sdui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.sdui.data.datasource.ServerDrivenUIRemoteDatasource;
import ir.bratera.sdui.data.remote.ServerDrivenUIRemoteService;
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
public final class ServerDrivenUiModule_ProvideRemoteDatasourceFactory implements Factory<ServerDrivenUIRemoteDatasource> {
  private final Provider<ServerDrivenUIRemoteService> serviceProvider;

  public ServerDrivenUiModule_ProvideRemoteDatasourceFactory(
      Provider<ServerDrivenUIRemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServerDrivenUIRemoteDatasource get() {
    return provideRemoteDatasource(serviceProvider.get());
  }

  public static ServerDrivenUiModule_ProvideRemoteDatasourceFactory create(
      Provider<ServerDrivenUIRemoteService> serviceProvider) {
    return new ServerDrivenUiModule_ProvideRemoteDatasourceFactory(serviceProvider);
  }

  public static ServerDrivenUIRemoteDatasource provideRemoteDatasource(
      ServerDrivenUIRemoteService service) {
    return Preconditions.checkNotNullFromProvides(ServerDrivenUiModule.INSTANCE.provideRemoteDatasource(service));
  }
}
