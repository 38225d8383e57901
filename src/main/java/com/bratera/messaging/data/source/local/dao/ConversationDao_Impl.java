/*
 * Implements ConversationDao on SQLite through a RoomDatabase, mapping Conversation, User and
 * Message objects to and from rows of the conversations, users and messages tables. The
 * constructor sets up the insert adapters and the shared update statements once. The write methods
 * bind values into these and run each write inside its own transaction, so a throw rolls it back.
 * Reads acquire a query, map cursor columns by name into model objects and release the query
 * afterwards. The paged list and the LiveData lookup instead keep their query for repeated runs. A
 * user's vendor and a message's reply are stored as flattened columns and are rebuilt on read only
 * when at least one of those columns is non-null.
 */
package com.bratera.messaging.data.source.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratera.messaging.data.model.Conversation;
import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.RepliedMessage;
import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.model.Vendor;
import com.bratera.messaging.data.source.local.DateTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConversationDao_Impl implements ConversationDao {
  /**
   * Every statement, cursor and transaction in this class runs on this database.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a conversation whose key already exists overwrites the
   * stored row instead of failing.
   */
  public final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  /**
   * Turns Date fields into Long timestamps on write and back on read, for users' lastActivity and
   * messages' date.
   */
  public final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Replaces any existing user row with the same key; the optional vendor is flattened into the id
   * and name columns.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Replaces any existing message row with the same key; the optional replied-to message is
   * flattened into the five rm_ columns.
   */
  public final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * One compiled UPDATE kept for reuse through acquire and release, rather than compiled again on
   * every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;

  public final SharedSQLiteStatement __preparedStmtOfMarkConversationAsRead;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The anonymous adapter and statement objects only describe their SQL and how values are bound
   * to it. They are compiled when a method first uses them.
   */
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `conversations` (`conversation_id`,`conversation_user_id`,`conversation_last_message_id`,`unseenMessagesCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Positions 1 to 4 follow the column list in the query above; all four values are bound as
        // non-null longs.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getLastMessageId());
        stmt.bindLong(4, value.getUnseenMessagesCount());
      }
    };
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `users` (`conversationRespondTime`,`user_id`,`hashId`,`fullName`,`avatarUrl`,`lastActivity`,`blockedByCurrentUser`,`active`,`userType`,`id`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each nullable text field binds SQL NULL when its getter returns null, so an absent value
        // is stored as NULL and read back as null.
        if (value.getConversationRespondTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationRespondTime());
        }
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
        // The converter turns the Date into a Long; a null result is stored as NULL, otherwise the
        // long timestamp is stored.
        _tmp = __dateTypeConverter.dateToTimestamp(value.getLastActivity());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0; the readers below treat any non-zero value as true.
        _tmp_1 = value.isBlockedByCurrentUser() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getUserType());
        // With no vendor, both vendor columns are NULL. A vendor always stores its id as a long,
        // so the id column is non-null and the readers rebuild that vendor even when its name is
        // null.
        final Vendor _tmpVendor = value.getVendor();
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
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`message_id`,`message_conversation_id`,`message_user_id`,`message_product_id`,`senderName`,`message`,`date`,`pictureUrl`,`isSeen`,`rm_id`,`rm_senderId`,`rm_senderName`,`rm_message`,`rm_pictureUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getConversationId());
        stmt.bindLong(3, value.getUserId());
        // Product id is a nullable Integer, so a message without a product gets NULL here and
        // reads back as null rather than 0.
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderName());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        final Long _tmp;
        // A null date is stored as NULL; otherwise the converter's timestamp is stored as a long.
        _tmp = __dateTypeConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.isSeen() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // A reply is spread over rm_id through rm_pictureUrl. A message without one gets NULL in
        // all five columns, which is exactly the case the readers map back to a null reply.
        final RepliedMessage _tmpRepliedMessage = value.getRepliedMessage();
        if (_tmpRepliedMessage != null) {
          stmt.bindLong(10, _tmpRepliedMessage.getId());
          stmt.bindLong(11, _tmpRepliedMessage.getSenderId());
          if (_tmpRepliedMessage.getSenderName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpRepliedMessage.getSenderName());
          }
          if (_tmpRepliedMessage.getMessage() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRepliedMessage.getMessage());
          }
          if (_tmpRepliedMessage.getPictureUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpRepliedMessage.getPictureUrl());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Placeholder 1 is the new last message id and placeholder 2 is the conversation id, since SET
    // comes before WHERE.
    this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE conversations SET conversation_last_message_id = ? WHERE conversation_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets only the conversation's unseen counter; the isSeen flags of the messages
        // themselves are not touched.
        final String _query = "UPDATE conversations SET unseenMessagesCount = 0 WHERE conversation_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement deletes from the conversations table only, every row of it.
        final String _query = "DELETE FROM conversations";
        return _query;
      }
    };
  }

  @Override
  public void insertConversation(final Conversation conversation) {
    // Guards against running this blocking method inside a suspending transaction; the other write
    // methods and the one-time reads open with the same check.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConversations(final List<User> users, final List<Message> messages,
      final List<Conversation> conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Users, then messages, then conversations are written in one transaction. If any insert
      // throws, nothing from any of the three lists is kept, and an empty list simply writes
      // nothing for its table.
      __insertionAdapterOfUser.insert(users);
      __insertionAdapterOfMessage.insert(messages);
      __insertionAdapterOfConversation.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLastMessage(final int conversationId, final int messageId) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement, or a fresh one if another caller holds it.
    // Release in the finally block returns it even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMessage.acquire();
    int _argIndex = 1;
    // For example, updateLastMessage(5, 42) binds 42 to placeholder 1 and 5 to placeholder 2,
    // setting conversation 5's last message to 42. Swapping the two binds would update
    // conversation 42 instead.
    _stmt.bindLong(_argIndex, messageId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      // A conversation id with no row updates zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastMessage.release(_stmt);
    }
  }

  @Override
  public void markConversationAsRead(final int conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsRead.acquire();
    int _argIndex = 1;
    // The only argument is the conversation whose unseen count is reset to 0; an unknown id
    // changes nothing.
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkConversationAsRead.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments, so the shared statement is executed as is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final List<Integer> conversationIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per id, so the SQL is built and compiled on each call
    // instead of using a shared statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM conversations WHERE conversation_id IN (");
    final int _inputSize = conversationIds.size();
    // For the ids [3, 7] this produces DELETE FROM conversations WHERE conversation_id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order starting at index 1, so 3 goes to 1 and 7 to 2. A null element binds
    // NULL, which never equals a stored id and so deletes nothing, and a duplicate id only repeats
    // a placeholder.
    for (Integer _item : conversationIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As with the other writes, a throw inside the try leaves the transaction unsuccessful and the
    // delete is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, ConversationListItem> getConversations() {
    // The inner joins keep only conversations whose user row and last-message row both exist. Rows
    // are ordered by that last message's date, newest first.
    final String _sql = "SELECT * FROM conversations INNER JOIN users ON conversation_user_id = user_id INNER JOIN messages ON message_id = conversation_last_message_id ORDER BY messages.date DESC";
    // This single query object is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ConversationListItem>() {
      @Override
      public LimitOffsetDataSource<ConversationListItem> create() {
        // Listing all three tables means a write to any of them invalidates the current data
        // source, so the pager asks this factory for a new one. LimitOffsetDataSource loads pages
        // by adding LIMIT and OFFSET to the query.
        return new LimitOffsetDataSource<ConversationListItem>(__db, _statement, false, new String[]{"conversations","users","messages"}) {
          @Override
          protected List<ConversationListItem> convertRows(Cursor cursor) {
            // Column positions are resolved by name once per page. getColumnIndexOrThrow fails at
            // once if the joined result lacks a name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_user_id");
            final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_last_message_id");
            final int _cursorIndexOfUnseenMessagesCount = CursorUtil.getColumnIndexOrThrow(cursor, "unseenMessagesCount");
            final int _cursorIndexOfConversationRespondTime = CursorUtil.getColumnIndexOrThrow(cursor, "conversationRespondTime");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(cursor, "hashId");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfBlockedByCurrentUser = CursorUtil.getColumnIndexOrThrow(cursor, "blockedByCurrentUser");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "message_conversation_id");
            final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "message_user_id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "message_product_id");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "pictureUrl");
            final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(cursor, "isSeen");
            final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "rm_id");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "rm_senderId");
            final int _cursorIndexOfSenderName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "rm_senderName");
            final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(cursor, "rm_message");
            final int _cursorIndexOfPictureUrl_1 = CursorUtil.getColumnIndexOrThrow(cursor, "rm_pictureUrl");
            // The result list is sized to the page's row count.
            final List<ConversationListItem> _result = new ArrayList<ConversationListItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Conversation _item;
              final boolean _tmp;
              // A part becomes null only when every one of its columns is NULL. Here
              // conversation_user_id, user_id and message_id are join keys and cannot be NULL in a
              // matched row, so none of the three parts comes back null.
              _tmp = cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfLastMessageId) && cursor.isNull(_cursorIndexOfUnseenMessagesCount);
              if (_tmp) {
                _item = null;
              } else {
                final int _tmpId;
                _tmpId = cursor.getInt(_cursorIndexOfId);
                final int _tmpUserId;
                _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
                final int _tmpLastMessageId;
                _tmpLastMessageId = cursor.getInt(_cursorIndexOfLastMessageId);
                final int _tmpUnseenMessagesCount;
                _tmpUnseenMessagesCount = cursor.getInt(_cursorIndexOfUnseenMessagesCount);
                _item = new Conversation(_tmpId,_tmpUserId,_tmpLastMessageId,_tmpUnseenMessagesCount);
              }
              final User _tmp_1;
              final boolean _tmp_2;
              // The user is null only if all eleven user and vendor columns are NULL.
              _tmp_2 = cursor.isNull(_cursorIndexOfConversationRespondTime) && cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfHashId) && cursor.isNull(_cursorIndexOfFullName) && cursor.isNull(_cursorIndexOfAvatarUrl) && cursor.isNull(_cursorIndexOfLastActivity) && cursor.isNull(_cursorIndexOfBlockedByCurrentUser) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfUserType) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName);
              if (_tmp_2) {
                _tmp_1 = null;
              } else {
                final String _tmpConversationRespondTime;
                _tmpConversationRespondTime = cursor.getString(_cursorIndexOfConversationRespondTime);
                final int _tmpId_1;
                _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
                final String _tmpHashId;
                _tmpHashId = cursor.getString(_cursorIndexOfHashId);
                final String _tmpFullName;
                _tmpFullName = cursor.getString(_cursorIndexOfFullName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
                final Date _tmpLastActivity;
                final Long _tmp_3;
                // lastActivity is read as a nullable Long, so an unset value reaches the converter
                // as null rather than as 0.
                if (cursor.isNull(_cursorIndexOfLastActivity)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getLong(_cursorIndexOfLastActivity);
                }
                _tmpLastActivity = __dateTypeConverter.fromTimestamp(_tmp_3);
                final boolean _tmpBlockedByCurrentUser;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfBlockedByCurrentUser);
                // Any non-zero stored value reads as true, matching the 1 or 0 written by the user
                // adapter.
                _tmpBlockedByCurrentUser = _tmp_4 != 0;
                final boolean _tmpActive;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp_5 != 0;
                final int _tmpUserType;
                _tmpUserType = cursor.getInt(_cursorIndexOfUserType);
                final Vendor _tmpVendor;
                final boolean _tmp_6;
                // The vendor is rebuilt when either column is non-null; for example, id 9 with a
                // NULL name gives Vendor(9, null).
                _tmp_6 = cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName);
                if (_tmp_6) {
                  _tmpVendor = null;
                } else {
                  final int _tmpId_2;
                  _tmpId_2 = cursor.getInt(_cursorIndexOfId_2);
                  final String _tmpName;
                  _tmpName = cursor.getString(_cursorIndexOfName);
                  _tmpVendor = new Vendor(_tmpId_2,_tmpName);
                }
                // The constructor order differs from the column order: the vendor sits between
                // blockedByCurrentUser and active, and conversationRespondTime comes last.
                _tmp_1 = new User(_tmpId_1,_tmpHashId,_tmpFullName,_tmpAvatarUrl,_tmpLastActivity,_tmpBlockedByCurrentUser,_tmpVendor,_tmpActive,_tmpUserType,_tmpConversationRespondTime);
              }
              final Message _item_1;
              final boolean _tmp_7;
              // The message is null only if all fourteen of its columns, including the rm_ ones,
              // are NULL.
              _tmp_7 = cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfConversationId) && cursor.isNull(_cursorIndexOfUserId_1) && cursor.isNull(_cursorIndexOfProductId) && cursor.isNull(_cursorIndexOfSenderName) && cursor.isNull(_cursorIndexOfMessage) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfPictureUrl) && cursor.isNull(_cursorIndexOfIsSeen) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfSenderId) && cursor.isNull(_cursorIndexOfSenderName_1) && cursor.isNull(_cursorIndexOfMessage_1) && cursor.isNull(_cursorIndexOfPictureUrl_1);
              if (_tmp_7) {
                _item_1 = null;
              } else {
                final int _tmpId_3;
                _tmpId_3 = cursor.getInt(_cursorIndexOfId_3);
                final int _tmpConversationId;
                _tmpConversationId = cursor.getInt(_cursorIndexOfConversationId);
                final int _tmpUserId_1;
                _tmpUserId_1 = cursor.getInt(_cursorIndexOfUserId_1);
                final Integer _tmpProductId;
                // A NULL product id stays null instead of becoming 0 through getInt.
                if (cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
                } else {
                  _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
                }
                final String _tmpSenderName;
                _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
                final String _tmpMessage;
                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                final Date _tmpDate;
                final Long _tmp_8;
                // As with lastActivity, a NULL date reaches the converter as null.
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __dateTypeConverter.fromTimestamp(_tmp_8);
                final String _tmpPictureUrl;
                _tmpPictureUrl = cursor.getString(_cursorIndexOfPictureUrl);
                final boolean _tmpIsSeen;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(_cursorIndexOfIsSeen);
                _tmpIsSeen = _tmp_9 != 0;
                final RepliedMessage _tmpRepliedMessage;
                final boolean _tmp_10;
                // The reply is rebuilt when any rm_ column is non-null. An int field that is NULL
                // next to a set one then reads as 0, for example a NULL rm_senderId beside rm_id
                // 12.
                _tmp_10 = cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfSenderId) && cursor.isNull(_cursorIndexOfSenderName_1) && cursor.isNull(_cursorIndexOfMessage_1) && cursor.isNull(_cursorIndexOfPictureUrl_1);
                if (_tmp_10) {
                  _tmpRepliedMessage = null;
                } else {
                  final int _tmpId_4;
                  _tmpId_4 = cursor.getInt(_cursorIndexOfId_4);
                  final int _tmpSenderId;
                  _tmpSenderId = cursor.getInt(_cursorIndexOfSenderId);
                  final String _tmpSenderName_1;
                  _tmpSenderName_1 = cursor.getString(_cursorIndexOfSenderName_1);
                  final String _tmpMessage_1;
                  _tmpMessage_1 = cursor.getString(_cursorIndexOfMessage_1);
                  final String _tmpPictureUrl_1;
                  _tmpPictureUrl_1 = cursor.getString(_cursorIndexOfPictureUrl_1);
                  _tmpRepliedMessage = new RepliedMessage(_tmpId_4,_tmpSenderId,_tmpSenderName_1,_tmpMessage_1,_tmpPictureUrl_1);
                }
                _item_1 = new Message(_tmpId_3,_tmpConversationId,_tmpUserId_1,_tmpProductId,_tmpSenderName,_tmpMessage,_tmpDate,_tmpPictureUrl,_tmpIsSeen,_tmpRepliedMessage);
              }
              // Each joined row becomes one list item holding its conversation, user and last
              // message, in the query's date order.
              final ConversationListItem _tmpItem = new ConversationListItem(_item,_tmp_1,_item_1);
              _result.add(_tmpItem);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Conversation getConversation(final int conversationId) {
    final String _sql = "SELECT * FROM conversations WHERE conversation_id = ?";
    // acquire takes a pooled query sized for one argument; the finally block closes the cursor and
    // returns the query to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_user_id");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_last_message_id");
      final int _cursorIndexOfUnseenMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenMessagesCount");
      final Conversation _result;
      // Only the first row is read; an unknown id returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpLastMessageId;
        _tmpLastMessageId = _cursor.getInt(_cursorIndexOfLastMessageId);
        final int _tmpUnseenMessagesCount;
        _tmpUnseenMessagesCount = _cursor.getInt(_cursorIndexOfUnseenMessagesCount);
        _result = new Conversation(_tmpId,_tmpUserId,_tmpLastMessageId,_tmpUnseenMessagesCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Conversation> getConversationByUserId(final int conversationUserId) {
    // The SQL does not make the result unique, so if several conversations share the user id, only
    // the first row returned is emitted.
    final String _sql = "SELECT * FROM conversations WHERE conversation_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationUserId);
    // The LiveData reruns the callable each time the conversations table is invalidated while it
    // is observed. It emits null when no conversation matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversations"}, false, new Callable<Conversation>() {
      @Override
      public Conversation call() throws Exception {
        // Each run opens and closes its own cursor, while the bound query is kept for the next
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_user_id");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_last_message_id");
          final int _cursorIndexOfUnseenMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenMessagesCount");
          final Conversation _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getInt(_cursorIndexOfLastMessageId);
            final int _tmpUnseenMessagesCount;
            _tmpUnseenMessagesCount = _cursor.getInt(_cursorIndexOfUnseenMessagesCount);
            _result = new Conversation(_tmpId,_tmpUserId,_tmpLastMessageId,_tmpUnseenMessagesCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Message getLastMessage(final int messageConversationId) {
    // Chooses the conversation's message with the highest message_id, not the one with the latest
    // date that getConversations sorts by.
    final String _sql = "SELECT * FROM messages WHERE message_conversation_id = ? ORDER BY message_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageConversationId);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in the finally block, even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_user_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_product_id");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_id");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_senderId");
      final int _cursorIndexOfSenderName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_senderName");
      final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_message");
      final int _cursorIndexOfPictureUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_pictureUrl");
      final Message _result;
      // A conversation with no messages returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpConversationId;
        _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
        final String _tmpPictureUrl;
        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        final boolean _tmpIsSeen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp_1 != 0;
        final RepliedMessage _tmpRepliedMessage;
        final boolean _tmp_2;
        // The reply is rebuilt when any rm_ column is non-null, and left null when all five are
        // NULL, as written for a message without a reply.
        _tmp_2 = _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderName_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfPictureUrl_1);
        if (_tmp_2) {
          _tmpRepliedMessage = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final int _tmpSenderId;
          _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
          final String _tmpSenderName_1;
          _tmpSenderName_1 = _cursor.getString(_cursorIndexOfSenderName_1);
          final String _tmpMessage_1;
          _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage_1);
          final String _tmpPictureUrl_1;
          _tmpPictureUrl_1 = _cursor.getString(_cursorIndexOfPictureUrl_1);
          _tmpRepliedMessage = new RepliedMessage(_tmpId_1,_tmpSenderId,_tmpSenderName_1,_tmpMessage_1,_tmpPictureUrl_1);
        }
        _result = new Message(_tmpId,_tmpConversationId,_tmpUserId,_tmpProductId,_tmpSenderName,_tmpMessage,_tmpDate,_tmpPictureUrl,_tmpIsSeen,_tmpRepliedMessage);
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
