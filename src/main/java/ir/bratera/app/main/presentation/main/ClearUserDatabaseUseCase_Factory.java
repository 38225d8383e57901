/*
 * Dagger factory that builds a ClearUserDatabaseUseCase around the BsDb database object, with no
 * scope or qualifier recorded in its metadata.
 */
package ir.bratera.app.main.presentation.main;

import com.bratera.app.common.database.BsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearUserDatabaseUseCase_Factory implements Factory<ClearUserDatabaseUseCase> {
  private final Provider<BsDb> brateraDbProvider;

  public ClearUserDatabaseUseCase_Factory(Provider<BsDb> brateraDbProvider) {
    this.brateraDbProvider = brateraDbProvider;
  }

  /**
   * Fetches the database from its provider on each call and wraps it in a new use case instance.
   */
  @Override
  public ClearUserDatabaseUseCase get() {
    return newInstance(brateraDbProvider.get());
  }

  public static ClearUserDatabaseUseCase_Factory create(Provider<BsDb> brateraDbProvider) {
    return new ClearUserDatabaseUseCase_Factory(brateraDbProvider);
  }

  /**
   * Static path for building the use case from a database already obtained.
   */
  public static ClearUserDatabaseUseCase newInstance(BsDb brateraDb) {
    return new ClearUserDatabaseUseCase(brateraDb);
  }
}
