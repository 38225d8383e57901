package com.bratera.chat.domain.repository;

import com.bratera.chat.data.api.model.chat.Chat;
import com.bratera.chat.data.api.model.chat.ChatListDataDetail;
import com.bratera.chat.data.api.model.chat.ChatListUserModel;
import com.bratera.chat.domain.common.DataState;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.c_2;

import kotlinx.coroutines.flow.b_2;

public interface DataAccessLayerRepository {
    /**
     * All three id lists must be concrete ArrayLists, not any List.
     */
    Object check(
        ArrayList<Integer> chatsId,
        ArrayList<Integer> usersId,
        ArrayList<Integer> vendorsId,
        c_2<? super b_2<? extends DataState<ChatListDataDetail>>> continuation
    );
    /**
     * Chat here is the data.api model type, not domain.model.Chat, and userIdList holds Chat
     * objects rather than ids.
     */
    Object cacheUserFromCore(
        ArrayList<Integer> currentChatsId,
        List<Chat> userIdList,
        c_2<? super b_2<? extends DataState<? extends List<ChatListUserModel>>>> continuation
    );
}
