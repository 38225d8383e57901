package com.bratera.chat.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.bratera.chat.data.db.entity.UserEntity

@Dao
interface UserDao {
    @Query("SELECT * FROM users WHERE id IN (:userIds)")
    suspend fun getUsers(userIds: List<Int>): List<UserEntity>

    @Query("SELECT id FROM users WHERE id IN (:userIds)")
    suspend fun getInsertedUsersId(userIds: List<Int>): List<Int>

    @Query("UPDATE users SET isBlockedByCurrentUser = 1 WHERE id = :userId")
    suspend fun blockUser(userId: Int)

    @Query("UPDATE users SET isBlockedByCurrentUser = 0 WHERE id = :userId")
    suspend fun unblockUser(userId: Int)

    @Query("DELETE FROM users")
    suspend fun deleteAllUsers()
}
