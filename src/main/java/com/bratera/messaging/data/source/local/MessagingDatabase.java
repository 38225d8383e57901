/*
 * Declares the Room database that exposes the conversation, message and user DAOs; the first
 * getInstance call builds it and later calls return the same object.
 */
package com.bratera.messaging.data.source.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bratera.messaging.data.source.local.dao.ConversationDao;
import com.bratera.messaging.data.source.local.dao.MessageDao;
import com.bratera.messaging.data.source.local.dao.UserDao;

public abstract class MessagingDatabase extends RoomDatabase {

    public static MessagingDatabase instance;

    public static synchronized MessagingDatabase getInstance(Context context) {
        if (instance == null) {
            // Destructive fallback means a schema version change without a migration drops and
            // recreates the tables, losing stored data.
            instance = Room.databaseBuilder(context, MessagingDatabase.class, "messaging_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract ConversationDao conversationDao();

    public abstract MessageDao messageDao();

    public abstract UserDao userDao();
}
