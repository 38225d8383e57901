/*
 * Retrofit suspend calls that block or unblock a user on the chat host. Each posts its request
 * body with the caller's Authorization value and decodes into the same
 * BlockAndUnBlockUserResponse, wrapped in Response so the status can be checked.
 */
package com.bratera.chat.data.api.service;

import com.bratera.chat.data.api.req.user.BlockUserRequest;
import com.bratera.chat.data.api.req.user.UnblockUserRequest;
import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserService {

    @POST("https://chat.marketplace.example/v2/block")
    Object blockUser(@Header("Authorization") String authorization,
                     @Body BlockUserRequest blockUserRequest,
                     kotlin.coroutines.Continuation<? super retrofit2.Response<BlockAndUnBlockUserResponse>> $completion);

    @POST("https://chat.marketplace.example/v2/unblock")
    Object unblockUser(@Header("Authorization") String authorization,
                       @Body UnblockUserRequest unblockUserRequest,
                       kotlin.coroutines.Continuation<? super retrofit2.Response<BlockAndUnBlockUserResponse>> $completion);

}
