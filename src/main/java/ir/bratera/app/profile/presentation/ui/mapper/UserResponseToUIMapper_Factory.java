/*
 * Supplies UserResponseToUIMapper instances to Dagger. The factory itself is one shared object
 * held in InstanceHolder, while get builds a new mapper on every call because the mapper takes no
 * dependencies.
 */
package ir.bratera.app.profile.presentation.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserResponseToUIMapper_Factory implements Factory<UserResponseToUIMapper> {
  @Override
  public UserResponseToUIMapper get() {
    return newInstance();
  }

  public static UserResponseToUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UserResponseToUIMapper newInstance() {
    return new UserResponseToUIMapper();
  }

  /**
   * The holder class is initialized only when create first touches it, and JVM class
   * initialization runs once, so a single INSTANCE exists.
   */
  public static final class InstanceHolder {
    private static final UserResponseToUIMapper_Factory INSTANCE = new UserResponseToUIMapper_Factory();

    public static UserResponseToUIMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
