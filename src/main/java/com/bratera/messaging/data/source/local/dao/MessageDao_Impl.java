package com.bratera.messaging.data.source.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import b2.c_2;

import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.Product;
import com.bratera.messaging.data.model.RepliedMessage;
import com.bratera.messaging.data.source.local.DateTypeConverter;

import d2.f_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import y1.b_2;
import y1.e_2;
import y1.h_2;

/**
 * Room DAO implementation for the messages and products tables. Each write runs in a transaction
 * that commits only if every step completes. Reads return null or an empty list when nothing
 * matches.
 */
public final class MessageDao_Impl implements MessageDao {
    public final RoomDatabase database;

    public final b_2 < Message > messageInsertionAdapter;

    public final b_2 < Product > productInsertionAdapter;

    /**
     * One converter instance is shared by every bind and read, turning Date values into Long
     * timestamps and back.
     */
    public final DateTypeConverter dateConverter = new DateTypeConverter();

    public final h_2 deleteByConversationStatement;

    public final h_2 deleteByIdStatement;

    public MessageDao_Impl(RoomDatabase __db) {
        this.database = __db;
        // Messages are written with INSERT OR REPLACE. A row that clashes with an existing one on
        // a unique key replaces it instead of failing the insert.
        this.messageInsertionAdapter = new b_2 < Message > (__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `messages` (`message_id`,`message_conversation_id`,`message_user_id`,`message_product_id`,`senderName`,`message`,`date`,`pictureUrl`,`isSeen`,`rm_id`,`rm_senderId`,`rm_senderName`,`rm_message`,`rm_pictureUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 stmt, Message value) {
                // Slots are 1-based and follow the column list in the query above. Reordering one
                // without the other writes values into the wrong columns.
                stmt.V(1, value.getId());
                stmt.V(2, value.getConversationId());
                stmt.V(3, value.getUserId());
                // Nullable fields are checked for null and take a separate branch for their slot.
                // id, conversationId and userId have no such check.
                if (value.getProductId() == null) {
                    stmt.o0(4);
                } else {
                    stmt.V(4, value.getProductId());
                }
                if (value.getSenderName() == null) {
                    stmt.o0(5);
                } else {
                    stmt.v(5, value.getSenderName());
                }
                if (value.getMessage() == null) {
                    stmt.o0(6);
                } else {
                    stmt.v(6, value.getMessage());
                }
                final Long _tmp;
                // The date goes through the converter first. A null result takes the same null
                // branch as the other optional fields.
                _tmp = dateConverter.dateToTimestamp(value.getDate());
                if (_tmp == null) {
                    stmt.o0(7);
                } else {
                    stmt.V(7, _tmp);
                }
                if (value.getPictureUrl() == null) {
                    stmt.o0(8);
                } else {
                    stmt.v(8, value.getPictureUrl());
                }
                final int _tmp_1;
                // isSeen is stored as 1 or 0, and reads treat any nonzero value as true.
                _tmp_1 = value.isSeen() ? 1 : 0;
                stmt.V(9, _tmp_1);
                final RepliedMessage _tmpRepliedMessage;
                _tmpRepliedMessage = value.getRepliedMessage();
                // A present reply always fills slots 10 and 11, so it never reads back as absent.
                // With no reply, all five rm_ slots take the null branch, which is the pattern the
                // readers map back to a null RepliedMessage.
                if (_tmpRepliedMessage != null) {
                    stmt.V(10, _tmpRepliedMessage.getId());
                    stmt.V(11, _tmpRepliedMessage.getSenderId());
                    if (_tmpRepliedMessage.getSenderName() == null) {
                        stmt.o0(12);
                    } else {
                        stmt.v(12, _tmpRepliedMessage.getSenderName());
                    }
                    if (_tmpRepliedMessage.getMessage() == null) {
                        stmt.o0(13);
                    } else {
                        stmt.v(13, _tmpRepliedMessage.getMessage());
                    }
                    if (_tmpRepliedMessage.getPictureUrl() == null) {
                        stmt.o0(14);
                    } else {
                        stmt.v(14, _tmpRepliedMessage.getPictureUrl());
                    }
                } else {
                    stmt.o0(10);
                    stmt.o0(11);
                    stmt.o0(12);
                    stmt.o0(13);
                    stmt.o0(14);
                }
            }
        };
        // Products use the same replace-on-conflict insert. price is always written, while
        // primaryPrice may be absent.
        this.productInsertionAdapter = new b_2 < Product > (__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `products` (`product_id`,`name`,`product_picture_url`,`price`,`primaryPrice`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 stmt, Product value) {
                stmt.V(1, value.getId());
                if (value.getName() == null) {
                    stmt.o0(2);
                } else {
                    stmt.v(2, value.getName());
                }
                if (value.getPictureUrl() == null) {
                    stmt.o0(3);
                } else {
                    stmt.v(3, value.getPictureUrl());
                }
                stmt.V(4, value.getPrice());
                if (value.getPrimaryPrice() == null) {
                    stmt.o0(5);
                } else {
                    stmt.V(5, value.getPrimaryPrice());
                }
            }
        };
        // Both delete statements are built once and reused. Each call acquires one and hands it
        // back in its finally block.
        this.deleteByConversationStatement = new h_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE message_conversation_id = ?";
            }
        };
        this.deleteByIdStatement = new h_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE message_id = ?";
            }
        };
    }

    /**
     * Messages and products are written in one transaction. If the product insert throws,
     * setTransactionSuccessful is never reached and the message inserts roll back with it.
     */
    @Override
    public void insertMessages(final List<Message> list, final List<Product> messageProductList) {
        // Room's check that this blocking method is not being called from within a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.messageInsertionAdapter.insert(list);
            this.productInsertionAdapter.insert(messageProductList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final int conversationId) {
        this.database.assertNotSuspendingTransaction();
        final f_2 _stmt = this.deleteByConversationStatement.acquire();
        int _argIndex = 1;
        _stmt.V(_argIndex, conversationId);
        this.database.beginTransaction();
        try {
            _stmt.A();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is returned only after the transaction has ended, on success and
            // failure alike, so the shared instance is free for the next call.
            this.deleteByConversationStatement.release(_stmt);
        }
    }

    @Override
    public void delete(final int id) {
        this.database.assertNotSuspendingTransaction();
        final f_2 _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.V(_argIndex, id);
        this.database.beginTransaction();
        try {
            _stmt.A();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public Message getMessage(final int messageId) {
        final e_2 _statement = e_2.c("SELECT * FROM messages WHERE message_id = ?", 1);
        int _argIndex = 1;
        _statement.V(_argIndex, messageId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            // Columns are looked up by name before reading, so their position in the table does
            // not matter here.
            final int _cursorIndexOfId = b2.b_2.c(_cursor, "message_id");
            final int _cursorIndexOfConversationId = b2.b_2.c(_cursor, "message_conversation_id");
            final int _cursorIndexOfUserId = b2.b_2.c(_cursor, "message_user_id");
            final int _cursorIndexOfProductId = b2.b_2.c(_cursor, "message_product_id");
            final int _cursorIndexOfSenderName = b2.b_2.c(_cursor, "senderName");
            final int _cursorIndexOfMessage = b2.b_2.c(_cursor, "message");
            final int _cursorIndexOfDate = b2.b_2.c(_cursor, "date");
            final int _cursorIndexOfPictureUrl = b2.b_2.c(_cursor, "pictureUrl");
            final int _cursorIndexOfIsSeen = b2.b_2.c(_cursor, "isSeen");
            final int _cursorIndexOfId_1 = b2.b_2.c(_cursor, "rm_id");
            final int _cursorIndexOfSenderId = b2.b_2.c(_cursor, "rm_senderId");
            final int _cursorIndexOfSenderName_1 = b2.b_2.c(_cursor, "rm_senderName");
            final int _cursorIndexOfMessage_1 = b2.b_2.c(_cursor, "rm_message");
            final int _cursorIndexOfPictureUrl_1 = b2.b_2.c(_cursor, "rm_pictureUrl");
            final Message _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpConversationId;
                _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final Integer _tmpProductId;
                // productId is nullable, so it is read as an Integer only when the column holds a
                // value. NULL stays null.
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
                // A NULL date reaches the converter as a null Long rather than as a number.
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
                // A reply is built unless all five rm_ columns are NULL. A row with only some of
                // them set still yields a RepliedMessage.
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
            // The cursor and the statement are both released in finally, including when a read
            // throws.
            _cursor.close();
            _statement.l();
        }
    }

    @Override
    public LiveData<List<MessageListItem>> getMessages(final Integer conversationId) {
        // LEFT JOIN keeps messages whose product is not stored, and their product columns come
        // back NULL. In SQLite, NULL dates sort last under DESC.
        final String _sql = "SELECT * FROM messages LEFT JOIN products ON product_id = message_product_id WHERE message_conversation_id = ? ORDER BY messages.date DESC";
        final e_2 _statement = e_2.c(_sql, 1);
        int _argIndex = 1;
        // A null conversationId is handled in its own branch for the placeholder.
        if (conversationId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.V(_argIndex, conversationId);
        }
        // The list is tied to both joined tables, so a change to products as well as to messages
        // should refresh it.
        return this.database.getInvalidationTracker().d(new String[] {
            "messages",
            "products"
        }, false, new Callable<List<MessageListItem>>() {
            // The query is released only once the observing callable is collected
            @Override
            public void finalize() {
                _statement.l();
            }

            @Override
            public List<MessageListItem> call() {
                // Each call opens a fresh cursor on the same statement, which stays bound until
                // finalize releases it. Only the cursor is closed per call.
                final Cursor _cursor = c_2.b(MessageDao_Impl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b2.b_2.c(_cursor, "message_id");
                    final int _cursorIndexOfConversationId = b2.b_2.c(_cursor, "message_conversation_id");
                    final int _cursorIndexOfUserId = b2.b_2.c(_cursor, "message_user_id");
                    final int _cursorIndexOfProductId = b2.b_2.c(_cursor, "message_product_id");
                    final int _cursorIndexOfSenderName = b2.b_2.c(_cursor, "senderName");
                    final int _cursorIndexOfMessage = b2.b_2.c(_cursor, "message");
                    final int _cursorIndexOfDate = b2.b_2.c(_cursor, "date");
                    final int _cursorIndexOfPictureUrl = b2.b_2.c(_cursor, "pictureUrl");
                    final int _cursorIndexOfIsSeen = b2.b_2.c(_cursor, "isSeen");
                    final int _cursorIndexOfId_1 = b2.b_2.c(_cursor, "rm_id");
                    final int _cursorIndexOfSenderId = b2.b_2.c(_cursor, "rm_senderId");
                    final int _cursorIndexOfSenderName_1 = b2.b_2.c(_cursor, "rm_senderName");
                    final int _cursorIndexOfMessage_1 = b2.b_2.c(_cursor, "rm_message");
                    final int _cursorIndexOfPictureUrl_1 = b2.b_2.c(_cursor, "rm_pictureUrl");
                    // None of these product column names repeats a message column name, so each
                    // lookup by name resolves to a single column of the join.
                    final int _cursorIndexOfId_2 = b2.b_2.c(_cursor, "product_id");
                    final int _cursorIndexOfName = b2.b_2.c(_cursor, "name");
                    final int _cursorIndexOfPictureUrl_2 = b2.b_2.c(_cursor, "product_picture_url");
                    final int _cursorIndexOfPrice = b2.b_2.c(_cursor, "price");
                    final int _cursorIndexOfPrimaryPrice = b2.b_2.c(_cursor, "primaryPrice");
                    // Capacity is the row count, so the list does not grow while it fills.
                    final List<MessageListItem> _result = new ArrayList<MessageListItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MessageListItem _item;
                        final Message _tmpMessage;
                        // The message part is null only when all fourteen message columns are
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
                            // Same reply rule as getMessage: the reply is null only when all five
                            // rm_ columns are NULL.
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
                        // An unmatched LEFT JOIN sets all five product columns to NULL, which is
                        // the case that gives a null Product.
                        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPictureUrl_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPrimaryPrice))) {
                            final int _tmpId_2;
                            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final String _tmpPictureUrl_2;
                            _tmpPictureUrl_2 = _cursor.getString(_cursorIndexOfPictureUrl_2);
                            final long _tmpPrice;
                            // price is read without a null check, unlike primaryPrice below.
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
                        // Every row yields one item, even when its product part is null.
                        _item = new MessageListItem(_tmpMessage, _tmpProduct);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
