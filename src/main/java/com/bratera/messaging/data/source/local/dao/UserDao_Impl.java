package com.bratera.messaging.data.source.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import b2.c_2;

import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.model.Vendor;
import com.bratera.messaging.data.source.local.DateTypeConverter;

import d2.f_2;

import java.util.Date;

import y1.b_2;
import y1.e_2;
import y1.h_2;

/**
 * Room DAO implementation for the users table. The embedded Vendor occupies the unprefixed id and
 * name columns next to user_id.
 */
public final class UserDao_Impl implements UserDao {
    public final RoomDatabase database;

    public final b_2 < User > userInsertionAdapter;

    public final DateTypeConverter dateConverter = new DateTypeConverter();

    public final h_2 blockUserStatement;

    public UserDao_Impl(RoomDatabase __db) {
        this.database = __db;
        // Replace-on-conflict insert. A user that clashes on a unique key overwrites the whole
        // stored row, including blockedByCurrentUser.
        this.userInsertionAdapter = new b_2 < User > (__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `users` (`conversationRespondTime`,`user_id`,`hashId`,`fullName`,`avatarUrl`,`lastActivity`,`blockedByCurrentUser`,`active`,`userType`,`id`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 stmt, User value) {
                // Slot order follows the column list above, which starts with
                // conversationRespondTime rather than user_id. Keep both in step.
                if (value.getConversationRespondTime() == null) {
                    stmt.o0(1);
                } else {
                    stmt.v(1, value.getConversationRespondTime());
                }
                stmt.V(2, value.getId());
                if (value.getHashId() == null) {
                    stmt.o0(3);
                } else {
                    stmt.v(3, value.getHashId());
                }
                if (value.getFullName() == null) {
                    stmt.o0(4);
                } else {
                    stmt.v(4, value.getFullName());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.o0(5);
                } else {
                    stmt.v(5, value.getAvatarUrl());
                }
                final Long _tmp;
                _tmp = dateConverter.dateToTimestamp(value.getLastActivity());
                if (_tmp == null) {
                    stmt.o0(6);
                } else {
                    stmt.V(6, _tmp);
                }
                final int _tmp_1;
                // Both flags are stored as 1 or 0 and read back with any nonzero value as true.
                _tmp_1 = value.isBlockedByCurrentUser() ? 1 : 0;
                stmt.V(7, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isActive() ? 1 : 0;
                stmt.V(8, _tmp_2);
                stmt.V(9, value.getUserType());
                final Vendor _tmpVendor;
                _tmpVendor = value.getVendor();
                // With a vendor, slot 10 always gets its id, so a stored vendor never reads back
                // as null. Without one, both vendor slots take the null branch.
                if (_tmpVendor != null) {
                    stmt.V(10, _tmpVendor.getId());
                    if (_tmpVendor.getName() == null) {
                        stmt.o0(11);
                    } else {
                        stmt.v(11, _tmpVendor.getName());
                    }
                } else {
                    stmt.o0(10);
                    stmt.o0(11);
                }
            }
        };
        // Built once and reused by blockUser through acquire and release.
        this.blockUserStatement = new h_2(__db) {
            @Override
            public String createQuery() {
                return "UPDATE users SET blockedByCurrentUser = ? WHERE user_id = ?";
            }
        };
    }

    @Override
    public void insertUser(final User user) {
        this.database.assertNotSuspendingTransaction();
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
        final f_2 _stmt = this.blockUserStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isBlockedByCurrentUser ? 1 : 0;
        _stmt.V(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.V(_argIndex, userId);
        this.database.beginTransaction();
        try {
            _stmt.A();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction in finally, on both success and failure.
            this.blockUserStatement.release(_stmt);
        }
    }

    @Override
    public User getUser(final int userId) {
        final e_2 _statement = e_2.c("SELECT * FROM users WHERE user_id = ?", 1);
        int _argIndex = 1;
        _statement.V(_argIndex, userId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            // Columns are found by name because the table's column order starts with
            // conversationRespondTime.
            final int _cursorIndexOfConversationRespondTime = b2.b_2.c(_cursor, "conversationRespondTime");
            final int _cursorIndexOfId = b2.b_2.c(_cursor, "user_id");
            final int _cursorIndexOfHashId = b2.b_2.c(_cursor, "hashId");
            final int _cursorIndexOfFullName = b2.b_2.c(_cursor, "fullName");
            final int _cursorIndexOfAvatarUrl = b2.b_2.c(_cursor, "avatarUrl");
            final int _cursorIndexOfLastActivity = b2.b_2.c(_cursor, "lastActivity");
            final int _cursorIndexOfBlockedByCurrentUser = b2.b_2.c(_cursor, "blockedByCurrentUser");
            final int _cursorIndexOfActive = b2.b_2.c(_cursor, "active");
            final int _cursorIndexOfUserType = b2.b_2.c(_cursor, "userType");
            final int _cursorIndexOfId_1 = b2.b_2.c(_cursor, "id");
            final int _cursorIndexOfName = b2.b_2.c(_cursor, "name");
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
                // A NULL lastActivity reaches the converter as a null Long.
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
                // Vendor is null only when both id and name are NULL. A NULL id with a name set
                // still creates a Vendor.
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
            // The cursor is closed and the statement released even if a read throws.
            _cursor.close();
            _statement.l();
        }
    }

    @Override
    public User getUser(final String hashId) {
        final e_2 _statement = e_2.c("SELECT * FROM users WHERE hashId = ?", 1);
        int _argIndex = 1;
        // A null hashId is handled in its own branch for the placeholder.
        if (hashId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.v(_argIndex, hashId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfConversationRespondTime = b2.b_2.c(_cursor, "conversationRespondTime");
            final int _cursorIndexOfId = b2.b_2.c(_cursor, "user_id");
            final int _cursorIndexOfHashId = b2.b_2.c(_cursor, "hashId");
            final int _cursorIndexOfFullName = b2.b_2.c(_cursor, "fullName");
            final int _cursorIndexOfAvatarUrl = b2.b_2.c(_cursor, "avatarUrl");
            final int _cursorIndexOfLastActivity = b2.b_2.c(_cursor, "lastActivity");
            final int _cursorIndexOfBlockedByCurrentUser = b2.b_2.c(_cursor, "blockedByCurrentUser");
            final int _cursorIndexOfActive = b2.b_2.c(_cursor, "active");
            final int _cursorIndexOfUserType = b2.b_2.c(_cursor, "userType");
            final int _cursorIndexOfId_1 = b2.b_2.c(_cursor, "id");
            final int _cursorIndexOfName = b2.b_2.c(_cursor, "name");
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
                // Same vendor rule as the user_id lookup.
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
            _statement.l();
        }
    }
}
