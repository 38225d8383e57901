/*
 * Creates ReviewViewModel instances from a provider of UploadioApiDataSource. get() resolves the
 * data source and passes it to the constructor through newInstance, with no field injection
 * afterwards.
 */
package ir.bratera.app.product.feature.review.data;

import com.bratera.app.api.uploadio.source.UploadioApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public ReviewViewModel_Factory(
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public ReviewViewModel get() {
    // Resolves the data source on every call, so each returned view model receives whatever the
    // provider yields at that moment.
    return newInstance(uploadioApiDataSourceProvider.get());
  }

  public static ReviewViewModel_Factory create(
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new ReviewViewModel_Factory(uploadioApiDataSourceProvider);
  }

  /**
   * Usable directly when an UploadioApiDataSource is already at hand.
   */
  public static ReviewViewModel newInstance(UploadioApiDataSource uploadioApiDataSource) {
    return new ReviewViewModel(uploadioApiDataSource);
  }
}
