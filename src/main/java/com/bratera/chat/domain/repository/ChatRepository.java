package com.bratera.chat.domain.repository;

import com.bratera.chat.domain.common.DataState;
import com.bratera.chat.domain.common.Either;
import com.bratera.chat.domain.common.Failure;
import com.bratera.chat.domain.model.Chat;

import java.util.List;

import kotlin.coroutines.c_2;
import kotlin.r_2;

import kotlinx.coroutines.flow.b_2;

public interface ChatRepository {
    /**
     * The result comes back through the continuation, and the DataState payload type is left open
     * as Object.
     */
    Object getResults(c_2<? super b_2<? extends DataState<? extends Object>>> continuation);
    Object requestMore(c_2<? super /* Unit */ r_2> continuation);
    /**
     * Emits a DataState of Integer, not chat objects, while getChatsDataSource is the separate
     * List of Chat stream.
     */
    b_2<DataState<Integer>> getChatList(int page, int type, String search, String side, String productName);
    Object clearUnseenMessageCount(int chatId, c_2<? super Either<? extends Failure, r_2>> continuation);

    b_2<List<Chat>> getChatsDataSource();

    b_2<DataState<Boolean>> newDeleteChat(List<Integer> chatIdList);

    b_2<DataState<Chat>> newGetChat(int chatId);

    b_2<DataState<Chat>> createNewPrivateChat(int userId);
}
