package com.bratera.chat.domain.repository;

import com.bratera.chat.data.api.model.message.VendorsProductModel;
import com.bratera.chat.data.api.res.message.IsTypingResponse;
import com.bratera.chat.data.model.ChatType;
import com.bratera.chat.data.model.Direction;
import com.bratera.chat.data.model.MessageStatus;
import com.bratera.chat.domain.common.DataState;
import com.bratera.chat.domain.common.Either;
import com.bratera.chat.domain.common.Failure;
import com.bratera.chat.domain.model.Message;
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.b_2;

public interface MessageRepository {
    b_2<List<Message>> getMessagesDataSource(int chatId);

    /**
     * messageId is a boxed Integer, so null is accepted here while chatId cannot be.
     */
    b_2<DataState<NewGetMessageUseCase.Result>> newGetMessage(int chatId, Integer messageId, Direction direction, ChatType type);

    b_2<DataState<IsTypingResponse>> isTyping(int chatId, int userId);

    b_2<DataState<Boolean>> newDeleteMessage(int chatId, List<Integer> messageIds);

    /**
     * type is a plain String here, whereas newGetMessage takes a ChatType.
     */
    b_2<DataState<VendorsProductModel>> vendorProduct(String type, int chatId, int userId, int vendorId);

    b_2<DataState<Date>> getLastActivity(int userId);

    b_2<DataState<Integer>> newSendMessage(Message message);

    /**
     * This call is synchronous and selects by MessageStatus rather than by chat or message ids. It
     * returns an Either holding an Integer.
     */
    Either<Failure, Integer> deleteFailedMessage(MessageStatus status);
}
