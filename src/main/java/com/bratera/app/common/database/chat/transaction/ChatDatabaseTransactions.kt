package com.bratera.app.common.database.chat.transaction

import androidx.room.withTransaction
import com.bratera.app.common.database.BsDb
import javax.inject.Inject

/**
 * Runs several writes to the chat tables as one Room transaction, so a reader never sees only
 * part of them.
 */
class ChatDatabaseTransactions @Inject constructor(
    private val database: BsDb,
) {
    suspend fun <R> inTransaction(block: suspend () -> R): R = database.withTransaction(block)
}
