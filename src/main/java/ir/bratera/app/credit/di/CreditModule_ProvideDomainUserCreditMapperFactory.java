// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package ir.bratera.app.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.bratera.app.credit.domain.entity.mapper.UserCreditMapper;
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
public final class CreditModule_ProvideDomainUserCreditMapperFactory implements Factory<UserCreditMapper> {
  @Override
  public UserCreditMapper get() {
    return provideDomainUserCreditMapper();
  }

  public static CreditModule_ProvideDomainUserCreditMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCreditMapper provideDomainUserCreditMapper() {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideDomainUserCreditMapper());
  }

  private static final class InstanceHolder {
    private static final CreditModule_ProvideDomainUserCreditMapperFactory INSTANCE = new CreditModule_ProvideDomainUserCreditMapperFactory();
  }
}
