/*
 * Room database for the single eventS table. It creates, validates and clears that table and hands
 * out one shared EventDao. createOpenHelper wraps a RoomOpenHelper delegate that runs the schema
 * SQL on first create and checks the live table against the expected columns and index. The
 * delegate also notifies registered callbacks on create, open and destructive migration.
 * clearAllTables() works through the open helper that createOpenHelper returns, so that helper
 * must exist first.
 */
package com.bratera.app.khabarchin.data.datasource.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao;
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDatabase_Impl extends EventDatabase {
    /**
     * Volatile, so that once another thread has published an EventDao_Impl, the unlocked null
     * check in eventDao() sees it fully built.
     */
    private volatile EventDao _eventDao;

    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Wraps the delete in a transaction; if execSQL throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the delete back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `eventS`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so the checkpoint and the VACUUM below are attempted even when the
            // delete failed.
            super.endTransaction();
            // The checkpoint copies write-ahead-log pages back into the main file; the cursor is
            // closed at once because its rows are not needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty (no shadow tables and no views), so the tracker watches only the
        // eventS table named last.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "eventS");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration databaseConfiguration) {
        // The 3 is the schema version the helper compares with the stored database version to
        // decide between creating, migrating or simply opening.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Column types and nullability here must equal what onValidateSchema builds below,
                // or every open after creation fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `eventS` (`id` TEXT NOT NULL, `event_name` TEXT NOT NULL, `install_id` TEXT, `fcm_token_status` TEXT, `event_data` TEXT, `occurrence_timestamp` INTEGER NOT NULL, `send_timestamp` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sequence_number` INTEGER NOT NULL, `client_name` TEXT NOT NULL, `client_version` TEXT NOT NULL, `device_id` TEXT NOT NULL, `project` TEXT NOT NULL, `platform` TEXT NOT NULL, `android_version` INTEGER NOT NULL, `url` TEXT, `utm_source` TEXT, `utm_medium` TEXT, `utm_campaign` TEXT, `utm_term` TEXT, `utm_content` TEXT, `referrer` TEXT, `comes_form_page` TEXT, `comes_from_component` TEXT, `comes_from_meta` TEXT, `user_order_count` INTEGER NOT NULL, `user_type` TEXT, `ga_4id` TEXT, `try_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_eventS_occurrence_timestamp` ON `eventS` (`occurrence_timestamp`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored in row 42 is the same string passed to RoomOpenHelper
                // below; the helper compares the two on open to detect a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8fc7fa6626dd95e203fdd3579660430')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `eventS`");
                List list = EventDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List list = EventDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so a
                // callback that queries or observes sees a ready database.
                EventDatabase_Impl.this.mDatabase = _db;
                EventDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List list = EventDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before any migration step; this database declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                HashMap hashMap = new HashMap(30);
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and created-from; id is the only column with a primary-key
                // position, 1.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, 1));
                hashMap.put("install_id", new TableInfo.Column("install_id", "TEXT", false, 0, null, 1));
                hashMap.put("fcm_token_status", new TableInfo.Column("fcm_token_status", "TEXT", false, 0, null, 1));
                hashMap.put("event_data", new TableInfo.Column("event_data", "TEXT", false, 0, null, 1));
                hashMap.put("occurrence_timestamp", new TableInfo.Column("occurrence_timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("send_timestamp", new TableInfo.Column("send_timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                hashMap.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, 1));
                hashMap.put("sequence_number", new TableInfo.Column("sequence_number", "INTEGER", true, 0, null, 1));
                hashMap.put("client_name", new TableInfo.Column("client_name", "TEXT", true, 0, null, 1));
                hashMap.put("client_version", new TableInfo.Column("client_version", "TEXT", true, 0, null, 1));
                hashMap.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, 1));
                hashMap.put("project", new TableInfo.Column("project", "TEXT", true, 0, null, 1));
                hashMap.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, 1));
                hashMap.put("android_version", new TableInfo.Column("android_version", "INTEGER", true, 0, null, 1));
                hashMap.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                hashMap.put("utm_source", new TableInfo.Column("utm_source", "TEXT", false, 0, null, 1));
                hashMap.put("utm_medium", new TableInfo.Column("utm_medium", "TEXT", false, 0, null, 1));
                hashMap.put("utm_campaign", new TableInfo.Column("utm_campaign", "TEXT", false, 0, null, 1));
                hashMap.put("utm_term", new TableInfo.Column("utm_term", "TEXT", false, 0, null, 1));
                hashMap.put("utm_content", new TableInfo.Column("utm_content", "TEXT", false, 0, null, 1));
                hashMap.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0, null, 1));
                hashMap.put("comes_form_page", new TableInfo.Column("comes_form_page", "TEXT", false, 0, null, 1));
                hashMap.put("comes_from_component", new TableInfo.Column("comes_from_component", "TEXT", false, 0, null, 1));
                hashMap.put("comes_from_meta", new TableInfo.Column("comes_from_meta", "TEXT", false, 0, null, 1));
                hashMap.put("user_order_count", new TableInfo.Column("user_order_count", "INTEGER", true, 0, null, 1));
                hashMap.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, 1));
                hashMap.put("ga_4id", new TableInfo.Column("ga_4id", "TEXT", false, 0, null, 1));
                hashMap.put("try_count", new TableInfo.Column("try_count", "INTEGER", true, 0, null, 1));
                // The empty set means no foreign keys are expected; the second set holds the one
                // non-unique ascending index on occurrence_timestamp.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_eventS_occurrence_timestamp", false, Arrays.asList("occurrence_timestamp"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("eventS", hashMap, hashSet, hashSet2);
                TableInfo tableInfoRead = TableInfo.read(_db, "eventS");
                // Validation needs an exact match of columns, keys and indices; for example, a
                // live table where try_count allowed NULL would differ in that column's not-null
                // flag and fail.
                if (tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message prints the expected and found table info side by side, so
                // the mismatch can be read from the resulting error.
                return new RoomOpenHelper.ValidationResult(false, "eventS(com.bratera.app.khabarchin.data.datasource.local.model.DbEvent).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
            }
        }, "c8fc7fa6626dd95e203fdd3579660430", "c283fa8ab04022ea1a011d7bf5fe4d55");
        // The RoomOpenHelper becomes the SQLite callback, so create, upgrade, downgrade and open
        // events all flow through the delegate above. The name comes from the configuration, and a
        // null name gives an in-memory database.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override
    public EventDao eventDao() {
        EventDao eventDao;
        // Fast path with no lock once the DAO exists.
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing past the first check still
            // create only one EventDao_Impl.
            if (this._eventDao == null) {
                this._eventDao = new EventDao_Impl(this);
            }
            eventDao = this._eventDao;
        }
        return eventDao;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so an empty list is returned for any spec map.
        return new ArrayList();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the converter classes its implementation reports, so Room can check
        // that those converters were supplied when the database is built.
        HashMap map = new HashMap();
        map.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return map;
    }
}
