/*
 * Declares how users are stored, looked up by numeric or string id, and marked blocked.
 */
package com.bratera.messaging.data.source.local.dao;

import com.bratera.messaging.data.model.User;

public interface UserDao {
    void insertUser(User user);

    User getUser(int userId);

    User getUser(String hashId);

    void blockUser(int userId, boolean isBlocked);
}
