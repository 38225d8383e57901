package com.bratera.app.feature.chat.chat_list.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There are no dependencies, so one stateless factory is enough. create() hands out the shared
 * holder instance, but get() still builds a new use case on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUserDataToChatItemUseCase_Factory implements Factory<SetUserDataToChatItemUseCase> {
  @Override
  public SetUserDataToChatItemUseCase get() {
    return newInstance();
  }

  public static SetUserDataToChatItemUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SetUserDataToChatItemUseCase newInstance() {
    return new SetUserDataToChatItemUseCase();
  }

  /**
   * Holder idiom: INSTANCE is created on first use of getInstance(), and the JVM's class
   * initialization makes that creation happen exactly once across threads.
   */
  public static final class InstanceHolder {
    private static final SetUserDataToChatItemUseCase_Factory INSTANCE = new SetUserDataToChatItemUseCase_Factory();

    private InstanceHolder() {
    }

    public static SetUserDataToChatItemUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
