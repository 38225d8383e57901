/*
 * Wraps the file repository's temp-file creation as a suspending use case that returns either a
 * Failure or the created File.
 */
package com.bratera.chat.domain.usecase.file

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.FileRepository
import java.io.File

class CreateTempFileUseCase(
    private val fileRepository: FileRepository
) : UseCase<File, CreateTempFileUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, File> =
        fileRepository.createTempFile(params.format)

    /**
     * format is handed to the repository unchanged, with no check made here.
     */
    data class Params(val format: String)
}
