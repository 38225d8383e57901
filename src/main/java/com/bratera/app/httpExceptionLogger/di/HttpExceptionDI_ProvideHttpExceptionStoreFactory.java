// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.httpExceptionLogger.di;

import android.content.Context;
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class HttpExceptionDI_ProvideHttpExceptionStoreFactory implements Factory<HttpExceptionStore> {
  private final Provider<Context> contextProvider;

  public HttpExceptionDI_ProvideHttpExceptionStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpExceptionStore get() {
    return provideHttpExceptionStore(contextProvider.get());
  }

  public static HttpExceptionDI_ProvideHttpExceptionStoreFactory create(
      Provider<Context> contextProvider) {
    return new HttpExceptionDI_ProvideHttpExceptionStoreFactory(contextProvider);
  }

  public static HttpExceptionStore provideHttpExceptionStore(Context context) {
    return Preconditions.checkNotNullFromProvides(HttpExceptionDI.INSTANCE.provideHttpExceptionStore(context));
  }
}
