// Generated once by androidx.room:room-compiler 2.8.4 (kapt) from the @Database/@Dao sources beside it; see README.
package ir.bratera.sdui.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ServerDrivenUIDataBase_Impl extends ServerDrivenUIDataBase {
  private volatile ServerDrivenUiDao _serverDrivenUiDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "eaa2c66ad9d206dea7c061f59a3cc30c", "eaa2c66ad9d206dea7c061f59a3cc30c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `key_value_table` (`keyData` TEXT NOT NULL, `valueData` TEXT NOT NULL, PRIMARY KEY(`keyData`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ui_components_attr` (`componentName` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`componentName`, `key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eaa2c66ad9d206dea7c061f59a3cc30c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `key_value_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ui_components_attr`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsKeyValueTable = new HashMap<String, TableInfo.Column>(2);
        _columnsKeyValueTable.put("keyData", new TableInfo.Column("keyData", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueTable.put("valueData", new TableInfo.Column("valueData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKeyValueTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesKeyValueTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValueTable = new TableInfo("key_value_table", _columnsKeyValueTable, _foreignKeysKeyValueTable, _indicesKeyValueTable);
        final TableInfo _existingKeyValueTable = TableInfo.read(connection, "key_value_table");
        if (!_infoKeyValueTable.equals(_existingKeyValueTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "key_value_table(ir.bratera.sdui.data.local.model.LocalServerDrivenUiModel).\n"
                  + " Expected:\n" + _infoKeyValueTable + "\n"
                  + " Found:\n" + _existingKeyValueTable);
        }
        final Map<String, TableInfo.Column> _columnsUiComponentsAttr = new HashMap<String, TableInfo.Column>(3);
        _columnsUiComponentsAttr.put("componentName", new TableInfo.Column("componentName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiComponentsAttr.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiComponentsAttr.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUiComponentsAttr = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUiComponentsAttr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUiComponentsAttr = new TableInfo("ui_components_attr", _columnsUiComponentsAttr, _foreignKeysUiComponentsAttr, _indicesUiComponentsAttr);
        final TableInfo _existingUiComponentsAttr = TableInfo.read(connection, "ui_components_attr");
        if (!_infoUiComponentsAttr.equals(_existingUiComponentsAttr)) {
          return new RoomOpenDelegate.ValidationResult(false, "ui_components_attr(ir.bratera.sdui.data.local.model.UIComponentsAttrEntity).\n"
                  + " Expected:\n" + _infoUiComponentsAttr + "\n"
                  + " Found:\n" + _existingUiComponentsAttr);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "key_value_table", "ui_components_attr");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "key_value_table", "ui_components_attr");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServerDrivenUiDao.class, ServerDrivenUiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ServerDrivenUiDao getServerDrivenUiDao() {
    if (_serverDrivenUiDao != null) {
      return _serverDrivenUiDao;
    } else {
      synchronized(this) {
        if(_serverDrivenUiDao == null) {
          _serverDrivenUiDao = new ServerDrivenUiDao_Impl(this);
        }
        return _serverDrivenUiDao;
      }
    }
  }
}
