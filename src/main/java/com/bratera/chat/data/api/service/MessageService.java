/*
 * Retrofit suspend endpoints for message actions. They post a typing signal, delete, send and page
 * messages, read a user's last activity, and list the vendor's products. The endpoints span the
 * chat, user-activity and core hosts. Every method takes the Authorization header value, and every
 * result is wrapped in Response, so callers check the status and a possibly null body themselves.
 */
package com.bratera.chat.data.api.service;

import com.bratera.chat.data.api.model.message.NewMessageApiModel;
import com.bratera.chat.data.api.model.message.VendorsProductModel;
import com.bratera.chat.data.api.req.message.DeleteMessagesRequest;
import com.bratera.chat.data.api.req.message.IsTypingRequest;
import com.bratera.chat.data.api.req.message.SendMessageRequest;
import com.bratera.chat.data.model.ChatType;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageService {
    @POST("https://chat.marketplace.example/v2/chat/{chatId}/is_typing")
    Object isTyping(@Header("Authorization") String authorization,
                    @Path("chatId") int chatId,
                    @Body IsTypingRequest isTypingRequest,
                    kotlin.coroutines.Continuation<? super retrofit2.Response<com.bratera.chat.data.api.res.message.IsTypingResponse>> $completion);

    /**
     * Deletion goes out as a POST; the caller supplies the _method query value and the ids in the
     * body.
     */
    @POST("https://chat.marketplace.example/v2/messages")
    Object newDeleteMessages(@Header("Authorization") String authorization,
                             @Query("_method") String method,
                             @Body DeleteMessagesRequest deleteMessagesRequest,
                             kotlin.coroutines.Continuation<? super retrofit2.Response<com.bratera.chat.data.api.res.message.DeleteMessageResponse>> $completion);

    @GET("https://user-activity.marketplace.example/api_v1.0/user-last-activity/{user_id}")
    Object getLastActivity(@Header("Authorization") String authorization,
                           @Path("user_id") int userId,
                           kotlin.coroutines.Continuation<? super retrofit2.Response<com.bratera.chat.data.api.res.message.LastActivityModel>> $completion);

    @POST("https://chat.marketplace.example/v2/message")
    Object newSendMessage(@Header("Authorization") String authorization,
                          @Body SendMessageRequest sendMessageRequest,
                          kotlin.coroutines.Continuation<? super retrofit2.Response<com.bratera.chat.data.api.res.message.SendMessageResponse>> $completion);

    /**
     * msgId is a nullable Integer, so passing null omits it, and op is sent as given. The ChatType
     * enum goes through Retrofit's string conversion, which by default uses toString.
     */
    @GET("https://chat.marketplace.example/v2/chat/{chat_id}/messages")
    Object newGetMessage(@Header("Authorization") String authorization,
                         @Path("chat_id") int chatId,
                         @Query("msgId") Integer msgId,
                         @Query("op") String op,
                         @Query("chatType") ChatType chatType,
                         kotlin.coroutines.Continuation<? super retrofit2.Response<NewMessageApiModel>> $completion);

    /**
     * The query key page-size contains a hyphen, so it must be written exactly as shown. Paging
     * uses page and page-size, not the offset and limit used for chats.
     */
    @GET("https://core.marketplace.example/api_v1.0/vendor/products")
    Object getVendorProduct(@Header("Authorization") String authorization,
                            @Query("order_by") String orderBy,
                            @Query("status") int status,
                            @Query("page-size") int size,
                            @Query("page") int page,
                            kotlin.coroutines.Continuation<? super retrofit2.Response<VendorsProductModel>> $completion);

}
