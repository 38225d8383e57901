/*
 * Use case that sends a message, and first uploads the picture file when the message is a picture.
 * A failed upload ends the run with that failure, and nothing is sent.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.model.FileType
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.FileRepository
import com.bratera.chat.domain.repository.MessageRepository
import java.io.File

class SendMessageUseCase(
    private val messageRepository: MessageRepository,
    private val fileRepository: FileRepository
) : UseCase<Unit, SendMessageUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Unit> {
        if (params.message is Message.Picture) {
            val pictureFile = File(params.message.pictureData.path)
            fileRepository.uploadFile(pictureFile, FileType.MESSAGE_PICTURE).also { either ->
                if (either.left != null) return Either.Left(either.left!!)
                // Storing the uploaded file's id on the PictureData before sendMessage means the
                // sent message carries it.
                params.message.pictureData.id = either.right!!
            }
        }
        return messageRepository.sendMessage(params.message)
    }

    class Params(val message: Message)
}
