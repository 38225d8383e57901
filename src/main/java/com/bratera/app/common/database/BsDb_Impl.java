// Generated once by androidx.room:room-compiler 2.8.4 (kapt) from the @Database/@Dao sources beside it; see README.
package com.bratera.app.common.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.bratera.app.common.database.chat.chatlist.dao.ChatListDao;
import com.bratera.app.common.database.chat.chatlist.dao.ChatListDao_Impl;
import com.bratera.app.common.database.chat.message.dao.ChatMessageDao;
import com.bratera.app.common.database.chat.message.dao.ChatMessageDao_Impl;
import com.bratera.app.common.database.chat.message.dao.PendingSeenMessagesDao;
import com.bratera.app.common.database.chat.message.dao.PendingSeenMessagesDao_Impl;
import com.bratera.app.common.database.chat.unreadCount.dao.UnreadCountDao;
import com.bratera.app.common.database.chat.unreadCount.dao.UnreadCountDao_Impl;
import com.bratera.app.common.database.upload.UploadTaskDao;
import com.bratera.app.common.database.upload.UploadTaskDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BsDb_Impl extends BsDb {
  private volatile ChatListDao _chatListDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile UploadTaskDao _uploadTaskDao;

  private volatile UnreadCountDao _unreadCountDao;

  private volatile PendingSeenMessagesDao _pendingSeenMessagesDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "7a34b954c0993f4c12f2d0a6eca1bb3d", "26ab097aca7635b93454f28b8693ed2d") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_list_item` (`chatId` INTEGER NOT NULL, `chatType` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `contactUserHashId` TEXT, `contactVendorId` INTEGER, `contactVendorIdentifier` TEXT, `contactVendorName` TEXT, `isDeleted` INTEGER NOT NULL, `hasMarkAsUnRead` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `lastSeenMessageId` INTEGER, `contactLastSeenMessageId` INTEGER, `lastMessageText` TEXT NOT NULL, `lastMessageId` INTEGER, `lastMessageMessageType` TEXT NOT NULL, `lastMessageSenderId` INTEGER, `unreadCount` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `publicChatHashId` TEXT, `badge` TEXT NOT NULL, `isVerified` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `canLeaveChannel` INTEGER NOT NULL, `membersCount` INTEGER, `avatarUrl` TEXT, `replyMarkup` TEXT, `showApprovals` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, PRIMARY KEY(`chatId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_message_list` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `tempId` INTEGER, `chatId` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `senderName` TEXT, `senderAvatarUrl` TEXT, `senderHashId` TEXT, `messageType` TEXT NOT NULL, `messageContent` TEXT, `repliedMessageId` INTEGER, `repliedMessageSenderId` INTEGER, `repliedMessageSenderHashId` TEXT, `repliedMessageSenderName` TEXT, `repliedMessageSenderAvatarUrl` TEXT, `repliedMessageType` TEXT, `repliedMessageContent` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `sendAt` INTEGER, `failedAt` INTEGER)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_message_list_localId` ON `chat_message_list` (`localId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_chat_message_list_chatId_id` ON `chat_message_list` (`chatId`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `idx_chat_pagination` ON `chat_message_list` (`chatId`, `createdAt`, `id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `idx_temp_id` ON `chat_message_list` (`tempId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `upload_tasks` (`id` TEXT NOT NULL, `entityId` INTEGER, `uriString` TEXT NOT NULL, `fileServerType` TEXT NOT NULL, `state` TEXT NOT NULL, `progress` INTEGER NOT NULL, `canRetry` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `errorMessage` TEXT, `createdAt` INTEGER NOT NULL, `fileId` INTEGER, `fileUrl` TEXT, `fileSize` INTEGER, `fileDuration` INTEGER, `fileWidth` INTEGER, `fileHeight` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_unread_count` (`type` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_pending_seen_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `chatType` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `receiverId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `attemptCount` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a34b954c0993f4c12f2d0a6eca1bb3d')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_list_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_message_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `upload_tasks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_unread_count`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_pending_seen_message`");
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
        final Map<String, TableInfo.Column> _columnsChatListItem = new HashMap<String, TableInfo.Column>(32);
        _columnsChatListItem.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("contactUserHashId", new TableInfo.Column("contactUserHashId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("contactVendorId", new TableInfo.Column("contactVendorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("contactVendorIdentifier", new TableInfo.Column("contactVendorIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("contactVendorName", new TableInfo.Column("contactVendorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("hasMarkAsUnRead", new TableInfo.Column("hasMarkAsUnRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("lastSeenMessageId", new TableInfo.Column("lastSeenMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("contactLastSeenMessageId", new TableInfo.Column("contactLastSeenMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("lastMessageText", new TableInfo.Column("lastMessageText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("lastMessageMessageType", new TableInfo.Column("lastMessageMessageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("lastMessageSenderId", new TableInfo.Column("lastMessageSenderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("publicChatHashId", new TableInfo.Column("publicChatHashId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("badge", new TableInfo.Column("badge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("canLeaveChannel", new TableInfo.Column("canLeaveChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("membersCount", new TableInfo.Column("membersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("replyMarkup", new TableInfo.Column("replyMarkup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("showApprovals", new TableInfo.Column("showApprovals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListItem.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatListItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatListItem = new TableInfo("chat_list_item", _columnsChatListItem, _foreignKeysChatListItem, _indicesChatListItem);
        final TableInfo _existingChatListItem = TableInfo.read(connection, "chat_list_item");
        if (!_infoChatListItem.equals(_existingChatListItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_list_item(com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity).\n"
                  + " Expected:\n" + _infoChatListItem + "\n"
                  + " Found:\n" + _existingChatListItem);
        }
        final Map<String, TableInfo.Column> _columnsChatMessageList = new HashMap<String, TableInfo.Column>(21);
        _columnsChatMessageList.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("tempId", new TableInfo.Column("tempId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("senderAvatarUrl", new TableInfo.Column("senderAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("senderHashId", new TableInfo.Column("senderHashId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("messageContent", new TableInfo.Column("messageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("repliedMessageId", new TableInfo.Column("repliedMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("repliedMessageSenderId", new TableInfo.Column("repliedMessageSenderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("repliedMessageSenderHashId", new TableInfo.Column("repliedMessageSenderHashId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("repliedMessageSenderName", new TableInfo.Column("repliedMessageSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("repliedMessageSenderAvatarUrl", new TableInfo.Column("repliedMessageSenderAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("repliedMessageType", new TableInfo.Column("repliedMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("repliedMessageContent", new TableInfo.Column("repliedMessageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("sendAt", new TableInfo.Column("sendAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessageList.put("failedAt", new TableInfo.Column("failedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatMessageList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatMessageList = new HashSet<TableInfo.Index>(4);
        _indicesChatMessageList.add(new TableInfo.Index("index_chat_message_list_localId", true, Arrays.asList("localId"), Arrays.asList("ASC")));
        _indicesChatMessageList.add(new TableInfo.Index("index_chat_message_list_chatId_id", false, Arrays.asList("chatId", "id"), Arrays.asList("ASC", "ASC")));
        _indicesChatMessageList.add(new TableInfo.Index("idx_chat_pagination", false, Arrays.asList("chatId", "createdAt", "id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesChatMessageList.add(new TableInfo.Index("idx_temp_id", false, Arrays.asList("tempId"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessageList = new TableInfo("chat_message_list", _columnsChatMessageList, _foreignKeysChatMessageList, _indicesChatMessageList);
        final TableInfo _existingChatMessageList = TableInfo.read(connection, "chat_message_list");
        if (!_infoChatMessageList.equals(_existingChatMessageList)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_message_list(com.bratera.app.common.database.chat.message.entity.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoChatMessageList + "\n"
                  + " Found:\n" + _existingChatMessageList);
        }
        final Map<String, TableInfo.Column> _columnsUploadTasks = new HashMap<String, TableInfo.Column>(16);
        _columnsUploadTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("uriString", new TableInfo.Column("uriString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("fileServerType", new TableInfo.Column("fileServerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("canRetry", new TableInfo.Column("canRetry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("fileWidth", new TableInfo.Column("fileWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTasks.put("fileHeight", new TableInfo.Column("fileHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUploadTasks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUploadTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadTasks = new TableInfo("upload_tasks", _columnsUploadTasks, _foreignKeysUploadTasks, _indicesUploadTasks);
        final TableInfo _existingUploadTasks = TableInfo.read(connection, "upload_tasks");
        if (!_infoUploadTasks.equals(_existingUploadTasks)) {
          return new RoomOpenDelegate.ValidationResult(false, "upload_tasks(com.bratera.app.common.database.upload.UploadTaskEntity).\n"
                  + " Expected:\n" + _infoUploadTasks + "\n"
                  + " Found:\n" + _existingUploadTasks);
        }
        final Map<String, TableInfo.Column> _columnsChatUnreadCount = new HashMap<String, TableInfo.Column>(2);
        _columnsChatUnreadCount.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUnreadCount.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatUnreadCount = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatUnreadCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatUnreadCount = new TableInfo("chat_unread_count", _columnsChatUnreadCount, _foreignKeysChatUnreadCount, _indicesChatUnreadCount);
        final TableInfo _existingChatUnreadCount = TableInfo.read(connection, "chat_unread_count");
        if (!_infoChatUnreadCount.equals(_existingChatUnreadCount)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_unread_count(com.bratera.app.common.database.chat.unreadCount.entity.UnreadCountEntity).\n"
                  + " Expected:\n" + _infoChatUnreadCount + "\n"
                  + " Found:\n" + _existingChatUnreadCount);
        }
        final Map<String, TableInfo.Column> _columnsChatPendingSeenMessage = new HashMap<String, TableInfo.Column>(8);
        _columnsChatPendingSeenMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatPendingSeenMessage.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatPendingSeenMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatPendingSeenMessage.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatPendingSeenMessage.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatPendingSeenMessage.put("receiverId", new TableInfo.Column("receiverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatPendingSeenMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatPendingSeenMessage.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatPendingSeenMessage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatPendingSeenMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatPendingSeenMessage = new TableInfo("chat_pending_seen_message", _columnsChatPendingSeenMessage, _foreignKeysChatPendingSeenMessage, _indicesChatPendingSeenMessage);
        final TableInfo _existingChatPendingSeenMessage = TableInfo.read(connection, "chat_pending_seen_message");
        if (!_infoChatPendingSeenMessage.equals(_existingChatPendingSeenMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_pending_seen_message(com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity).\n"
                  + " Expected:\n" + _infoChatPendingSeenMessage + "\n"
                  + " Found:\n" + _existingChatPendingSeenMessage);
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_list_item", "chat_message_list", "upload_tasks", "chat_unread_count", "chat_pending_seen_message");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "chat_list_item", "chat_message_list", "upload_tasks", "chat_unread_count", "chat_pending_seen_message");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatListDao.class, ChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadTaskDao.class, UploadTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnreadCountDao.class, UnreadCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingSeenMessagesDao.class, PendingSeenMessagesDao_Impl.getRequiredConverters());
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
  public ChatListDao chatListDao() {
    if (_chatListDao != null) {
      return _chatListDao;
    } else {
      synchronized(this) {
        if(_chatListDao == null) {
          _chatListDao = new ChatListDao_Impl(this);
        }
        return _chatListDao;
      }
    }
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public UploadTaskDao uploadTaskDao() {
    if (_uploadTaskDao != null) {
      return _uploadTaskDao;
    } else {
      synchronized(this) {
        if(_uploadTaskDao == null) {
          _uploadTaskDao = new UploadTaskDao_Impl(this);
        }
        return _uploadTaskDao;
      }
    }
  }

  @Override
  public UnreadCountDao unreadCountDao() {
    if (_unreadCountDao != null) {
      return _unreadCountDao;
    } else {
      synchronized(this) {
        if(_unreadCountDao == null) {
          _unreadCountDao = new UnreadCountDao_Impl(this);
        }
        return _unreadCountDao;
      }
    }
  }

  @Override
  public PendingSeenMessagesDao pendingSeenMessagesDao() {
    if (_pendingSeenMessagesDao != null) {
      return _pendingSeenMessagesDao;
    } else {
      synchronized(this) {
        if(_pendingSeenMessagesDao == null) {
          _pendingSeenMessagesDao = new PendingSeenMessagesDao_Impl(this);
        }
        return _pendingSeenMessagesDao;
      }
    }
  }
}
