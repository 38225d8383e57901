// Generated once by androidx.room:room-compiler 2.8.4 (kapt) from the @Database/@Dao sources beside it; see README.
package com.bratera.app.common.database.chat.message.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PendingSeenMessagesDao_Impl implements PendingSeenMessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PendingSeenMessageEntity> __insertAdapterOfPendingSeenMessageEntity;

  public PendingSeenMessagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPendingSeenMessageEntity = new EntityInsertAdapter<PendingSeenMessageEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_pending_seen_message` (`id`,`chatId`,`messageId`,`chatType`,`senderId`,`receiverId`,`timestamp`,`attemptCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PendingSeenMessageEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChatId());
        statement.bindLong(3, entity.getMessageId());
        if (entity.getChatType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChatType());
        }
        statement.bindLong(5, entity.getSenderId());
        statement.bindLong(6, entity.getReceiverId());
        statement.bindLong(7, entity.getTimestamp());
        statement.bindLong(8, entity.getAttemptCount());
      }
    };
  }

  @Override
  public Object insert(final PendingSeenMessageEntity entity,
      final Continuation<? super Unit> $completion) {
    if (entity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPendingSeenMessageEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<PendingSeenMessageEntity> entities,
      final Continuation<? super Unit> $completion) {
    if (entities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPendingSeenMessageEntity.insert(_connection, entities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getPendingByChatId(final long chatId,
      final Continuation<? super List<PendingSeenMessageEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM chat_pending_seen_message\n"
            + "        WHERE chatId = ?\n"
            + "        ORDER BY messageId ASC \n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiverId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attemptCount");
        final List<PendingSeenMessageEntity> _result = new ArrayList<PendingSeenMessageEntity>();
        while (_stmt.step()) {
          final PendingSeenMessageEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final String _tmpChatType;
          if (_stmt.isNull(_columnIndexOfChatType)) {
            _tmpChatType = null;
          } else {
            _tmpChatType = _stmt.getText(_columnIndexOfChatType);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpAttemptCount;
          _tmpAttemptCount = (int) (_stmt.getLong(_columnIndexOfAttemptCount));
          _item = new PendingSeenMessageEntity(_tmpId,_tmpChatId,_tmpMessageId,_tmpChatType,_tmpSenderId,_tmpReceiverId,_tmpTimestamp,_tmpAttemptCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAllPending(
      final Continuation<? super List<PendingSeenMessageEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM chat_pending_seen_message\n"
            + "        ORDER BY chatId, messageId ASC\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiverId");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attemptCount");
        final List<PendingSeenMessageEntity> _result = new ArrayList<PendingSeenMessageEntity>();
        while (_stmt.step()) {
          final PendingSeenMessageEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final String _tmpChatType;
          if (_stmt.isNull(_columnIndexOfChatType)) {
            _tmpChatType = null;
          } else {
            _tmpChatType = _stmt.getText(_columnIndexOfChatType);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpAttemptCount;
          _tmpAttemptCount = (int) (_stmt.getLong(_columnIndexOfAttemptCount));
          _item = new PendingSeenMessageEntity(_tmpId,_tmpChatId,_tmpMessageId,_tmpChatType,_tmpSenderId,_tmpReceiverId,_tmpTimestamp,_tmpAttemptCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object countPending(final long chatId, final Continuation<? super Integer> $completion) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM chat_pending_seen_message\n"
            + "        WHERE chatId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getOldestTimestamp(final long chatId,
      final Continuation<? super Long> $completion) {
    final String _sql = "\n"
            + "        SELECT MIN(timestamp) FROM chat_pending_seen_message\n"
            + "        WHERE chatId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final Long _result;
        if (_stmt.step()) {
          final Long _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllForChat(final long chatId, final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        DELETE FROM chat_pending_seen_message\n"
            + "        WHERE chatId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM chat_pending_seen_message WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteUpToMessageId(final long chatId, final long maxMessageId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        DELETE FROM chat_pending_seen_message \n"
            + "        WHERE chatId = ? AND messageId <= ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxMessageId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
