package com.bratera.chat.domain.repository;

import com.bratera.chat.data.api.model.chat.Chat;
import com.bratera.chat.data.api.model.chat.ChatListUserModel;
import com.bratera.chat.data.api.model.chat.User;
import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse;
import com.bratera.chat.domain.common.DataState;
import com.bratera.chat.domain.common.Either;
import com.bratera.chat.domain.common.Failure;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.c_2;
import kotlin.r_2;

import kotlinx.coroutines.flow.b_2;

public interface UserRepository {

    /**
     * blockUser and unblockUser both emit the same BlockAndUnBlockUserResponse type.
     */
    b_2<DataState<BlockAndUnBlockUserResponse>> unblockUser(int userId);

    b_2<DataState<BlockAndUnBlockUserResponse>> blockUser(int userId);

    Object saveUserInDb(List<User> userList, c_2<? super /* Unit */ r_2> continuation);

    /**
     * Chat and ChatListUserModel here are the data.api model types, and userIdList holds
     * ChatListUserModel objects, not ids.
     */
    Object saveUserInDbFormCore(List<ChatListUserModel> userIdList, List<Chat> chatsList, c_2<? super /* Unit */ r_2> continuation);

    /**
     * Takes an ArrayList of ids and gives back a List of Integer through the continuation.
     */
    Object userInDb(ArrayList<Integer> currentIdList, c_2<? super List<Integer>> continuation);

    Object getCurrentUserId(c_2<? super Either<? extends Failure, Integer>> continuation);
}
