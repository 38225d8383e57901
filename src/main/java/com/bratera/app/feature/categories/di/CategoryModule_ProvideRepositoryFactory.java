// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.feature.categories.di;

import com.bratera.app.feature.categories.data.repository.CategoryRepositoryImpl;
import com.bratera.app.feature.categories.domain.repository.CategoryRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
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
public final class CategoryModule_ProvideRepositoryFactory implements Factory<CategoryRepository> {
  private final Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

  public CategoryModule_ProvideRepositoryFactory(
      Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider) {
    this.categoryRepositoryImplProvider = categoryRepositoryImplProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideRepository(categoryRepositoryImplProvider.get());
  }

  public static CategoryModule_ProvideRepositoryFactory create(
      Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider) {
    return new CategoryModule_ProvideRepositoryFactory(categoryRepositoryImplProvider);
  }

  public static CategoryRepository provideRepository(
      CategoryRepositoryImpl categoryRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideRepository(categoryRepositoryImpl));
  }
}
