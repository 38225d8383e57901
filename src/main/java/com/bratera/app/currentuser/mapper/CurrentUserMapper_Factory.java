/*
 * Supplies new CurrentUserMapper objects to Dagger; with no dependencies, the factory is stateless
 * and one shared factory object serves all callers.
 */
package com.bratera.app.currentuser.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentUserMapper_Factory implements Factory<CurrentUserMapper> {
  @Override
  public CurrentUserMapper get() {
    return newInstance();
  }

  public static CurrentUserMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CurrentUserMapper newInstance() {
    return new CurrentUserMapper();
  }

  // INSTANCE is built when the JVM first initializes this holder class, on the first getInstance
  // call, and class initialization makes that step thread-safe.
  public static final class InstanceHolder {
    private static final CurrentUserMapper_Factory INSTANCE = new CurrentUserMapper_Factory();

    private InstanceHolder() {}

    public static CurrentUserMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
