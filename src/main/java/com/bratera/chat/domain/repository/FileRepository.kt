package com.bratera.chat.domain.repository

import com.bratera.chat.data.api.req.message.ListOfFileAttachment
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.FileType
import java.io.File

interface FileRepository {
    suspend fun uploadFile(
        file: File,
        fileType: FileType
    ): Either<Failure, ListOfFileAttachment>

    /**
     * Unlike uploadFile, this is synchronous, and Failure comes back in the returned Either.
     */
    fun createTempFile(prefix: String): Either<Failure, File>
}
