/*
 * Implements MessageDao on a Room database that holds the `messages` and `products` tables. Writes
 * go through two INSERT OR REPLACE adapters or two shared DELETE statements, and each write runs
 * in its own transaction. Reads map cursor columns by name into Message, RepliedMessage and
 * Product objects. A reply is stored flattened in the `rm_`-prefixed columns, and dates pass
 * through the shared DateTypeConverter. getMessage is a one-shot blocking read. getMessages
 * returns LiveData that re-runs a LEFT JOIN whenever either table changes. The column lists in the
 * SQL, the bind positions and the names read back must all change together.
 */
package com.bratera.messaging.data.source.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.Product;
import com.bratera.messaging.data.model.RepliedMessage;
import com.bratera.messaging.data.source.local.DateTypeConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class MessageDao_Impl implements MessageDao {
    /**
     * Shared handle that every method uses for transactions, queries and change tracking.
     */
    public final RoomDatabase database;

    /**
     * Turns one Message into one row of `messages`; its bind method fills the fourteen
     * placeholders of createQuery in column order.
     */
    public final EntityInsertionAdapter < Message > messageInsertionAdapter;

    public final EntityInsertionAdapter < Product > productInsertionAdapter;

    /**
     * The same converter turns dates into numbers on insert and numbers back into dates on read,
     * so a stored date comes back through the matching pair of conversions.
     */
    public final DateTypeConverter dateConverter = new DateTypeConverter();

    /**
     * Compiled once and lent out with acquire; each caller must release it so that later calls can
     * reuse it.
     */
    public final SharedSQLiteStatement deleteByConversationStatement;

    public final SharedSQLiteStatement deleteByIdStatement;

    public MessageDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.messageInsertionAdapter = new EntityInsertionAdapter < Message > (__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing key replace that row
                // instead of failing, so inserting an already stored message updates it.
                // Placeholder k receives the k-th column of this list.
                return "INSERT OR REPLACE INTO `messages` (`message_id`,`message_conversation_id`,`message_user_id`,`message_product_id`,`senderName`,`message`,`date`,`pictureUrl`,`isSeen`,`rm_id`,`rm_senderId`,`rm_senderName`,`rm_message`,`rm_pictureUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                // Bind positions are 1-based. The id, conversation id and user id are primitives
                // and are always bound as numbers.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getConversationId());
                stmt.bindLong(3, value.getUserId());
                // A missing product id is stored as NULL, so the LEFT JOIN in getMessages finds no
                // product for this message.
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
                // The converter may yield null, which is bound as NULL instead of a number.
                _tmp = dateConverter.dateToTimestamp(value.getDate());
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
                // The flag is stored as 1 or 0, and both readers treat any non-zero value as true.
                _tmp_1 = value.isSeen() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                final RepliedMessage _tmpRepliedMessage;
                _tmpRepliedMessage = value.getRepliedMessage();
                // The reply is flattened into the five `rm_` columns. With no reply all five are
                // bound NULL, which is exactly the test the readers use to rebuild a null reply.
                // Example: a message with no reply writes NULL to rm_id through rm_pictureUrl and
                // reads back with a null RepliedMessage.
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
        this.productInsertionAdapter = new EntityInsertionAdapter < Product > (__db) {
            @Override
            public String createQuery() {
                // Five placeholders in column order. price is always bound as a number, while
                // primaryPrice may be NULL.
                return "INSERT OR REPLACE INTO `products` (`product_id`,`name`,`product_picture_url`,`price`,`primaryPrice`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getPictureUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPictureUrl());
                }
                // price has no null branch, unlike primaryPrice just below it.
                stmt.bindLong(4, value.getPrice());
                if (value.getPrimaryPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPrimaryPrice());
                }
            }
        };
        this.deleteByConversationStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every message row of one conversation and leaves the `products` rows
                // untouched.
                return "DELETE FROM messages WHERE message_conversation_id = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE message_id = ?";
            }
        };
    }

    @Override
    public void insertMessages(final List<Message> list, final List<Product> messageProductList) {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Both lists are written in one transaction. If either insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back both, so messages and
        // their products are stored together or not at all.
        this.database.beginTransaction();
        try {
            this.messageInsertionAdapter.insert(list);
            this.productInsertionAdapter.insert(messageProductList);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is closed on every path.
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final int conversationId) {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement, which must be handed back with release.
        final SupportSQLiteStatement _stmt = this.deleteByConversationStatement.acquire();
        int _argIndex = 1;
        // Position 1 is the only placeholder, the conversation id.
        _stmt.bindLong(_argIndex, conversationId);
        this.database.beginTransaction();
        try {
            // The count of deleted rows is discarded, so a conversation with no messages is not an
            // error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released after the transaction ends, inside finally, so it returns
            // for reuse even when the delete throws.
            this.deleteByConversationStatement.release(_stmt);
        }
    }

    @Override
    public void delete(final int id) {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, bind, execute and release pattern as deleteAll, but matched on message_id.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public Message getMessage(final int messageId) {
        // Takes a query object sized for one argument from Room's pool. The finally block below
        // hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE message_id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, messageId);
        this.database.assertNotSuspendingTransaction();
        // Runs on the calling thread. false means the cursor is not copied, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Positions are looked up by name once. getColumnIndexOrThrow throws if a column is
            // absent, so a renamed column fails here instead of reading the wrong data.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_id");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_user_id");
            final int _cursorIndexOfProductId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_product_id");
            final int _cursorIndexOfSenderName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfPictureUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfIsSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
            final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_id");
            final int _cursorIndexOfSenderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_senderId");
            final int _cursorIndexOfSenderName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_senderName");
            final int _cursorIndexOfMessage_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_message");
            final int _cursorIndexOfPictureUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_pictureUrl");
            final Message _result;
            // Only the first row is read, and a query with no rows returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpConversationId;
                _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final Integer _tmpProductId;
                // isNull is checked before getInt because getInt cannot return null; a NULL
                // product id stays null.
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                final String _tmpSenderName;
                _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final Long _tmp;
                // A NULL date column passes null to fromTimestamp instead of a number.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = dateConverter.fromTimestamp(_tmp);
                final String _tmpPictureUrl;
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                final boolean _tmpIsSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen);
                _tmpIsSeen = _tmp_1 != 0;
                final RepliedMessage _tmpRepliedMessage;
                // The reply is built unless all five `rm_` columns are NULL, so a single non-null
                // `rm_` column is enough to create a RepliedMessage.
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderName_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfPictureUrl_1))) {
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
                    _tmpRepliedMessage = new RepliedMessage(_tmpId_1, _tmpSenderId, _tmpSenderName_1, _tmpMessage_1, _tmpPictureUrl_1);
                } else {
                    _tmpRepliedMessage = null;
                }
                _result = new Message(_tmpId, _tmpConversationId, _tmpUserId, _tmpProductId, _tmpSenderName, _tmpMessage, _tmpDate, _tmpPictureUrl, _tmpIsSeen, _tmpRepliedMessage);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool on every path, including when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<MessageListItem>> getMessages(final Integer conversationId) {
        // The LEFT JOIN keeps messages that have no matching product, and rows are sorted by the
        // stored date value, largest first. Example: messages dated 5 and 9 come back as 9, then
        // 5.
        final String _sql = "SELECT * FROM messages LEFT JOIN products ON product_id = message_product_id WHERE message_conversation_id = ? ORDER BY messages.date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null conversation id binds NULL, and in SQL `= NULL` never matches, so the list comes
        // back empty.
        if (conversationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, conversationId);
        }
        // The array names the tables watched by Room's invalidation tracker. Any write to
        // `messages` or `products` re-runs call() and pushes a fresh list to observers. false
        // means the query does not run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {
            "messages",
            "products"
        }, false, new Callable<List<MessageListItem>>() {
            // The query is released only once the observing callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<MessageListItem> call() {
                // Every re-run reuses the same bound statement. Unlike getMessage, this method
                // does not release it after the query.
                final Cursor _cursor = DBUtil.query(MessageDao_Impl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
                    final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_conversation_id");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_user_id");
                    final int _cursorIndexOfProductId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message_product_id");
                    final int _cursorIndexOfSenderName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
                    final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfPictureUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
                    final int _cursorIndexOfIsSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_id");
                    final int _cursorIndexOfSenderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_senderId");
                    final int _cursorIndexOfSenderName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_senderName");
                    final int _cursorIndexOfMessage_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_message");
                    final int _cursorIndexOfPictureUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rm_pictureUrl");
                    // Product columns carry a `product_` prefix or names unused in `messages`, so
                    // each name lookup across the joined row finds exactly one column.
                    final int _cursorIndexOfId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPictureUrl_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_picture_url");
                    final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPrimaryPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPrice");
                    // The list is presized to the row count of this run.
                    final List<MessageListItem> _result = new ArrayList<MessageListItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MessageListItem _item;
                        final Message _tmpMessage;
                        // The message is left null only when all fourteen message columns are
                        // NULL.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfSenderName) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfIsSeen) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderName_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfPictureUrl_1))) {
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
                            final String _tmpMessage_1;
                            _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmpDate;
                            _tmpDate = dateConverter.fromTimestamp(_tmp);
                            final String _tmpPictureUrl;
                            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                            final boolean _tmpIsSeen;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen);
                            _tmpIsSeen = _tmp_1 != 0;
                            final RepliedMessage _tmpRepliedMessage;
                            // The inverse of getMessage's test with the branches swapped; it gives
                            // the same result.
                            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderName_1) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfPictureUrl_1)) {
                                _tmpRepliedMessage = null;
                            } else {
                                final int _tmpId_1;
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                                final int _tmpSenderId;
                                _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
                                final String _tmpSenderName_1;
                                _tmpSenderName_1 = _cursor.getString(_cursorIndexOfSenderName_1);
                                final String _tmpMessage_2;
                                _tmpMessage_2 = _cursor.getString(_cursorIndexOfMessage_1);
                                final String _tmpPictureUrl_1;
                                _tmpPictureUrl_1 = _cursor.getString(_cursorIndexOfPictureUrl_1);
                                _tmpRepliedMessage = new RepliedMessage(_tmpId_1, _tmpSenderId, _tmpSenderName_1, _tmpMessage_2, _tmpPictureUrl_1);
                            }
                            _tmpMessage = new Message(_tmpId, _tmpConversationId, _tmpUserId, _tmpProductId, _tmpSenderName, _tmpMessage_1, _tmpDate, _tmpPictureUrl, _tmpIsSeen, _tmpRepliedMessage);
                        } else {
                            _tmpMessage = null;
                        }
                        final Product _tmpProduct;
                        // The product is null when all five product columns are NULL, which is
                        // what the LEFT JOIN yields for an unmatched message. Example: a message
                        // whose message_product_id is NULL produces an item holding the message
                        // and a null product.
                        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPictureUrl_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPrimaryPrice))) {
                            final int _tmpId_2;
                            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final String _tmpPictureUrl_2;
                            _tmpPictureUrl_2 = _cursor.getString(_cursorIndexOfPictureUrl_2);
                            final long _tmpPrice;
                            // price is read as a primitive long without a null check.
                            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                            final Long _tmpPrimaryPrice;
                            if (_cursor.isNull(_cursorIndexOfPrimaryPrice)) {
                                _tmpPrimaryPrice = null;
                            } else {
                                _tmpPrimaryPrice = _cursor.getLong(_cursorIndexOfPrimaryPrice);
                            }
                            _tmpProduct = new Product(_tmpId_2, _tmpName, _tmpPictureUrl_2, _tmpPrice, _tmpPrimaryPrice);
                        } else {
                            _tmpProduct = null;
                        }
                        // Each row becomes one item, in query order.
                        _item = new MessageListItem(_tmpMessage, _tmpProduct);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run; the statement stays open for the next
                    // run.
                    _cursor.close();
                }
            }
        });
    }
}
