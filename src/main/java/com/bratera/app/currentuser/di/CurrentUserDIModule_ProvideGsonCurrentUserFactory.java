// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.currentuser.di;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.bratera.app.currentuser.di.GsonCurrentUser")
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
public final class CurrentUserDIModule_ProvideGsonCurrentUserFactory implements Factory<Gson> {
  private final CurrentUserDIModule module;

  public CurrentUserDIModule_ProvideGsonCurrentUserFactory(CurrentUserDIModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonCurrentUser(module);
  }

  public static CurrentUserDIModule_ProvideGsonCurrentUserFactory create(
      CurrentUserDIModule module) {
    return new CurrentUserDIModule_ProvideGsonCurrentUserFactory(module);
  }

  public static Gson provideGsonCurrentUser(CurrentUserDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonCurrentUser());
  }
}
