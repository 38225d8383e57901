/*
 * Retrofit interface for listing, fetching, creating and deleting chats. Each method is a Kotlin
 * suspend function seen from Java: the last parameter is the Continuation, and the Object return
 * is either the result or the coroutine suspension marker. Every call takes the Authorization
 * header value as an argument. getChatList returns the decoded body directly, while the others
 * wrap it in Response so callers can check the status before reading the body.
 */
package com.bratera.chat.data.api.service;

import com.bratera.chat.data.api.model.chat.ChatListDataDetail;
import com.bratera.chat.data.api.model.chat.ChatModel;
import com.bratera.chat.data.api.req.chat.DeleteChatsRequest;
import com.bratera.chat.data.api.req.chat.GetChatListDataBody;
import com.bratera.chat.data.api.req.chat.NewGetPrivateChatRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import retrofit2.Response;

public interface ChatService {

    /**
     * Because the body type is returned unwrapped, a non-2xx reply surfaces as a Retrofit
     * HttpException instead of a Response. Retrofit leaves out any query parameter whose value is
     * null, so passing null for chatType, updatedFrom or direction drops that filter.
     */
    @GET("https://chat.marketplace.example/v2/user/chats")
    Object getChatList(@Header("Authorization") String authorization,
                       @Query("offset") int offset,
                       @Query("limit") int limit,
                       @Query("chatType") String chatType,
                       @Query("updatedFrom") String updatedFrom,
                       @Query("direction") String direction,
                       kotlin.coroutines.Continuation<? super com.bratera.chat.data.api.model.chat.ChatListModel> $completion);

    /**
     * No relative path is given; the full target comes from the url argument at call time.
     */
    @POST
    Object getChatListDataDetail(@Url String url,
                                 @Header("Authorization") String authorization,
                                 @Body GetChatListDataBody getChatListDataBody,
                                 Continuation<? super Response<ChatListDataDetail>> $completion);

    /**
     * Same URL as getChatList but sent as POST; the _method query value comes from the caller
     * together with the body listing the chats.
     */
    @POST("https://chat.marketplace.example/v2/user/chats")
    Object newDeleteChats(@Header("Authorization") String authorization,
                          @Query("_method") String method,
                          @Body DeleteChatsRequest deleteChatsRequest,
                          kotlin.coroutines.Continuation<? super retrofit2.Response<com.bratera.chat.data.api.res.message.DeleteMessageResponse>> $completion);

    @POST("https://chat.marketplace.example/v2/chat")
    Object newGetPrivateChat(@Header("Authorization") String authorization,
                             @Body NewGetPrivateChatRequest newGetPrivateChatRequest,
                             kotlin.coroutines.Continuation<? super retrofit2.Response<ChatModel>> $completion);

    @GET("https://chat.marketplace.example/v2/chat/{chat_id}")
    Object newGetChat(@Header("Authorization") String authorization,
                      @Path("chat_id") int chatId,
                      kotlin.coroutines.Continuation<? super retrofit2.Response<ChatModel>> $completion);

}
