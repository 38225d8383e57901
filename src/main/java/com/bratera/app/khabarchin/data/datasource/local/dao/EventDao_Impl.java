/*
 * Persists DbEvent records in the events table of a Room-backed SQLite database and reads them
 * back as lists or as a count. The constructor builds an INSERT OR REPLACE adapter, a delete-by-id
 * adapter and four shared SQL statements. Apart from insertAndPrune, each suspending method hands
 * a Callable to CoroutinesRoom.execute. Write Callables wrap their statement in a begin,
 * mark-successful, end transaction, and read Callables map cursor rows column by column into
 * DbEvent objects. The event_data column alone goes through EventConverters, which is fetched
 * lazily from the database and cached in one field. The insert binding and the three list reads
 * share that cached converter.
 */
package com.bratera.app.khabarchin.data.datasource.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratera.app.khabarchin.data.datasource.local.EventConverters;
import com.bratera.app.khabarchin.data.datasource.local.model.DbEvent;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements EventDao against one RoomDatabase passed in at construction. Every adapter, shared
 * statement and converter lookup below is tied to that same database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Database used for every transaction, query, compiled statement and type-converter lookup in
  // this class.
  private final RoomDatabase __db;

  // Adapter whose SQL uses INSERT OR REPLACE. A row that breaks a uniqueness constraint replaces
  // the stored row instead of making the insert fail. It serves both single and list inserts.
  private final EntityInsertionAdapter<DbEvent> __insertionAdapterOfDbEvent;

  // Adapter that deletes by the id column only. Every other field of the DbEvent passed to it is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<DbEvent> __deletionAdapterOfDbEvent;

  // Shared statements are reused across calls. Each use must acquire the statement, bind its
  // arguments and release it again, which the write methods do in their outer finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfIncrementTryCount;

  // Single-row delete keyed by the event id string.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Bulk delete of the rows with the lowest occurrence_timestamp values, with the row count bound
  // at call time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  // Unconditional delete of every row; its update count is passed back to the caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Cache for the converter instance. It starts null and is filled by the synchronized getter at
  // the end of the class, so code should go through that getter rather than read this field.
  private EventConverters __eventConverters;

  // Only builds the adapter and statement objects; no SQL runs here. Each object supplies its SQL
  // through createQuery and works against the database given here.
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbEvent = new EntityInsertionAdapter<DbEvent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty columns match thirty placeholders. Placeholder n takes the value bound at index n
        // in bind below, so adding, removing or reordering a column means changing both places in
        // step. The column spelled comes_form_page must match the name the read methods look up.
        return "INSERT OR REPLACE INTO `eventS` (`id`,`event_name`,`install_id`,`fcm_token_status`,`event_data`,`occurrence_timestamp`,`send_timestamp`,`user_id`,`session_id`,`sequence_number`,`client_name`,`client_version`,`device_id`,`project`,`platform`,`android_version`,`url`,`utm_source`,`utm_medium`,`utm_campaign`,`utm_term`,`utm_content`,`referrer`,`comes_form_page`,`comes_from_component`,`comes_from_meta`,`user_order_count`,`user_type`,`ga_4id`,`try_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one DbEvent into the thirty placeholders. Nullable string fields go through
      // bindNull, because a null given to bindString is rejected by the SQLite binding. Fields
      // bound with no check must therefore never be null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbEvent entity) {
        // Id and event name are bound without a null test, so their getters must return a value.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEventName());
        // Nullable text columns follow the same pattern throughout: SQL NULL when the getter
        // returns null, otherwise the string.
        if (entity.getInstallId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInstallId());
        }
        if (entity.getFcmTokenStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFcmTokenStatus());
        }
        // The event data object is turned into a string by the converter. If the converter returns
        // null, the column is stored as SQL NULL rather than an empty string.
        final String _tmp = __getEventConverters().fromJsonObject(entity.getEventData());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Occurrence timestamp, send timestamp and user id are bound as 64-bit integers with no
        // null case.
        statement.bindLong(6, entity.getOccurrenceTimestamp());
        statement.bindLong(7, entity.getSendTimestamp());
        statement.bindLong(8, entity.getUserId());
        // Session id and the client, device, project and platform strings that follow are bound
        // without null checks.
        statement.bindString(9, entity.getSessionId());
        // The sequence number is read back with getInt, so values bound here are expected to fit
        // in an int.
        statement.bindLong(10, entity.getSequenceNumber());
        statement.bindString(11, entity.getClientName());
        statement.bindString(12, entity.getClientVersion());
        statement.bindString(13, entity.getDeviceId());
        statement.bindString(14, entity.getProject());
        statement.bindString(15, entity.getPlatform());
        // Android version is bound as a long and read back as an int.
        statement.bindLong(16, entity.getAndroidVersion());
        if (entity.getUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUrl());
        }
        if (entity.getUtmSource() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUtmSource());
        }
        if (entity.getUtmMedium() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUtmMedium());
        }
        if (entity.getUtmCampaign() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUtmCampaign());
        }
        if (entity.getUtmTerm() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUtmTerm());
        }
        if (entity.getUtmContent() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUtmContent());
        }
        if (entity.getReferrer() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getReferrer());
        }
        if (entity.getComesFromPage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getComesFromPage());
        }
        if (entity.getComesFromComponent() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getComesFromComponent());
        }
        if (entity.getComesFromMeta() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getComesFromMeta());
        }
        // User order count has no null branch, so it is always stored as a number.
        statement.bindLong(27, entity.getUserOrderCount());
        if (entity.getUserType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getUserType());
        }
        if (entity.getGa4Id() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getGa4Id());
        }
        // Try count is the last placeholder, index 30. The UPDATE in incrementTryCount later
        // raises this stored value in place.
        statement.bindLong(30, entity.getTryCount());
      }
    };
    // Delete adapter. Room runs its statement once for each entity handed to it.
    this.__deletionAdapterOfDbEvent = new EntityDeletionOrUpdateAdapter<DbEvent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `eventS` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbEvent entity) {
        // Only the id is bound, so two DbEvent objects with the same id delete the same row.
        statement.bindString(1, entity.getId());
      }
    };
    // Raises try_count inside SQL, so no value is read into Java and written back. An id that
    // matches no row changes nothing and raises no error.
    this.__preparedStmtOfIncrementTryCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE eventS SET try_count = try_count + 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite compares table names case-insensitively, so events here and eventS in the other
        // statements refer to the same table.
        final String _query = "DELETE FROM events WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery picks the ids of the first ? rows by ascending occurrence_timestamp, and
        // the outer DELETE removes them. With timestamps 10, 20 and 30 and a bound value of 2, the
        // rows at 10 and 20 go. Zero deletes nothing. In SQLite a negative LIMIT means no limit,
        // so a negative count deletes every row.
        final String _query = "DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY occurrence_timestamp ASC LIMIT ?) ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  // The true flag marks the block as a write that runs inside a transaction. The caller suspends
  // until the Callable returns Unit.
  @Override
  public Object insert(final DbEvent event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to commit. If
        // insert throws, the finally block still ends the transaction, and because the transaction
        // was never marked successful it rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbEvent.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is inserted in one transaction, so a failure on any element rolls back every
  // row from this call. An empty list commits without writing anything.
  @Override
  public Object insertAll(final List<DbEvent> events, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its INSERT OR REPLACE once per element, reusing one
          // acquired statement.
          __insertionAdapterOfDbEvent.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction suspends the caller until the transaction ends. The lambda receives the
  // transaction's continuation and passes this DAO, the event and maxCount to the interface's
  // default body. Any calls that body makes back through this DAO run on the same transaction, and
  // an exception from it rolls the transaction back.
  @Override
  public Object insertAndPrune(final DbEvent event, final int maxCount,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insert-and-prune logic inside one transaction
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> EventDao.DefaultImpls.insertAndPrune(EventDao_Impl.this, event, maxCount, __cont),
        $completion);
  }

  // Deletes the row whose id equals event.getId(). A missing row is not an error, and the caller
  // gets Unit rather than a count.
  @Override
  public Object delete(final DbEvent event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, and that value is dropped here.
          __deletionAdapterOfDbEvent.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The false flag means a plain read outside a transaction. The cancellation signal lets a
  // cancelled coroutine abort the running query. The SQL has no ORDER BY, so rows come back in
  // whatever order SQLite returns them.
  @Override
  public Object getAll(final Continuation<? super List<DbEvent>> $completion) {
    final String _sql = "SELECT * FROM eventS";
    // The zero is the count of bind arguments. The query object is taken from a pool at call time
    // and given back by release in the finally block, so it is built once per call, not once per
    // instance.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbEvent>>() {
      @Override
      @NonNull
      public List<DbEvent> call() throws Exception {
        // The false argument asks for the cursor to be read directly rather than copied first. The
        // null is the cancellation signal for this particular query call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query by name, and the lookup throws if a column
          // is absent. Reads therefore do not depend on the column order that SELECT * produces.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, "install_id");
          final int _cursorIndexOfFcmTokenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fcm_token_status");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "event_data");
          final int _cursorIndexOfOccurrenceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_timestamp");
          final int _cursorIndexOfSendTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "send_timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "client_version");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUtmSource = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_source");
          final int _cursorIndexOfUtmMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_medium");
          final int _cursorIndexOfUtmCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_campaign");
          final int _cursorIndexOfUtmTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_term");
          final int _cursorIndexOfUtmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_content");
          final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(_cursor, "referrer");
          // The name looked up here must stay spelled as in the INSERT column list, or the lookup
          // throws.
          final int _cursorIndexOfComesFromPage = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_form_page");
          final int _cursorIndexOfComesFromComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_from_component");
          final int _cursorIndexOfComesFromMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_from_meta");
          final int _cursorIndexOfUserOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_order_count");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfGa4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "ga_4id");
          final int _cursorIndexOfTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "try_count");
          // Pre-sized to the cursor's row count. An empty table gives an empty list, not null.
          final List<DbEvent> _result = new ArrayList<DbEvent>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends when it returns false.
          while (_cursor.moveToNext()) {
            final DbEvent _item;
            final String _tmpId;
            // Columns bound without null checks are read directly, with no isNull test.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpInstallId;
            // Each nullable column is tested with isNull before reading, mirroring the bindNull
            // branches in the insert binding.
            if (_cursor.isNull(_cursorIndexOfInstallId)) {
              _tmpInstallId = null;
            } else {
              _tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
            }
            final String _tmpFcmTokenStatus;
            if (_cursor.isNull(_cursorIndexOfFcmTokenStatus)) {
              _tmpFcmTokenStatus = null;
            } else {
              _tmpFcmTokenStatus = _cursor.getString(_cursorIndexOfFcmTokenStatus);
            }
            final JsonObject _tmpEventData;
            final String _tmp;
            // The raw string, or null, is always passed to the converter, so the converter alone
            // decides what a stored NULL becomes in the DbEvent.
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventData);
            }
            _tmpEventData = __getEventConverters().toJsonObject(_tmp);
            final long _tmpOccurrenceTimestamp;
            _tmpOccurrenceTimestamp = _cursor.getLong(_cursorIndexOfOccurrenceTimestamp);
            final long _tmpSendTimestamp;
            _tmpSendTimestamp = _cursor.getLong(_cursorIndexOfSendTimestamp);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final int _tmpSequenceNumber;
            // Sequence number, Android version, order count and try count are read as int,
            // although they were bound as long.
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final String _tmpClientVersion;
            _tmpClientVersion = _cursor.getString(_cursorIndexOfClientVersion);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpProject;
            _tmpProject = _cursor.getString(_cursorIndexOfProject);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final int _tmpAndroidVersion;
            _tmpAndroidVersion = _cursor.getInt(_cursorIndexOfAndroidVersion);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUtmSource;
            if (_cursor.isNull(_cursorIndexOfUtmSource)) {
              _tmpUtmSource = null;
            } else {
              _tmpUtmSource = _cursor.getString(_cursorIndexOfUtmSource);
            }
            final String _tmpUtmMedium;
            if (_cursor.isNull(_cursorIndexOfUtmMedium)) {
              _tmpUtmMedium = null;
            } else {
              _tmpUtmMedium = _cursor.getString(_cursorIndexOfUtmMedium);
            }
            final String _tmpUtmCampaign;
            if (_cursor.isNull(_cursorIndexOfUtmCampaign)) {
              _tmpUtmCampaign = null;
            } else {
              _tmpUtmCampaign = _cursor.getString(_cursorIndexOfUtmCampaign);
            }
            final String _tmpUtmTerm;
            if (_cursor.isNull(_cursorIndexOfUtmTerm)) {
              _tmpUtmTerm = null;
            } else {
              _tmpUtmTerm = _cursor.getString(_cursorIndexOfUtmTerm);
            }
            final String _tmpUtmContent;
            if (_cursor.isNull(_cursorIndexOfUtmContent)) {
              _tmpUtmContent = null;
            } else {
              _tmpUtmContent = _cursor.getString(_cursorIndexOfUtmContent);
            }
            final String _tmpReferrer;
            if (_cursor.isNull(_cursorIndexOfReferrer)) {
              _tmpReferrer = null;
            } else {
              _tmpReferrer = _cursor.getString(_cursorIndexOfReferrer);
            }
            final String _tmpComesFromPage;
            if (_cursor.isNull(_cursorIndexOfComesFromPage)) {
              _tmpComesFromPage = null;
            } else {
              _tmpComesFromPage = _cursor.getString(_cursorIndexOfComesFromPage);
            }
            final String _tmpComesFromComponent;
            if (_cursor.isNull(_cursorIndexOfComesFromComponent)) {
              _tmpComesFromComponent = null;
            } else {
              _tmpComesFromComponent = _cursor.getString(_cursorIndexOfComesFromComponent);
            }
            final String _tmpComesFromMeta;
            if (_cursor.isNull(_cursorIndexOfComesFromMeta)) {
              _tmpComesFromMeta = null;
            } else {
              _tmpComesFromMeta = _cursor.getString(_cursorIndexOfComesFromMeta);
            }
            final int _tmpUserOrderCount;
            _tmpUserOrderCount = _cursor.getInt(_cursorIndexOfUserOrderCount);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpGa4Id;
            if (_cursor.isNull(_cursorIndexOfGa4Id)) {
              _tmpGa4Id = null;
            } else {
              _tmpGa4Id = _cursor.getString(_cursorIndexOfGa4Id);
            }
            final int _tmpTryCount;
            _tmpTryCount = _cursor.getInt(_cursorIndexOfTryCount);
            // Arguments are positional and must follow the DbEvent constructor's parameter order
            // exactly. Swapping two String arguments would still compile and would silently mix up
            // fields.
            _item = new DbEvent(_tmpId,_tmpEventName,_tmpInstallId,_tmpFcmTokenStatus,_tmpEventData,_tmpOccurrenceTimestamp,_tmpSendTimestamp,_tmpUserId,_tmpSessionId,_tmpSequenceNumber,_tmpClientName,_tmpClientVersion,_tmpDeviceId,_tmpProject,_tmpPlatform,_tmpAndroidVersion,_tmpUrl,_tmpUtmSource,_tmpUtmMedium,_tmpUtmCampaign,_tmpUtmTerm,_tmpUtmContent,_tmpReferrer,_tmpComesFromPage,_tmpComesFromComponent,_tmpComesFromMeta,_tmpUserOrderCount,_tmpUserType,_tmpGa4Id,_tmpTryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool. After release the pooled
          // object may be reused by another query, so it must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns up to limit rows, newest occurrence_timestamp first. With timestamps 5, 9 and 7 and a
  // limit of 2, the result is the rows at 9 then 7. A negative limit returns every row, because
  // SQLite treats it as unbounded.
  @Override
  public Object getLatestEvents(final int limit, final Continuation<? super List<DbEvent>> $completion) {
    final String _sql = "SELECT * FROM eventS ORDER BY occurrence_timestamp DESC LIMIT ?";
    // One bind argument is declared, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound on the calling thread before execute, so the Callable only runs the
    // prepared query.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbEvent>>() {
      @Override
      @NonNull
      public List<DbEvent> call() throws Exception {
        // From here on the mapping is the same as in getAll. A column change has to be repeated in
        // all three list reads and in the insert binding.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, "install_id");
          final int _cursorIndexOfFcmTokenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fcm_token_status");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "event_data");
          final int _cursorIndexOfOccurrenceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_timestamp");
          final int _cursorIndexOfSendTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "send_timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "client_version");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUtmSource = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_source");
          final int _cursorIndexOfUtmMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_medium");
          final int _cursorIndexOfUtmCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_campaign");
          final int _cursorIndexOfUtmTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_term");
          final int _cursorIndexOfUtmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_content");
          final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(_cursor, "referrer");
          final int _cursorIndexOfComesFromPage = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_form_page");
          final int _cursorIndexOfComesFromComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_from_component");
          final int _cursorIndexOfComesFromMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_from_meta");
          final int _cursorIndexOfUserOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_order_count");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfGa4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "ga_4id");
          final int _cursorIndexOfTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "try_count");
          // Capacity equals the row count, which is at most limit here.
          final List<DbEvent> _result = new ArrayList<DbEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbEvent _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpInstallId;
            if (_cursor.isNull(_cursorIndexOfInstallId)) {
              _tmpInstallId = null;
            } else {
              _tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
            }
            final String _tmpFcmTokenStatus;
            if (_cursor.isNull(_cursorIndexOfFcmTokenStatus)) {
              _tmpFcmTokenStatus = null;
            } else {
              _tmpFcmTokenStatus = _cursor.getString(_cursorIndexOfFcmTokenStatus);
            }
            // Same converter path as getAll, so event data read here decodes identically.
            final JsonObject _tmpEventData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventData);
            }
            _tmpEventData = __getEventConverters().toJsonObject(_tmp);
            final long _tmpOccurrenceTimestamp;
            _tmpOccurrenceTimestamp = _cursor.getLong(_cursorIndexOfOccurrenceTimestamp);
            final long _tmpSendTimestamp;
            _tmpSendTimestamp = _cursor.getLong(_cursorIndexOfSendTimestamp);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final String _tmpClientVersion;
            _tmpClientVersion = _cursor.getString(_cursorIndexOfClientVersion);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpProject;
            _tmpProject = _cursor.getString(_cursorIndexOfProject);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final int _tmpAndroidVersion;
            _tmpAndroidVersion = _cursor.getInt(_cursorIndexOfAndroidVersion);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUtmSource;
            if (_cursor.isNull(_cursorIndexOfUtmSource)) {
              _tmpUtmSource = null;
            } else {
              _tmpUtmSource = _cursor.getString(_cursorIndexOfUtmSource);
            }
            final String _tmpUtmMedium;
            if (_cursor.isNull(_cursorIndexOfUtmMedium)) {
              _tmpUtmMedium = null;
            } else {
              _tmpUtmMedium = _cursor.getString(_cursorIndexOfUtmMedium);
            }
            final String _tmpUtmCampaign;
            if (_cursor.isNull(_cursorIndexOfUtmCampaign)) {
              _tmpUtmCampaign = null;
            } else {
              _tmpUtmCampaign = _cursor.getString(_cursorIndexOfUtmCampaign);
            }
            final String _tmpUtmTerm;
            if (_cursor.isNull(_cursorIndexOfUtmTerm)) {
              _tmpUtmTerm = null;
            } else {
              _tmpUtmTerm = _cursor.getString(_cursorIndexOfUtmTerm);
            }
            final String _tmpUtmContent;
            if (_cursor.isNull(_cursorIndexOfUtmContent)) {
              _tmpUtmContent = null;
            } else {
              _tmpUtmContent = _cursor.getString(_cursorIndexOfUtmContent);
            }
            final String _tmpReferrer;
            if (_cursor.isNull(_cursorIndexOfReferrer)) {
              _tmpReferrer = null;
            } else {
              _tmpReferrer = _cursor.getString(_cursorIndexOfReferrer);
            }
            final String _tmpComesFromPage;
            if (_cursor.isNull(_cursorIndexOfComesFromPage)) {
              _tmpComesFromPage = null;
            } else {
              _tmpComesFromPage = _cursor.getString(_cursorIndexOfComesFromPage);
            }
            final String _tmpComesFromComponent;
            if (_cursor.isNull(_cursorIndexOfComesFromComponent)) {
              _tmpComesFromComponent = null;
            } else {
              _tmpComesFromComponent = _cursor.getString(_cursorIndexOfComesFromComponent);
            }
            final String _tmpComesFromMeta;
            if (_cursor.isNull(_cursorIndexOfComesFromMeta)) {
              _tmpComesFromMeta = null;
            } else {
              _tmpComesFromMeta = _cursor.getString(_cursorIndexOfComesFromMeta);
            }
            final int _tmpUserOrderCount;
            _tmpUserOrderCount = _cursor.getInt(_cursorIndexOfUserOrderCount);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpGa4Id;
            if (_cursor.isNull(_cursorIndexOfGa4Id)) {
              _tmpGa4Id = null;
            } else {
              _tmpGa4Id = _cursor.getString(_cursorIndexOfGa4Id);
            }
            final int _tmpTryCount;
            _tmpTryCount = _cursor.getInt(_cursorIndexOfTryCount);
            // Same positional DbEvent construction as in getAll. Keep the two in step with the
            // constructor.
            _item = new DbEvent(_tmpId,_tmpEventName,_tmpInstallId,_tmpFcmTokenStatus,_tmpEventData,_tmpOccurrenceTimestamp,_tmpSendTimestamp,_tmpUserId,_tmpSessionId,_tmpSequenceNumber,_tmpClientName,_tmpClientVersion,_tmpDeviceId,_tmpProject,_tmpPlatform,_tmpAndroidVersion,_tmpUrl,_tmpUtmSource,_tmpUtmMedium,_tmpUtmCampaign,_tmpUtmTerm,_tmpUtmContent,_tmpReferrer,_tmpComesFromPage,_tmpComesFromComponent,_tmpComesFromMeta,_tmpUserOrderCount,_tmpUserType,_tmpGa4Id,_tmpTryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns up to limit rows, oldest occurrence_timestamp first. For the same count and an
  // unchanged table, it looks at the same end of the ordering as deleteOldest. Rows tied on
  // timestamp may still be picked differently by the two queries, since their order among ties is
  // not fixed.
  @Override
  public Object getOldestEvents(final int limit,
      final Continuation<? super List<DbEvent>> $completion) {
    final String _sql = "SELECT * FROM eventS ORDER BY occurrence_timestamp ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, with the same unbounded meaning for a negative value as in the newest-first
    // query.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbEvent>>() {
      @Override
      @NonNull
      public List<DbEvent> call() throws Exception {
        // From here on the row mapping matches the other two list reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, "install_id");
          final int _cursorIndexOfFcmTokenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fcm_token_status");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "event_data");
          final int _cursorIndexOfOccurrenceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_timestamp");
          final int _cursorIndexOfSendTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "send_timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "client_version");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUtmSource = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_source");
          final int _cursorIndexOfUtmMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_medium");
          final int _cursorIndexOfUtmCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_campaign");
          final int _cursorIndexOfUtmTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_term");
          final int _cursorIndexOfUtmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_content");
          final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(_cursor, "referrer");
          final int _cursorIndexOfComesFromPage = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_form_page");
          final int _cursorIndexOfComesFromComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_from_component");
          final int _cursorIndexOfComesFromMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "comes_from_meta");
          final int _cursorIndexOfUserOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_order_count");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfGa4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "ga_4id");
          final int _cursorIndexOfTryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "try_count");
          final List<DbEvent> _result = new ArrayList<DbEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbEvent _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpInstallId;
            if (_cursor.isNull(_cursorIndexOfInstallId)) {
              _tmpInstallId = null;
            } else {
              _tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
            }
            final String _tmpFcmTokenStatus;
            if (_cursor.isNull(_cursorIndexOfFcmTokenStatus)) {
              _tmpFcmTokenStatus = null;
            } else {
              _tmpFcmTokenStatus = _cursor.getString(_cursorIndexOfFcmTokenStatus);
            }
            final JsonObject _tmpEventData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventData);
            }
            // The converter is fetched through the synchronized getter, so this read and a
            // concurrent insert binding use one cached instance.
            _tmpEventData = __getEventConverters().toJsonObject(_tmp);
            final long _tmpOccurrenceTimestamp;
            _tmpOccurrenceTimestamp = _cursor.getLong(_cursorIndexOfOccurrenceTimestamp);
            final long _tmpSendTimestamp;
            _tmpSendTimestamp = _cursor.getLong(_cursorIndexOfSendTimestamp);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final String _tmpClientVersion;
            _tmpClientVersion = _cursor.getString(_cursorIndexOfClientVersion);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpProject;
            _tmpProject = _cursor.getString(_cursorIndexOfProject);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final int _tmpAndroidVersion;
            _tmpAndroidVersion = _cursor.getInt(_cursorIndexOfAndroidVersion);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUtmSource;
            if (_cursor.isNull(_cursorIndexOfUtmSource)) {
              _tmpUtmSource = null;
            } else {
              _tmpUtmSource = _cursor.getString(_cursorIndexOfUtmSource);
            }
            final String _tmpUtmMedium;
            if (_cursor.isNull(_cursorIndexOfUtmMedium)) {
              _tmpUtmMedium = null;
            } else {
              _tmpUtmMedium = _cursor.getString(_cursorIndexOfUtmMedium);
            }
            final String _tmpUtmCampaign;
            if (_cursor.isNull(_cursorIndexOfUtmCampaign)) {
              _tmpUtmCampaign = null;
            } else {
              _tmpUtmCampaign = _cursor.getString(_cursorIndexOfUtmCampaign);
            }
            final String _tmpUtmTerm;
            if (_cursor.isNull(_cursorIndexOfUtmTerm)) {
              _tmpUtmTerm = null;
            } else {
              _tmpUtmTerm = _cursor.getString(_cursorIndexOfUtmTerm);
            }
            final String _tmpUtmContent;
            if (_cursor.isNull(_cursorIndexOfUtmContent)) {
              _tmpUtmContent = null;
            } else {
              _tmpUtmContent = _cursor.getString(_cursorIndexOfUtmContent);
            }
            final String _tmpReferrer;
            if (_cursor.isNull(_cursorIndexOfReferrer)) {
              _tmpReferrer = null;
            } else {
              _tmpReferrer = _cursor.getString(_cursorIndexOfReferrer);
            }
            final String _tmpComesFromPage;
            if (_cursor.isNull(_cursorIndexOfComesFromPage)) {
              _tmpComesFromPage = null;
            } else {
              _tmpComesFromPage = _cursor.getString(_cursorIndexOfComesFromPage);
            }
            final String _tmpComesFromComponent;
            if (_cursor.isNull(_cursorIndexOfComesFromComponent)) {
              _tmpComesFromComponent = null;
            } else {
              _tmpComesFromComponent = _cursor.getString(_cursorIndexOfComesFromComponent);
            }
            final String _tmpComesFromMeta;
            if (_cursor.isNull(_cursorIndexOfComesFromMeta)) {
              _tmpComesFromMeta = null;
            } else {
              _tmpComesFromMeta = _cursor.getString(_cursorIndexOfComesFromMeta);
            }
            final int _tmpUserOrderCount;
            _tmpUserOrderCount = _cursor.getInt(_cursorIndexOfUserOrderCount);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpGa4Id;
            if (_cursor.isNull(_cursorIndexOfGa4Id)) {
              _tmpGa4Id = null;
            } else {
              _tmpGa4Id = _cursor.getString(_cursorIndexOfGa4Id);
            }
            final int _tmpTryCount;
            _tmpTryCount = _cursor.getInt(_cursorIndexOfTryCount);
            // Same positional construction, and the same ordering rule, as in the other list
            // reads.
            _item = new DbEvent(_tmpId,_tmpEventName,_tmpInstallId,_tmpFcmTokenStatus,_tmpEventData,_tmpOccurrenceTimestamp,_tmpSendTimestamp,_tmpUserId,_tmpSessionId,_tmpSequenceNumber,_tmpClientName,_tmpClientVersion,_tmpDeviceId,_tmpProject,_tmpPlatform,_tmpAndroidVersion,_tmpUrl,_tmpUtmSource,_tmpUtmMedium,_tmpUtmCampaign,_tmpUtmTerm,_tmpUtmContent,_tmpReferrer,_tmpComesFromPage,_tmpComesFromComponent,_tmpComesFromMeta,_tmpUserOrderCount,_tmpUserType,_tmpGa4Id,_tmpTryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both resources are freed even when the query or the mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Raises the stored try_count by one for the given id. The new value is not returned, and an
  // unknown id changes no row.
  @Override
  public Object incrementTryCount(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. The outer
        // finally releases it even if beginTransaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementTryCount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed, which is 0 or more, and the
            // value is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release must pair with acquire. Without it, later calls could not reuse the cached
          // statement.
          __preparedStmtOfIncrementTryCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the row whose id equals eventId, with no result returned. Missing ids are silently
  // ignored.
  @Override
  public Object deleteById(final String eventId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release order as incrementTryCount.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, eventId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the count rows with the lowest occurrence_timestamp through the shared statement. The
  // int count is bound as a long.
  @Override
  public Object deleteOldest(final int count, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
        int _argIndex = 1;
        // The bound value fills the LIMIT inside the subquery. Zero removes nothing and a negative
        // value removes every row.
        _stmt.bindLong(_argIndex, count);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so that a failed delete still hands the statement back.
          __preparedStmtOfDeleteOldest.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns how many rows were removed, boxed as an Integer. An already empty table yields 0.
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count is captured inside the transaction and returned only after the transaction
            // has been marked successful.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in the list. The SQL is built on each call because the number of
  // placeholders depends on the list size.
  @Override
  public Object deleteByIds(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM events WHERE id IN (");
        final int _inputSize = ids.size();
        // Appends one question mark per id, separated by commas. Three ids give id IN (?,?,?). An
        // empty list gives IN (), which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call instead of using a shared statement, because the SQL text
        // changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are 1-based, so the first id binds at index 1 and the counter advances once
        // per element. Duplicate ids just repeat a value in the IN list.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Counts all rows without a transaction. The query is acquired at call time and released when
  // the Callable ends.
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM eventS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields a single row. The else branch returns 0 if the cursor holds no row at
          // all.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column in the result, so no lookup by name is needed.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists EventConverters as the one converter class this DAO needs, so Room knows which converter
  // the database must provide.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(EventConverters.class);
  }

  // Fetches the converter from the database on the first call and returns the cached instance
  // after that. It is synchronized so that insert bindings and reads on different threads cannot
  // both run the lookup at once or see a partly set field.
  private synchronized EventConverters __getEventConverters() {
    if (__eventConverters == null) {
      __eventConverters = __db.getTypeConverter(EventConverters.class);
    }
    return __eventConverters;
  }
}
