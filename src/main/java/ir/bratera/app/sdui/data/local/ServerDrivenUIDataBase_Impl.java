/*
 * Room database implementation for server-driven UI data, backed by key_value_table and
 * ui_components_attr. createOpenHelper supplies the callbacks Room runs when the database is
 * created, opened or migrated, and onValidateSchema checks the tables on disk against the expected
 * columns. The invalidation tracker watches the same two tables, and clearAllTables empties them.
 * serverDrivenUiDao lazily hands out one UiComponentDaoImpl bound to this database.
 */
package ir.bratera.app.sdui.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.UiComponentDao;
import dao.UiComponentDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s2.g_2;
import s2.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDrivenUIDataBase_Impl extends ServerDrivenUIDataBase {
  // Volatile for the unlocked fast path in serverDrivenUiDao(); it is written only inside
  // synchronized(this).
  public volatile UiComponentDao _uiComponentDao;

  @Override
  public h_2 createOpenHelper(final DatabaseConfiguration config) {
    // The first string passed after the delegate is the same value that createAllTables writes
    // into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final g_2 db) {
        db.B("CREATE TABLE IF NOT EXISTS `key_value_table` (`keyData` TEXT NOT NULL, `valueData` TEXT NOT NULL, PRIMARY KEY(`keyData`))");
        // Only `key` is the primary key, so rows with different componentName values but the same
        // key collide. For example, inserting key "color" for a second component conflicts with
        // the first component's "color" row.
        db.B("CREATE TABLE IF NOT EXISTS `ui_components_attr` (`componentName` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92eafe39727fd08dc6d2c7bc993ae85d')");
      }

      @Override
      public void dropAllTables(final g_2 db) {
        // Only the two entity tables are dropped; room_master_table stays, and the registered
        // callbacks run afterwards with b(db).
        db.B("DROP TABLE IF EXISTS `key_value_table`");
        db.B("DROP TABLE IF EXISTS `ui_components_attr`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void onCreate(final g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(final g_2 db) {
        // mDatabase is assigned before the invalidation tracker is initialized and before the
        // callbacks run, so it is already set for both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final g_2 db) {
        r2.c_2.b(db);
      }

      @Override
      public void onPostMigrate(final g_2 db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final g_2 db) {
        // Expected layout of key_value_table: both columns are TEXT with a true flag. The fourth
        // argument is 1 only for keyData, the column declared PRIMARY KEY in createAllTables. No
        // foreign keys or indices are expected.
        final HashMap<String, r2.g_2.a_2> _columnsKeyValueTable = new HashMap<String, r2.g_2.a_2>(2);
        _columnsKeyValueTable.put("keyData", new r2.g_2.a_2("keyData", "TEXT", true, 1, null, 1));
        _columnsKeyValueTable.put("valueData", new r2.g_2.a_2("valueData", "TEXT", true, 0, null, 1));
        final HashSet<r2.g_2.b_2> _foreignKeysKeyValueTable = new HashSet<r2.g_2.b_2>(0);
        final HashSet<r2.g_2.d_2> _indicesKeyValueTable = new HashSet<r2.g_2.d_2>(0);
        final r2.g_2 _infoKeyValueTable = new r2.g_2("key_value_table", _columnsKeyValueTable, _foreignKeysKeyValueTable, _indicesKeyValueTable);
        final r2.g_2 _existingKeyValueTable = r2.g_2.a(db, "key_value_table");
        // A mismatch ends validation at once, returning false with a message that gives the entity
        // class, the expected table and the table found; ui_components_attr is then not checked.
        if (!_infoKeyValueTable.equals(_existingKeyValueTable)) {
          return new RoomOpenHelper.ValidationResult(false, "key_value_table(ir.bratera.app.sdui.data.local.model.LocalServerDrivenUiModel).\n"
                  + " Expected:\n" + _infoKeyValueTable + "\n"
                  + " Found:\n" + _existingKeyValueTable);
        }
        final HashMap<String, r2.g_2.a_2> _columnsUiComponentsAttr = new HashMap<String, r2.g_2.a_2>(3);
        // Here the 1 marks `key`, matching its PRIMARY KEY declaration, while componentName and
        // value carry 0.
        _columnsUiComponentsAttr.put("componentName", new r2.g_2.a_2("componentName", "TEXT", true, 0, null, 1));
        _columnsUiComponentsAttr.put("key", new r2.g_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsUiComponentsAttr.put("value", new r2.g_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<r2.g_2.b_2> _foreignKeysUiComponentsAttr = new HashSet<r2.g_2.b_2>(0);
        final HashSet<r2.g_2.d_2> _indicesUiComponentsAttr = new HashSet<r2.g_2.d_2>(0);
        final r2.g_2 _infoUiComponentsAttr = new r2.g_2("ui_components_attr", _columnsUiComponentsAttr, _foreignKeysUiComponentsAttr, _indicesUiComponentsAttr);
        final r2.g_2 _existingUiComponentsAttr = r2.g_2.a(db, "ui_components_attr");
        if (!_infoUiComponentsAttr.equals(_existingUiComponentsAttr)) {
          return new RoomOpenHelper.ValidationResult(false, "ui_components_attr(ir.bratera.app.sdui.data.local.model.UIComponentsAttrEntity).\n"
                  + " Expected:\n" + _infoUiComponentsAttr + "\n"
                  + " Found:\n" + _existingUiComponentsAttr);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "92eafe39727fd08dc6d2c7bc993ae85d", "3b5efc5fa2da48d7488869d31baeeb82");
    // The RoomOpenHelper built above is handed to this builder as its callback.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. The listed names match the tables created in
    // createAllTables, so changes to those tables are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "key_value_table","ui_components_attr");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction. endTransaction in finally commits only if
      // setTransactionSuccessful was reached, so a failure in either DELETE leaves both tables
      // intact.
      super.beginTransaction();
      _db.B("DELETE FROM `key_value_table`");
      _db.B("DELETE FROM `ui_components_attr`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the checkpoint's result cursor is closed at once, and VACUUM runs
      // only when u1() returns false.
      _db.h1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.u1()) {
        _db.B("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UiComponentDao.class, UiComponentDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends q2.a_2>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migration specs; getAutoMigrations below
    // likewise returns an empty list.
    final HashSet<Class<? extends q2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends q2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<q2.b_2> getAutoMigrations(
      final Map<Class<? extends q2.a_2>, q2.a_2> autoMigrationSpecs) {
    final List<q2.b_2> _autoMigrations = Arrays.asList(new q2.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public UiComponentDao serverDrivenUiDao() {
    // The fast path skips locking once the DAO exists. Otherwise the null check is repeated under
    // the lock, so concurrent first callers share one UiComponentDaoImpl.
    if (_uiComponentDao != null) {
      return _uiComponentDao;
    } else {
      synchronized(this) {
        if(_uiComponentDao == null) {
          _uiComponentDao = new UiComponentDaoImpl(this);
        }
        return _uiComponentDao;
      }
    }
  }
}
