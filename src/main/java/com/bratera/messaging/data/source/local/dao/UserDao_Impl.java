/*
 * Implements UserDao on a Room database for the `users` table. insertUser writes a whole User
 * through an INSERT OR REPLACE adapter inside a transaction. blockUser changes one flag using a
 * shared compiled UPDATE. Each getUser overload runs a single-row SELECT keyed on user_id or
 * hashId, and both map columns back into a User with identical code. Dates go through the
 * DateTypeConverter field, booleans are stored as 1/0, and the optional Vendor is flattened into
 * the `id` and `name` columns. The insert SQL, the bind positions and the column names read back
 * must change together.
 */
package com.bratera.messaging.data.source.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.model.Vendor;
import com.bratera.messaging.data.source.local.DateTypeConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class UserDao_Impl implements UserDao {
    /**
     * Shared handle used for every transaction and query in this class.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter < User > userInsertionAdapter;

    /**
     * Converts lastActivity to a number on insert and back to a date on read.
     */
    public final DateTypeConverter dateConverter = new DateTypeConverter();

    /**
     * Compiled once and lent out with acquire; blockUser releases it in finally so the next call
     * can reuse it.
     */
    public final SharedSQLiteStatement blockUserStatement;

    public UserDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.userInsertionAdapter = new EntityInsertionAdapter < User > (__db) {
            @Override
            public String createQuery() {
                // A row clashing with an existing key is replaced rather than rejected.
                // Placeholders follow this column order, which differs from the User constructor:
                // conversationRespondTime comes first here but is the last constructor argument.
                return "INSERT OR REPLACE INTO `users` (`conversationRespondTime`,`user_id`,`hashId`,`fullName`,`avatarUrl`,`lastActivity`,`blockedByCurrentUser`,`active`,`userType`,`id`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                if (value.getConversationRespondTime() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConversationRespondTime());
                }
                // The user id is a primitive, always bound as a number at position 2.
                stmt.bindLong(2, value.getId());
                if (value.getHashId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHashId());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFullName());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatarUrl());
                }
                final Long _tmp;
                // A null date from the converter is bound as NULL.
                _tmp = dateConverter.dateToTimestamp(value.getLastActivity());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final int _tmp_1;
                // Both boolean flags are stored as 1 or 0, and the readers treat any non-zero
                // value as true.
                _tmp_1 = value.isBlockedByCurrentUser() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isActive() ? 1 : 0;
                stmt.bindLong(8, _tmp_2);
                // userType is bound as a number without a null branch.
                stmt.bindLong(9, value.getUserType());
                final Vendor _tmpVendor;
                _tmpVendor = value.getVendor();
                // The vendor is flattened into the `id` and `name` columns. A null vendor writes
                // NULL to both, which the readers turn back into a null Vendor.
                if (_tmpVendor != null) {
                    stmt.bindLong(10, _tmpVendor.getId());
                    if (_tmpVendor.getName() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpVendor.getName());
                    }
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
            }
        };
        this.blockUserStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The flag is the first placeholder and the user id the second; the bind positions
                // in blockUser follow this order.
                return "UPDATE users SET blockedByCurrentUser = ? WHERE user_id = ?";
            }
        };
    }

    @Override
    public void insertUser(final User user) {
        this.database.assertNotSuspendingTransaction();
        // The single insert runs in a transaction, so if it throws, endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            this.userInsertionAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void blockUser(final int userId, final boolean isBlockedByCurrentUser) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.blockUserStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The boolean becomes 1 or 0 to match how the insert stores it. Example: blockUser(42,
        // true) binds 1 at position 1 and 42 at position 2.
        _tmp = isBlockedByCurrentUser ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so an unknown user id changes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after the transaction ends, inside finally, so the statement returns for
            // reuse even on failure.
            this.blockUserStatement.release(_stmt);
        }
    }

    @Override
    public User getUser(final int userId) {
        // Pooled query for one argument, handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE user_id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        this.database.assertNotSuspendingTransaction();
        // Runs on the calling thread, without copying the cursor and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Positions are looked up by name. A missing column throws here rather than mapping
            // the wrong data.
            final int _cursorIndexOfConversationRespondTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationRespondTime");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfHashId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
            final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
            final int _cursorIndexOfBlockedByCurrentUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByCurrentUser");
            final int _cursorIndexOfActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final User _result;
            // Only the first row is used, and no matching row returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpConversationRespondTime;
                _tmpConversationRespondTime = _cursor.getString(_cursorIndexOfConversationRespondTime);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpHashId;
                _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                final Long _tmp;
                // isNull is checked first so that a NULL column yields a null date instead of a
                // number.
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastActivity);
                }
                final Date _tmpLastActivity;
                _tmpLastActivity = dateConverter.fromTimestamp(_tmp);
                final boolean _tmpBlockedByCurrentUser;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByCurrentUser);
                _tmpBlockedByCurrentUser = _tmp_1 != 0;
                final boolean _tmpActive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_2 != 0;
                final int _tmpUserType;
                _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                final Vendor _tmpVendor;
                // The vendor is null only when both `id` and `name` are NULL. If either one is
                // set, a Vendor is built from both columns.
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    if (!_cursor.isNull(_cursorIndexOfName)) {
                        _tmpVendor = new com.bratera.messaging.data.model.Vendor(_cursor.getInt(_cursorIndexOfId_1), _cursor.getString(_cursorIndexOfName));
                    } else {
                        _tmpVendor = null;
                    }
                } else {
                    _tmpVendor = new com.bratera.messaging.data.model.Vendor(_cursor.getInt(_cursorIndexOfId_1), _cursor.getString(_cursorIndexOfName));
                }
                // Arguments follow the constructor order, not the column order;
                // conversationRespondTime is passed last.
                _result = new com.bratera.messaging.data.model.User(_tmpId, _tmpHashId, _tmpFullName, _tmpAvatarUrl, _tmpLastActivity, _tmpBlockedByCurrentUser, _tmpVendor, _tmpActive, _tmpUserType, _tmpConversationRespondTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public User getUser(final String hashId) {
        // Same mapping as getUser(int), but keyed on hashId. If several rows share a hashId, only
        // the first returned row is used.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE hashId = ?", 1);
        int _argIndex = 1;
        // A null hashId binds NULL. Because `= NULL` never matches in SQL, the method then returns
        // null.
        if (hashId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hashId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfConversationRespondTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationRespondTime");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfHashId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
            final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
            final int _cursorIndexOfBlockedByCurrentUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByCurrentUser");
            final int _cursorIndexOfActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final User _result;
            if (_cursor.moveToFirst()) {
                final String _tmpConversationRespondTime;
                _tmpConversationRespondTime = _cursor.getString(_cursorIndexOfConversationRespondTime);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpHashId;
                _tmpHashId = _cursor.getString(_cursorIndexOfHashId);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastActivity);
                }
                final Date _tmpLastActivity;
                _tmpLastActivity = dateConverter.fromTimestamp(_tmp);
                final boolean _tmpBlockedByCurrentUser;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByCurrentUser);
                _tmpBlockedByCurrentUser = _tmp_1 != 0;
                final boolean _tmpActive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_2 != 0;
                final int _tmpUserType;
                _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                final Vendor _tmpVendor;
                // The vendor rule matches getUser(int); any change to the row mapping must be made
                // in both overloads.
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    if (!_cursor.isNull(_cursorIndexOfName)) {
                        _tmpVendor = new com.bratera.messaging.data.model.Vendor(_cursor.getInt(_cursorIndexOfId_1), _cursor.getString(_cursorIndexOfName));
                    } else {
                        _tmpVendor = null;
                    }
                } else {
                    _tmpVendor = new com.bratera.messaging.data.model.Vendor(_cursor.getInt(_cursorIndexOfId_1), _cursor.getString(_cursorIndexOfName));
                }
                _result = new com.bratera.messaging.data.model.User(_tmpId, _tmpHashId, _tmpFullName, _tmpAvatarUrl, _tmpLastActivity, _tmpBlockedByCurrentUser, _tmpVendor, _tmpActive, _tmpUserType, _tmpConversationRespondTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
