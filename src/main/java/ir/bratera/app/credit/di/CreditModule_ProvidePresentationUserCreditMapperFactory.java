// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper;
import javax.annotation.processing.Generated;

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
public final class CreditModule_ProvidePresentationUserCreditMapperFactory implements Factory<UserCreditMapper> {
  @Override
  public UserCreditMapper get() {
    return providePresentationUserCreditMapper();
  }

  public static CreditModule_ProvidePresentationUserCreditMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCreditMapper providePresentationUserCreditMapper() {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.providePresentationUserCreditMapper());
  }

  private static final class InstanceHolder {
    private static final CreditModule_ProvidePresentationUserCreditMapperFactory INSTANCE = new CreditModule_ProvidePresentationUserCreditMapperFactory();
  }
}
