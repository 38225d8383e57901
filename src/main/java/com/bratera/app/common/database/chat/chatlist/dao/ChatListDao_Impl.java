// Generated once by androidx.room:room-compiler 2.8.4 (kapt) from the @Database/@Dao sources beside it; see README.
package com.bratera.app.common.database.chat.chatlist.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ChatListDao_Impl implements ChatListDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChatListItemEntity> __insertAdapterOfChatListItemEntity;

  public ChatListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatListItemEntity = new EntityInsertAdapter<ChatListItemEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chat_list_item` (`chatId`,`chatType`,`contactId`,`contactName`,`contactUserHashId`,`contactVendorId`,`contactVendorIdentifier`,`contactVendorName`,`isDeleted`,`hasMarkAsUnRead`,`isSeen`,`lastSeenMessageId`,`contactLastSeenMessageId`,`lastMessageText`,`lastMessageId`,`lastMessageMessageType`,`lastMessageSenderId`,`unreadCount`,`isBlocked`,`title`,`description`,`publicChatHashId`,`badge`,`isVerified`,`isAdmin`,`canLeaveChannel`,`membersCount`,`avatarUrl`,`replyMarkup`,`showApprovals`,`updatedAt`,`modifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatListItemEntity entity) {
        statement.bindLong(1, entity.getChatId());
        if (entity.getChatType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChatType());
        }
        statement.bindLong(3, entity.getContactId());
        if (entity.getContactName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getContactName());
        }
        if (entity.getContactUserHashId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContactUserHashId());
        }
        if (entity.getContactVendorId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getContactVendorId());
        }
        if (entity.getContactVendorIdentifier() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getContactVendorIdentifier());
        }
        if (entity.getContactVendorName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getContactVendorName());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getHasMarkAsUnRead() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isSeen() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getLastSeenMessageId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastSeenMessageId());
        }
        if (entity.getContactLastSeenMessageId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getContactLastSeenMessageId());
        }
        if (entity.getLastMessageText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLastMessageText());
        }
        if (entity.getLastMessageId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLastMessageId());
        }
        if (entity.getLastMessageMessageType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLastMessageMessageType());
        }
        if (entity.getLastMessageSenderId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLastMessageSenderId());
        }
        statement.bindLong(18, entity.getUnreadCount());
        final int _tmp_3 = entity.isBlocked() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        if (entity.getTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getDescription());
        }
        if (entity.getPublicChatHashId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPublicChatHashId());
        }
        if (entity.getBadge() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getBadge());
        }
        final int _tmp_4 = entity.isVerified() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        final int _tmp_5 = entity.isAdmin() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        final int _tmp_6 = entity.getCanLeaveChannel() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
        if (entity.getMembersCount() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getMembersCount());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getAvatarUrl());
        }
        if (entity.getReplyMarkup() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getReplyMarkup());
        }
        final int _tmp_7 = entity.getShowApprovals() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getUpdatedAt());
        }
        if (entity.getModifiedAt() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getModifiedAt());
        }
      }
    };
  }

  @Override
  public Object insertChatList(final List<ChatListItemEntity> chatList,
      final Continuation<? super Unit> $completion) {
    if (chatList == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChatListItemEntity.insert(_connection, chatList);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public PagingSource<Integer, ChatListItemEntity> getChatList() {
    final String _sql = "\n"
            + "        SELECT * FROM chat_list_item\n"
            + "        WHERE isDeleted=0 \n"
            + "        ORDER BY updatedAt DESC\n"
            + "    ";
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql);
    return new LimitOffsetPagingSource<ChatListItemEntity>(_rawQuery, __db, "chat_list_item") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends ChatListItemEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
            final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
            final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
            final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactName");
            final int _columnIndexOfContactUserHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactUserHashId");
            final int _columnIndexOfContactVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorId");
            final int _columnIndexOfContactVendorIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorIdentifier");
            final int _columnIndexOfContactVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorName");
            final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
            final int _columnIndexOfHasMarkAsUnRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasMarkAsUnRead");
            final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSeen");
            final int _columnIndexOfLastSeenMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenMessageId");
            final int _columnIndexOfContactLastSeenMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactLastSeenMessageId");
            final int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageText");
            final int _columnIndexOfLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageId");
            final int _columnIndexOfLastMessageMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageMessageType");
            final int _columnIndexOfLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageSenderId");
            final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadCount");
            final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfPublicChatHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicChatHashId");
            final int _columnIndexOfBadge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge");
            final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
            final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
            final int _columnIndexOfCanLeaveChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canLeaveChannel");
            final int _columnIndexOfMembersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "membersCount");
            final int _columnIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
            final int _columnIndexOfReplyMarkup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyMarkup");
            final int _columnIndexOfShowApprovals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showApprovals");
            final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            final int _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifiedAt");
            final List<ChatListItemEntity> _result = new ArrayList<ChatListItemEntity>();
            while (_stmt.step()) {
              final ChatListItemEntity _item;
              final long _tmpChatId;
              _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
              final String _tmpChatType;
              if (_stmt.isNull(_columnIndexOfChatType)) {
                _tmpChatType = null;
              } else {
                _tmpChatType = _stmt.getText(_columnIndexOfChatType);
              }
              final long _tmpContactId;
              _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
              final String _tmpContactName;
              if (_stmt.isNull(_columnIndexOfContactName)) {
                _tmpContactName = null;
              } else {
                _tmpContactName = _stmt.getText(_columnIndexOfContactName);
              }
              final String _tmpContactUserHashId;
              if (_stmt.isNull(_columnIndexOfContactUserHashId)) {
                _tmpContactUserHashId = null;
              } else {
                _tmpContactUserHashId = _stmt.getText(_columnIndexOfContactUserHashId);
              }
              final Long _tmpContactVendorId;
              if (_stmt.isNull(_columnIndexOfContactVendorId)) {
                _tmpContactVendorId = null;
              } else {
                _tmpContactVendorId = _stmt.getLong(_columnIndexOfContactVendorId);
              }
              final String _tmpContactVendorIdentifier;
              if (_stmt.isNull(_columnIndexOfContactVendorIdentifier)) {
                _tmpContactVendorIdentifier = null;
              } else {
                _tmpContactVendorIdentifier = _stmt.getText(_columnIndexOfContactVendorIdentifier);
              }
              final String _tmpContactVendorName;
              if (_stmt.isNull(_columnIndexOfContactVendorName)) {
                _tmpContactVendorName = null;
              } else {
                _tmpContactVendorName = _stmt.getText(_columnIndexOfContactVendorName);
              }
              final boolean _tmpIsDeleted;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
              _tmpIsDeleted = _tmp != 0;
              final boolean _tmpHasMarkAsUnRead;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasMarkAsUnRead));
              _tmpHasMarkAsUnRead = _tmp_1 != 0;
              final boolean _tmpIsSeen;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
              _tmpIsSeen = _tmp_2 != 0;
              final Long _tmpLastSeenMessageId;
              if (_stmt.isNull(_columnIndexOfLastSeenMessageId)) {
                _tmpLastSeenMessageId = null;
              } else {
                _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId);
              }
              final Long _tmpContactLastSeenMessageId;
              if (_stmt.isNull(_columnIndexOfContactLastSeenMessageId)) {
                _tmpContactLastSeenMessageId = null;
              } else {
                _tmpContactLastSeenMessageId = _stmt.getLong(_columnIndexOfContactLastSeenMessageId);
              }
              final String _tmpLastMessageText;
              if (_stmt.isNull(_columnIndexOfLastMessageText)) {
                _tmpLastMessageText = null;
              } else {
                _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
              }
              final Long _tmpLastMessageId;
              if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId);
              }
              final String _tmpLastMessageMessageType;
              if (_stmt.isNull(_columnIndexOfLastMessageMessageType)) {
                _tmpLastMessageMessageType = null;
              } else {
                _tmpLastMessageMessageType = _stmt.getText(_columnIndexOfLastMessageMessageType);
              }
              final Long _tmpLastMessageSenderId;
              if (_stmt.isNull(_columnIndexOfLastMessageSenderId)) {
                _tmpLastMessageSenderId = null;
              } else {
                _tmpLastMessageSenderId = _stmt.getLong(_columnIndexOfLastMessageSenderId);
              }
              final int _tmpUnreadCount;
              _tmpUnreadCount = (int) (_stmt.getLong(_columnIndexOfUnreadCount));
              final boolean _tmpIsBlocked;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
              _tmpIsBlocked = _tmp_3 != 0;
              final String _tmpTitle;
              if (_stmt.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
              }
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpPublicChatHashId;
              if (_stmt.isNull(_columnIndexOfPublicChatHashId)) {
                _tmpPublicChatHashId = null;
              } else {
                _tmpPublicChatHashId = _stmt.getText(_columnIndexOfPublicChatHashId);
              }
              final String _tmpBadge;
              if (_stmt.isNull(_columnIndexOfBadge)) {
                _tmpBadge = null;
              } else {
                _tmpBadge = _stmt.getText(_columnIndexOfBadge);
              }
              final boolean _tmpIsVerified;
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsVerified));
              _tmpIsVerified = _tmp_4 != 0;
              final boolean _tmpIsAdmin;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
              _tmpIsAdmin = _tmp_5 != 0;
              final boolean _tmpCanLeaveChannel;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanLeaveChannel));
              _tmpCanLeaveChannel = _tmp_6 != 0;
              final Integer _tmpMembersCount;
              if (_stmt.isNull(_columnIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = (int) (_stmt.getLong(_columnIndexOfMembersCount));
              }
              final String _tmpAvatarUrl;
              if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl);
              }
              final String _tmpReplyMarkup;
              if (_stmt.isNull(_columnIndexOfReplyMarkup)) {
                _tmpReplyMarkup = null;
              } else {
                _tmpReplyMarkup = _stmt.getText(_columnIndexOfReplyMarkup);
              }
              final boolean _tmpShowApprovals;
              final int _tmp_7;
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowApprovals));
              _tmpShowApprovals = _tmp_7 != 0;
              final String _tmpUpdatedAt;
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
              }
              final String _tmpModifiedAt;
              if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                _tmpModifiedAt = null;
              } else {
                _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt);
              }
              _item = new ChatListItemEntity(_tmpChatId,_tmpChatType,_tmpContactId,_tmpContactName,_tmpContactUserHashId,_tmpContactVendorId,_tmpContactVendorIdentifier,_tmpContactVendorName,_tmpIsDeleted,_tmpHasMarkAsUnRead,_tmpIsSeen,_tmpLastSeenMessageId,_tmpContactLastSeenMessageId,_tmpLastMessageText,_tmpLastMessageId,_tmpLastMessageMessageType,_tmpLastMessageSenderId,_tmpUnreadCount,_tmpIsBlocked,_tmpTitle,_tmpDescription,_tmpPublicChatHashId,_tmpBadge,_tmpIsVerified,_tmpIsAdmin,_tmpCanLeaveChannel,_tmpMembersCount,_tmpAvatarUrl,_tmpReplyMarkup,_tmpShowApprovals,_tmpUpdatedAt,_tmpModifiedAt);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public Object getOldestDate(final Continuation<? super String> $completion) {
    final String _sql = "\n"
            + "        SELECT MIN(updatedAt) FROM chat_list_item\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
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
  public Object getNewestDate(final Continuation<? super String> $completion) {
    final String _sql = "\n"
            + "        SELECT MAX(modifiedAt) FROM chat_list_item\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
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
  public Object getChat(final long chatId,
      final Continuation<? super ChatListItemEntity> $completion) {
    final String _sql = "SELECT * FROM chat_list_item WHERE chatId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactName");
        final int _columnIndexOfContactUserHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactUserHashId");
        final int _columnIndexOfContactVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorId");
        final int _columnIndexOfContactVendorIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorIdentifier");
        final int _columnIndexOfContactVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorName");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfHasMarkAsUnRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasMarkAsUnRead");
        final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSeen");
        final int _columnIndexOfLastSeenMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenMessageId");
        final int _columnIndexOfContactLastSeenMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactLastSeenMessageId");
        final int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageText");
        final int _columnIndexOfLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageId");
        final int _columnIndexOfLastMessageMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageMessageType");
        final int _columnIndexOfLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageSenderId");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadCount");
        final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfPublicChatHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicChatHashId");
        final int _columnIndexOfBadge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfCanLeaveChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canLeaveChannel");
        final int _columnIndexOfMembersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "membersCount");
        final int _columnIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
        final int _columnIndexOfReplyMarkup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyMarkup");
        final int _columnIndexOfShowApprovals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showApprovals");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifiedAt");
        final ChatListItemEntity _result;
        if (_stmt.step()) {
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final String _tmpChatType;
          if (_stmt.isNull(_columnIndexOfChatType)) {
            _tmpChatType = null;
          } else {
            _tmpChatType = _stmt.getText(_columnIndexOfChatType);
          }
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
          final String _tmpContactName;
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null;
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName);
          }
          final String _tmpContactUserHashId;
          if (_stmt.isNull(_columnIndexOfContactUserHashId)) {
            _tmpContactUserHashId = null;
          } else {
            _tmpContactUserHashId = _stmt.getText(_columnIndexOfContactUserHashId);
          }
          final Long _tmpContactVendorId;
          if (_stmt.isNull(_columnIndexOfContactVendorId)) {
            _tmpContactVendorId = null;
          } else {
            _tmpContactVendorId = _stmt.getLong(_columnIndexOfContactVendorId);
          }
          final String _tmpContactVendorIdentifier;
          if (_stmt.isNull(_columnIndexOfContactVendorIdentifier)) {
            _tmpContactVendorIdentifier = null;
          } else {
            _tmpContactVendorIdentifier = _stmt.getText(_columnIndexOfContactVendorIdentifier);
          }
          final String _tmpContactVendorName;
          if (_stmt.isNull(_columnIndexOfContactVendorName)) {
            _tmpContactVendorName = null;
          } else {
            _tmpContactVendorName = _stmt.getText(_columnIndexOfContactVendorName);
          }
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          final boolean _tmpHasMarkAsUnRead;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasMarkAsUnRead));
          _tmpHasMarkAsUnRead = _tmp_1 != 0;
          final boolean _tmpIsSeen;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
          _tmpIsSeen = _tmp_2 != 0;
          final Long _tmpLastSeenMessageId;
          if (_stmt.isNull(_columnIndexOfLastSeenMessageId)) {
            _tmpLastSeenMessageId = null;
          } else {
            _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId);
          }
          final Long _tmpContactLastSeenMessageId;
          if (_stmt.isNull(_columnIndexOfContactLastSeenMessageId)) {
            _tmpContactLastSeenMessageId = null;
          } else {
            _tmpContactLastSeenMessageId = _stmt.getLong(_columnIndexOfContactLastSeenMessageId);
          }
          final String _tmpLastMessageText;
          if (_stmt.isNull(_columnIndexOfLastMessageText)) {
            _tmpLastMessageText = null;
          } else {
            _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
          }
          final Long _tmpLastMessageId;
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId);
          }
          final String _tmpLastMessageMessageType;
          if (_stmt.isNull(_columnIndexOfLastMessageMessageType)) {
            _tmpLastMessageMessageType = null;
          } else {
            _tmpLastMessageMessageType = _stmt.getText(_columnIndexOfLastMessageMessageType);
          }
          final Long _tmpLastMessageSenderId;
          if (_stmt.isNull(_columnIndexOfLastMessageSenderId)) {
            _tmpLastMessageSenderId = null;
          } else {
            _tmpLastMessageSenderId = _stmt.getLong(_columnIndexOfLastMessageSenderId);
          }
          final int _tmpUnreadCount;
          _tmpUnreadCount = (int) (_stmt.getLong(_columnIndexOfUnreadCount));
          final boolean _tmpIsBlocked;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
          _tmpIsBlocked = _tmp_3 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpPublicChatHashId;
          if (_stmt.isNull(_columnIndexOfPublicChatHashId)) {
            _tmpPublicChatHashId = null;
          } else {
            _tmpPublicChatHashId = _stmt.getText(_columnIndexOfPublicChatHashId);
          }
          final String _tmpBadge;
          if (_stmt.isNull(_columnIndexOfBadge)) {
            _tmpBadge = null;
          } else {
            _tmpBadge = _stmt.getText(_columnIndexOfBadge);
          }
          final boolean _tmpIsVerified;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          _tmpIsVerified = _tmp_4 != 0;
          final boolean _tmpIsAdmin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          _tmpIsAdmin = _tmp_5 != 0;
          final boolean _tmpCanLeaveChannel;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanLeaveChannel));
          _tmpCanLeaveChannel = _tmp_6 != 0;
          final Integer _tmpMembersCount;
          if (_stmt.isNull(_columnIndexOfMembersCount)) {
            _tmpMembersCount = null;
          } else {
            _tmpMembersCount = (int) (_stmt.getLong(_columnIndexOfMembersCount));
          }
          final String _tmpAvatarUrl;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          final String _tmpReplyMarkup;
          if (_stmt.isNull(_columnIndexOfReplyMarkup)) {
            _tmpReplyMarkup = null;
          } else {
            _tmpReplyMarkup = _stmt.getText(_columnIndexOfReplyMarkup);
          }
          final boolean _tmpShowApprovals;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowApprovals));
          _tmpShowApprovals = _tmp_7 != 0;
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final String _tmpModifiedAt;
          if (_stmt.isNull(_columnIndexOfModifiedAt)) {
            _tmpModifiedAt = null;
          } else {
            _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt);
          }
          _result = new ChatListItemEntity(_tmpChatId,_tmpChatType,_tmpContactId,_tmpContactName,_tmpContactUserHashId,_tmpContactVendorId,_tmpContactVendorIdentifier,_tmpContactVendorName,_tmpIsDeleted,_tmpHasMarkAsUnRead,_tmpIsSeen,_tmpLastSeenMessageId,_tmpContactLastSeenMessageId,_tmpLastMessageText,_tmpLastMessageId,_tmpLastMessageMessageType,_tmpLastMessageSenderId,_tmpUnreadCount,_tmpIsBlocked,_tmpTitle,_tmpDescription,_tmpPublicChatHashId,_tmpBadge,_tmpIsVerified,_tmpIsAdmin,_tmpCanLeaveChannel,_tmpMembersCount,_tmpAvatarUrl,_tmpReplyMarkup,_tmpShowApprovals,_tmpUpdatedAt,_tmpModifiedAt);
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
  public Object getChatByLookup(final String publicChatHashId,
      final Continuation<? super ChatListItemEntity> $completion) {
    final String _sql = "SELECT * FROM chat_list_item WHERE publicChatHashId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (publicChatHashId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, publicChatHashId);
        }
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatType");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactName");
        final int _columnIndexOfContactUserHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactUserHashId");
        final int _columnIndexOfContactVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorId");
        final int _columnIndexOfContactVendorIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorIdentifier");
        final int _columnIndexOfContactVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactVendorName");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfHasMarkAsUnRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasMarkAsUnRead");
        final int _columnIndexOfIsSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSeen");
        final int _columnIndexOfLastSeenMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeenMessageId");
        final int _columnIndexOfContactLastSeenMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactLastSeenMessageId");
        final int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageText");
        final int _columnIndexOfLastMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageId");
        final int _columnIndexOfLastMessageMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageMessageType");
        final int _columnIndexOfLastMessageSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessageSenderId");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadCount");
        final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBlocked");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfPublicChatHashId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicChatHashId");
        final int _columnIndexOfBadge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badge");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
        final int _columnIndexOfIsAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdmin");
        final int _columnIndexOfCanLeaveChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canLeaveChannel");
        final int _columnIndexOfMembersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "membersCount");
        final int _columnIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
        final int _columnIndexOfReplyMarkup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyMarkup");
        final int _columnIndexOfShowApprovals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showApprovals");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifiedAt");
        final ChatListItemEntity _result;
        if (_stmt.step()) {
          final long _tmpChatId;
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId);
          final String _tmpChatType;
          if (_stmt.isNull(_columnIndexOfChatType)) {
            _tmpChatType = null;
          } else {
            _tmpChatType = _stmt.getText(_columnIndexOfChatType);
          }
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId);
          final String _tmpContactName;
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null;
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName);
          }
          final String _tmpContactUserHashId;
          if (_stmt.isNull(_columnIndexOfContactUserHashId)) {
            _tmpContactUserHashId = null;
          } else {
            _tmpContactUserHashId = _stmt.getText(_columnIndexOfContactUserHashId);
          }
          final Long _tmpContactVendorId;
          if (_stmt.isNull(_columnIndexOfContactVendorId)) {
            _tmpContactVendorId = null;
          } else {
            _tmpContactVendorId = _stmt.getLong(_columnIndexOfContactVendorId);
          }
          final String _tmpContactVendorIdentifier;
          if (_stmt.isNull(_columnIndexOfContactVendorIdentifier)) {
            _tmpContactVendorIdentifier = null;
          } else {
            _tmpContactVendorIdentifier = _stmt.getText(_columnIndexOfContactVendorIdentifier);
          }
          final String _tmpContactVendorName;
          if (_stmt.isNull(_columnIndexOfContactVendorName)) {
            _tmpContactVendorName = null;
          } else {
            _tmpContactVendorName = _stmt.getText(_columnIndexOfContactVendorName);
          }
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          final boolean _tmpHasMarkAsUnRead;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasMarkAsUnRead));
          _tmpHasMarkAsUnRead = _tmp_1 != 0;
          final boolean _tmpIsSeen;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSeen));
          _tmpIsSeen = _tmp_2 != 0;
          final Long _tmpLastSeenMessageId;
          if (_stmt.isNull(_columnIndexOfLastSeenMessageId)) {
            _tmpLastSeenMessageId = null;
          } else {
            _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId);
          }
          final Long _tmpContactLastSeenMessageId;
          if (_stmt.isNull(_columnIndexOfContactLastSeenMessageId)) {
            _tmpContactLastSeenMessageId = null;
          } else {
            _tmpContactLastSeenMessageId = _stmt.getLong(_columnIndexOfContactLastSeenMessageId);
          }
          final String _tmpLastMessageText;
          if (_stmt.isNull(_columnIndexOfLastMessageText)) {
            _tmpLastMessageText = null;
          } else {
            _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
          }
          final Long _tmpLastMessageId;
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId);
          }
          final String _tmpLastMessageMessageType;
          if (_stmt.isNull(_columnIndexOfLastMessageMessageType)) {
            _tmpLastMessageMessageType = null;
          } else {
            _tmpLastMessageMessageType = _stmt.getText(_columnIndexOfLastMessageMessageType);
          }
          final Long _tmpLastMessageSenderId;
          if (_stmt.isNull(_columnIndexOfLastMessageSenderId)) {
            _tmpLastMessageSenderId = null;
          } else {
            _tmpLastMessageSenderId = _stmt.getLong(_columnIndexOfLastMessageSenderId);
          }
          final int _tmpUnreadCount;
          _tmpUnreadCount = (int) (_stmt.getLong(_columnIndexOfUnreadCount));
          final boolean _tmpIsBlocked;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
          _tmpIsBlocked = _tmp_3 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpPublicChatHashId;
          if (_stmt.isNull(_columnIndexOfPublicChatHashId)) {
            _tmpPublicChatHashId = null;
          } else {
            _tmpPublicChatHashId = _stmt.getText(_columnIndexOfPublicChatHashId);
          }
          final String _tmpBadge;
          if (_stmt.isNull(_columnIndexOfBadge)) {
            _tmpBadge = null;
          } else {
            _tmpBadge = _stmt.getText(_columnIndexOfBadge);
          }
          final boolean _tmpIsVerified;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          _tmpIsVerified = _tmp_4 != 0;
          final boolean _tmpIsAdmin;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsAdmin));
          _tmpIsAdmin = _tmp_5 != 0;
          final boolean _tmpCanLeaveChannel;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanLeaveChannel));
          _tmpCanLeaveChannel = _tmp_6 != 0;
          final Integer _tmpMembersCount;
          if (_stmt.isNull(_columnIndexOfMembersCount)) {
            _tmpMembersCount = null;
          } else {
            _tmpMembersCount = (int) (_stmt.getLong(_columnIndexOfMembersCount));
          }
          final String _tmpAvatarUrl;
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl);
          }
          final String _tmpReplyMarkup;
          if (_stmt.isNull(_columnIndexOfReplyMarkup)) {
            _tmpReplyMarkup = null;
          } else {
            _tmpReplyMarkup = _stmt.getText(_columnIndexOfReplyMarkup);
          }
          final boolean _tmpShowApprovals;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowApprovals));
          _tmpShowApprovals = _tmp_7 != 0;
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final String _tmpModifiedAt;
          if (_stmt.isNull(_columnIndexOfModifiedAt)) {
            _tmpModifiedAt = null;
          } else {
            _tmpModifiedAt = _stmt.getText(_columnIndexOfModifiedAt);
          }
          _result = new ChatListItemEntity(_tmpChatId,_tmpChatType,_tmpContactId,_tmpContactName,_tmpContactUserHashId,_tmpContactVendorId,_tmpContactVendorIdentifier,_tmpContactVendorName,_tmpIsDeleted,_tmpHasMarkAsUnRead,_tmpIsSeen,_tmpLastSeenMessageId,_tmpContactLastSeenMessageId,_tmpLastMessageText,_tmpLastMessageId,_tmpLastMessageMessageType,_tmpLastMessageSenderId,_tmpUnreadCount,_tmpIsBlocked,_tmpTitle,_tmpDescription,_tmpPublicChatHashId,_tmpBadge,_tmpIsVerified,_tmpIsAdmin,_tmpCanLeaveChannel,_tmpMembersCount,_tmpAvatarUrl,_tmpReplyMarkup,_tmpShowApprovals,_tmpUpdatedAt,_tmpModifiedAt);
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
  public Object getUnseenMessagesCount(final long chatId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT unreadCount FROM chat_list_item WHERE chatId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        DELETE FROM chat_list_item\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAfterDate(final String date, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM chat_list_item WHERE modifiedAt < ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object setIsSeen(final long chatId, final String seenAt,
      final long contactLastSeenMessageId, final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_list_item SET\n"
            + "        isSeen = 1,\n"
            + "        modifiedAt = ?,\n"
            + "        contactLastSeenMessageId = ?\n"
            + "        WHERE chatId = ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (seenAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seenAt);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contactLastSeenMessageId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, chatId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateLastSeenMessageAndUnseenCount(final long chatId, final Long lastSeenMessageId,
      final int unSeenCount, final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_list_item SET\n"
            + "        lastSeenMessageId = ?,\n"
            + "        unreadCount = ?\n"
            + "        WHERE chatId = ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (lastSeenMessageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastSeenMessageId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unSeenCount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, chatId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateLastSeenMessageAndUnseenCount(final long chatId, final Long lastSeenMessageId,
      final String modifiedAt, final int unSeenCount,
      final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_list_item SET\n"
            + "        lastSeenMessageId = ?,\n"
            + "        modifiedAt = ?,\n"
            + "        unreadCount = ?\n"
            + "        WHERE chatId = ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (lastSeenMessageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastSeenMessageId);
        }
        _argIndex = 2;
        if (modifiedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, modifiedAt);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, unSeenCount);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, chatId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object removeChat(final long chatId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM chat_list_item WHERE chatId = ?";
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
  public Object updateUnseenMessagesCount(final long chatId, final int unSeenCount,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE chat_list_item SET unreadCount = ? WHERE chatId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unSeenCount);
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
  public Object markChatAsUnread(final long chatId, final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE chat_list_item SET hasMarkAsUnRead = 1 WHERE chatId = ?";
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
  public Object markChatAsRead(final long chatId, final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE chat_list_item SET hasMarkAsUnRead = 0 WHERE chatId = ?";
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
  public Object setChatAsBlocked(final long chatId, final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE chat_list_item SET isBlocked = 1 WHERE chatId = ?";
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
  public Object setChatAsUnblocked(final long chatId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE chat_list_item SET isBlocked = 0 WHERE chatId = ?";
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
  public Object setShowApprovals(final long chatId, final boolean showApprovals,
      final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "        UPDATE chat_list_item \n"
            + "        SET showApprovals = ? \n"
            + "        WHERE chatId = ?\n"
            + "        ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = showApprovals ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
  public Object decrementUnreadCount(final long chatId, final int count,
      final Continuation<? super Unit> $completion) {
    final String _sql = "\n"
            + "    UPDATE chat_list_item \n"
            + "    SET unreadCount = MAX(0, unreadCount - ?) \n"
            + "    WHERE chatId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatId);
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
