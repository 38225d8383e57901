// Generated once by androidx.room:room-compiler 2.8.4 (kapt) from the @Database/@Dao sources beside it; see README.
package com.bratera.app.common.database.chat.message.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity;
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
public final class ChatMessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChatMessageEntity> __insertAdapterOfChatMessageEntity;

  public ChatMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatMessageEntity = new EntityInsertAdapter<ChatMessageEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_message_list` (`localId`,`id`,`tempId`,`chatId`,`senderId`,`senderName`,`senderAvatarUrl`,`senderHashId`,`messageType`,`messageContent`,`repliedMessageId`,`repliedMessageSenderId`,`repliedMessageSenderHashId`,`repliedMessageSenderName`,`repliedMessageSenderAvatarUrl`,`repliedMessageType`,`repliedMessageContent`,`createdAt`,`updatedAt`,`sendAt`,`failedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatMessageEntity entity) {
        statement.bindLong(1, entity.getLocalId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getTempId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTempId());
        }
        statement.bindLong(4, entity.getChatId());
        statement.bindLong(5, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSenderName());
        }
        if (entity.getSenderAvatarUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSenderAvatarUrl());
        }
        if (entity.getSenderHashId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderHashId());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMessageType());
        }
        if (entity.getMessageContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getMessageContent());
        }
        if (entity.getRepliedMessageId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getRepliedMessageId());
        }
        if (entity.getRepliedMessageSenderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRepliedMessageSenderId());
        }
        if (entity.getRepliedMessageSenderHashId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRepliedMessageSenderHashId());
        }
        if (entity.getRepliedMessageSenderName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getRepliedMessageSenderName());
        }
        if (entity.getRepliedMessageSenderAvatarUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getRepliedMessageSenderAvatarUrl());
        }
        if (entity.getRepliedMessageType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getRepliedMessageType());
        }
        if (entity.getRepliedMessageContent() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getRepliedMessageContent());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUpdatedAt());
        }
        if (entity.getSendAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getSendAt());
        }
        if (entity.getFailedAt() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getFailedAt());
        }
      }
    };
  }

  @Override
  public Object insertMessage(final ChatMessageEntity message,
      final Continuation<? super Unit> $completion) {
    if (message == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChatMessageEntity.insert(_connection, message);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateTempMessageWithRealId(final long tempId, final long messageId,
      final long sendAt, final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return ChatMessageDao.DefaultImpls.updateTempMessageWithRealId(ChatMessageDao_Impl.this, tempId, messageId, sendAt, _cont);
    }, $completion);
  }

  @Override
  public Object updateMessageContentAndGetThat(final long messageId, final String newContent,
      final long updatedAt, final Continuation<? super ChatMessageEntity> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return ChatMessageDao.DefaultImpls.updateMessageContentAndGetThat(ChatMessageDao_Impl.this, messageId, newContent, updatedAt, _cont);
    }, $completion);
  }

  @Override
  public Object upsertByChatAndId(final ChatMessageEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return ChatMessageDao.DefaultImpls.upsertByChatAndId(ChatMessageDao_Impl.this, entity, _cont);
    }, $completion);
  }

  @Override
  public Object loadMessagesAroundMessageIdAtomically(final long chatId, final long messageId,
      final int limit,
      final Continuation<? super ChatMessageDao.LoadMessagesAroundMessageIdResult> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return ChatMessageDao.DefaultImpls.loadMessagesAroundMessageIdAtomically(ChatMessageDao_Impl.this, chatId, messageId, limit, _cont);
    }, $completion);
  }

  @Override
  public Object replaceMessagesAtomically(final long chatId,
      final List<ChatMessageEntity> newEntities, final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      return ChatMessageDao.DefaultImpls.replaceMessagesAtomically(ChatMessageDao_Impl.this, chatId, newEntities, _cont);
    }, $completion);
  }

  @Override
  public Object getAllMessages(final long chatId,
      final Continuation<? super List<ChatMessageEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM chat_message_list\n"
            + "        WHERE chatId = ?\n"
            + "        ORDER BY createdAt ASC, id ASC\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>();
        while (_stmt.step()) {
          final ChatMessageEntity _item;
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _item = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getOldestMessage(final long chatId,
      final Continuation<? super ChatMessageEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM chat_message_list\n"
            + "        WHERE chatId = ?\n"
            + "        ORDER BY createdAt ASC, id ASC\n"
            + "        LIMIT 1\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final ChatMessageEntity _result;
        if (_stmt.step()) {
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _result = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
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
  public Object getMessageCount(final long chatId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM chat_message_list\n"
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
  public Object getMessage(final long messageId,
      final Continuation<? super ChatMessageEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM chat_message_list\n"
            + "        WHERE id = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final ChatMessageEntity _result;
        if (_stmt.step()) {
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _result = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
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
  public Object getMessageByTempId(final long tempId,
      final Continuation<? super ChatMessageEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM chat_message_list\n"
            + "        WHERE tempId = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tempId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final ChatMessageEntity _result;
        if (_stmt.step()) {
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _result = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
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
  public Object findLocalIdByChatAndId(final long chatId, final long id,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT localId FROM chat_message_list WHERE chatId = ? AND id = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        final Long _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
          }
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
  public Object getOldestMessageId(final long chatId,
      final Continuation<? super Long> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM chat_message_list\n"
            + "        WHERE chatId = ? AND id IS NOT NULL\n"
            + "        ORDER BY createdAt ASC, id ASC\n"
            + "        LIMIT 1\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final Long _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
          }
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
  public Object getLatestMessageId(final long chatId,
      final Continuation<? super Long> $completion) {
    final String _sql = "\n"
            + "        SELECT id FROM chat_message_list\n"
            + "        WHERE chatId = ? AND id IS NOT NULL\n"
            + "        ORDER BY createdAt DESC, id DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final Long _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
          }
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
  public Object getLocalBounds(final long chatId,
      final Continuation<? super BoundsResult> $completion) {
    final String _sql = "\n"
            + "    SELECT \n"
            + "        MIN(id) as oldestId,\n"
            + "        MAX(id) as latestId\n"
            + "    FROM chat_message_list\n"
            + "    WHERE chatId = ? AND id IS NOT NULL\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final int _columnIndexOfOldestId = 0;
        final int _columnIndexOfLatestId = 1;
        final BoundsResult _result;
        if (_stmt.step()) {
          final Long _tmpOldestId;
          if (_stmt.isNull(_columnIndexOfOldestId)) {
            _tmpOldestId = null;
          } else {
            _tmpOldestId = _stmt.getLong(_columnIndexOfOldestId);
          }
          final Long _tmpLatestId;
          if (_stmt.isNull(_columnIndexOfLatestId)) {
            _tmpLatestId = null;
          } else {
            _tmpLatestId = _stmt.getLong(_columnIndexOfLatestId);
          }
          _result = new BoundsResult(_tmpOldestId,_tmpLatestId);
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
  public Object getLatestMessages(final long chatId, final int limit,
      final Continuation<? super List<ChatMessageEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM chat_message_list\n"
            + "        WHERE chatId = ?\n"
            + "        ORDER BY createdAt DESC, id DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>();
        while (_stmt.step()) {
          final ChatMessageEntity _item;
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _item = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCreatedAt(final long messageId, final Continuation<? super Long> $completion) {
    final String _sql = "\n"
            + "        SELECT createdAt FROM chat_message_list\n"
            + "        WHERE id = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        final Long _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
          }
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
  public Object getOlderMessages(final long chatId, final long createdAt, final Long id,
      final int limit, final Continuation<? super List<ChatMessageEntity>> $completion) {
    final String _sql = "\n"
            + "    SELECT * FROM chat_message_list\n"
            + "    WHERE chatId = ? AND (\n"
            + "        createdAt < ? OR \n"
            + "        (createdAt = ? AND (id < ? OR id IS NULL))\n"
            + "    )\n"
            + "    ORDER BY createdAt DESC, id DESC\n"
            + "    LIMIT ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createdAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, createdAt);
        _argIndex = 4;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>();
        while (_stmt.step()) {
          final ChatMessageEntity _item;
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _item = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getNewerMessages(final long chatId, final long createdAt, final Long id,
      final int limit, final Continuation<? super List<ChatMessageEntity>> $completion) {
    final String _sql = "\n"
            + "    SELECT * FROM chat_message_list\n"
            + "    WHERE chatId = ? AND (\n"
            + "        createdAt > ? OR \n"
            + "        (createdAt = ? AND (id > ? OR id IS NULL))\n"
            + "    )\n"
            + "    ORDER BY createdAt ASC, id ASC\n"
            + "    LIMIT ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, createdAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, createdAt);
        _argIndex = 4;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>();
        while (_stmt.step()) {
          final ChatMessageEntity _item;
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _item = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getMessagesAfterEqualMessageByID(final long chatId, final long messageId,
      final int limit, final Continuation<? super List<ChatMessageEntity>> $completion) {
    final String _sql = "\n"
            + "    SELECT m.* FROM chat_message_list m\n"
            + "    CROSS JOIN (\n"
            + "        SELECT createdAt FROM chat_message_list WHERE id = ?\n"
            + "    ) target\n"
            + "    WHERE m.chatId = ? AND (\n"
            + "        m.createdAt > target.createdAt \n"
            + "        OR (m.createdAt = target.createdAt AND (m.id >= ? OR m.id IS NULL))\n"
            + "    )\n"
            + "    ORDER BY m.createdAt ASC, m.id ASC\n"
            + "    LIMIT ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>();
        while (_stmt.step()) {
          final ChatMessageEntity _item;
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _item = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getMessagesBeforeMessageByID(final long chatId, final long messageId,
      final int limit, final Continuation<? super List<ChatMessageEntity>> $completion) {
    final String _sql = "\n"
            + "    SELECT m.* FROM chat_message_list m\n"
            + "    CROSS JOIN (\n"
            + "        SELECT createdAt FROM chat_message_list WHERE id = ?\n"
            + "    ) target\n"
            + "    WHERE m.chatId = ? AND (\n"
            + "        m.createdAt < target.createdAt OR \n"
            + "        (m.createdAt = target.createdAt AND (m.id < ? OR m.id IS NULL))\n"
            + "    )\n"
            + "    ORDER BY m.createdAt DESC, m.id DESC\n"
            + "    LIMIT ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTempId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempId");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderId");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatarUrl");
        final int _columnIndexOfSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderHashId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageContent");
        final int _columnIndexOfRepliedMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageId");
        final int _columnIndexOfRepliedMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderId");
        final int _columnIndexOfRepliedMessageSenderHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderHashId");
        final int _columnIndexOfRepliedMessageSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderName");
        final int _columnIndexOfRepliedMessageSenderAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageSenderAvatarUrl");
        final int _columnIndexOfRepliedMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageType");
        final int _columnIndexOfRepliedMessageContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repliedMessageContent");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfSendAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAt");
        final int _columnIndexOfFailedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failedAt");
        final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>();
        while (_stmt.step()) {
          final ChatMessageEntity _item;
          final long _tmpLocalId;
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Long _tmpTempId;
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null;
          } else {
            _tmpTempId = _stmt.getLong(_columnIndexOfTempId);
          }
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _stmt.getText(_columnIndexOfSenderAvatarUrl);
          }
          final String _tmpSenderHashId;
          if (_stmt.isNull(_columnIndexOfSenderHashId)) {
            _tmpSenderHashId = null;
          } else {
            _tmpSenderHashId = _stmt.getText(_columnIndexOfSenderHashId);
          }
          final String _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType);
          }
          final String _tmpMessageContent;
          if (_stmt.isNull(_columnIndexOfMessageContent)) {
            _tmpMessageContent = null;
          } else {
            _tmpMessageContent = _stmt.getText(_columnIndexOfMessageContent);
          }
          final Long _tmpRepliedMessageId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageId)) {
            _tmpRepliedMessageId = null;
          } else {
            _tmpRepliedMessageId = _stmt.getLong(_columnIndexOfRepliedMessageId);
          }
          final Long _tmpRepliedMessageSenderId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderId)) {
            _tmpRepliedMessageSenderId = null;
          } else {
            _tmpRepliedMessageSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId);
          }
          final String _tmpRepliedMessageSenderHashId;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderHashId)) {
            _tmpRepliedMessageSenderHashId = null;
          } else {
            _tmpRepliedMessageSenderHashId = _stmt.getText(_columnIndexOfRepliedMessageSenderHashId);
          }
          final String _tmpRepliedMessageSenderName;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderName)) {
            _tmpRepliedMessageSenderName = null;
          } else {
            _tmpRepliedMessageSenderName = _stmt.getText(_columnIndexOfRepliedMessageSenderName);
          }
          final String _tmpRepliedMessageSenderAvatarUrl;
          if (_stmt.isNull(_columnIndexOfRepliedMessageSenderAvatarUrl)) {
            _tmpRepliedMessageSenderAvatarUrl = null;
          } else {
            _tmpRepliedMessageSenderAvatarUrl = _stmt.getText(_columnIndexOfRepliedMessageSenderAvatarUrl);
          }
          final String _tmpRepliedMessageType;
          if (_stmt.isNull(_columnIndexOfRepliedMessageType)) {
            _tmpRepliedMessageType = null;
          } else {
            _tmpRepliedMessageType = _stmt.getText(_columnIndexOfRepliedMessageType);
          }
          final String _tmpRepliedMessageContent;
          if (_stmt.isNull(_columnIndexOfRepliedMessageContent)) {
            _tmpRepliedMessageContent = null;
          } else {
            _tmpRepliedMessageContent = _stmt.getText(_columnIndexOfRepliedMessageContent);
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpSendAt;
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null;
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt);
          }
          final Long _tmpFailedAt;
          if (_stmt.isNull(_columnIndexOfFailedAt)) {
            _tmpFailedAt = null;
          } else {
            _tmpFailedAt = _stmt.getLong(_columnIndexOfFailedAt);
          }
          _item = new ChatMessageEntity(_tmpLocalId,_tmpId,_tmpTempId,_tmpChatId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl,_tmpSenderHashId,_tmpMessageType,_tmpMessageContent,_tmpRepliedMessageId,_tmpRepliedMessageSenderId,_tmpRepliedMessageSenderHashId,_tmpRepliedMessageSenderName,_tmpRepliedMessageSenderAvatarUrl,_tmpRepliedMessageType,_tmpRepliedMessageContent,_tmpCreatedAt,_tmpUpdatedAt,_tmpSendAt,_tmpFailedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findDuplicates(final long chatId,
      final Continuation<? super List<ChatMessageDao.DuplicateCount>> $completion) {
    final String _sql = "\n"
            + "    SELECT id, COUNT(*) as count \n"
            + "    FROM chat_message_list \n"
            + "    WHERE chatId = ? AND id IS NOT NULL\n"
            + "    GROUP BY id \n"
            + "    HAVING COUNT(*) > 1\n"
            + "    ORDER BY count DESC\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final int _columnIndexOfId = 0;
        final int _columnIndexOfCount = 1;
        final List<ChatMessageDao.DuplicateCount> _result = new ArrayList<ChatMessageDao.DuplicateCount>();
        while (_stmt.step()) {
          final ChatMessageDao.DuplicateCount _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _item = new ChatMessageDao.DuplicateCount(_tmpId,_tmpCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteMessagesByChatId(final long chatId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM chat_message_list WHERE chatId = ?";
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
  public Object deleteMessages(final List<Long> messageIds,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM chat_message_list WHERE id IN (");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : messageIds) {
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
  public Object deleteTempMessages(final List<Long> tempIds,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM chat_message_list WHERE tempId IN (");
    final int _inputSize = tempIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : tempIds) {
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
  public Object updateMessageSendAtByTempId(final long tempId, final long messageId,
      final long sendAt, final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_message_list\n"
            + "        SET sendAt = ?, id = ?\n"
            + "        WHERE tempId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sendAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tempId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateMessageContent(final long messageId, final String newContent,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_message_list\n"
            + "        SET messageContent = ?, updatedAt = ?\n"
            + "        WHERE id = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newContent);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, messageId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateMessageContentByTempId(final long tempId, final String newContent,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_message_list\n"
            + "        SET messageContent = ?, updatedAt = ?\n"
            + "        WHERE tempId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newContent);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tempId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateMessageFailedAtByTempId(final long tempId, final long failedAt,
      final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_message_list\n"
            + "        SET failedAt = ?\n"
            + "        WHERE tempId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, failedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tempId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object markStaleCreatedMessagesAsFailed(final long chatId, final long failedAt,
      final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_message_list\n"
            + "        SET failedAt = ?\n"
            + "        WHERE chatId = ?\n"
            + "          AND id IS NULL\n"
            + "          ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, failedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object resetMessageFailedStatus(final long tempId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_message_list\n"
            + "        SET failedAt = NULL\n"
            + "        WHERE tempId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tempId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByChatAndId(final long chatId, final long id,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM chat_message_list WHERE chatId = ? AND id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
