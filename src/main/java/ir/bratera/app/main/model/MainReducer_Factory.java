/*
 * Supplies MainReducer objects to Dagger with no dependencies: one shared factory object lives in
 * a nested holder class, and each get() builds a new reducer through newInstance.
 */
package ir.bratera.app.main.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainReducer_Factory implements Factory<MainReducer> {
  @Override
  public MainReducer get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time, because the holder's static field is set once when the
   * holder class loads.
   */
  public static MainReducer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MainReducer newInstance() {
    return new MainReducer();
  }

  public static final class InstanceHolder {
    private static final MainReducer_Factory INSTANCE = new MainReducer_Factory();

    private InstanceHolder() {
    }

    public static MainReducer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
