package com.bratera.chat.domain.repository;

import com.bratera.chat.data.api.req.message.ListOfFileAttachment;
import com.bratera.chat.domain.common.Either;
import com.bratera.chat.domain.common.Failure;
import com.bratera.chat.domain.model.FileType;

import java.io.File;

import kotlin.coroutines.c_2;

public interface FileRepository {
    Object uploadFile(
        File file,
        FileType fileType,
        c_2<? super Either<? extends Failure, ListOfFileAttachment>> continuation
    );

    /**
     * Unlike uploadFile, this is synchronous, and Failure comes back in the returned Either.
     */
    Either<Failure, File> createTempFile(String prefix);
}
