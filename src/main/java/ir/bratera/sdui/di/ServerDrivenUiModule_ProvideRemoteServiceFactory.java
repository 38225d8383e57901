// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.sdui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.sdui.data.remote.ServerDrivenUIRemoteService;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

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
public final class ServerDrivenUiModule_ProvideRemoteServiceFactory implements Factory<ServerDrivenUIRemoteService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerDrivenUiModule_ProvideRemoteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerDrivenUIRemoteService get() {
    return provideRemoteService(retrofitProvider.get());
  }

  public static ServerDrivenUiModule_ProvideRemoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerDrivenUiModule_ProvideRemoteServiceFactory(retrofitProvider);
  }

  public static ServerDrivenUIRemoteService provideRemoteService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerDrivenUiModule.INSTANCE.provideRemoteService(retrofit));
  }
}
