package com.bratera.messaging.data.source.remote;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.request.RequestHeaders;
import com.bratera.app.network.BaseHosts;
import com.bratera.messaging.data.GetFriendsResponse;
import com.bratera.messaging.data.model.Conversation;
import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.data.model.FriendsListItem;
import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.PhoneContact;
import com.bratera.messaging.data.model.Product;
import com.bratera.messaging.data.model.RepliedMessage;
import com.bratera.messaging.data.model.SendMessageResult;
import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.model.Vendor;
import com.bratera.messaging.data.source.remote.apiexception.UnknownApiException;
import com.bratera.messaging.graphql.BlockUserMutation;
import com.bratera.messaging.graphql.DeleteConversationsMutation;
import com.bratera.messaging.graphql.DeleteMessageMutation;
import com.bratera.messaging.graphql.FollowUserMutation;
import com.bratera.messaging.graphql.GetContactsToInviteQuery;
import com.bratera.messaging.graphql.GetConversationListQuery;
import com.bratera.messaging.graphql.GetFriendsQuery;
import com.bratera.messaging.graphql.GetMessageListQuery;
import com.bratera.messaging.graphql.GetUserByHashIdQuery;
import com.bratera.messaging.graphql.GetUserQuery;
import com.bratera.messaging.graphql.IsVendorCustomerQuery;
import com.bratera.messaging.graphql.SendMessageMutation;
import com.bratera.messaging.graphql.UploadUserContactsMutation;
import com.bratera.messaging.graphql.fragment.MessageData;
import com.bratera.messaging.graphql.type.ClientContact;
import com.bratera.messaging.graphql.type.EntityTypeEnum;
import com.bratera.messaging.graphql.type.UserMarkedTypeEnum;
import com.bratera.messaging.misc.date.DateTimeUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The messaging server calls. GraphQL goes to BaseHosts.apiHost + "/graphql", follow suggestions
 * to the REST API of BaseHosts.coreHost; each call carries the user's token and answers its
 * listener exactly once, on a network thread.
 */
public class WebApi {

    public interface ResponseListener<T> {
        void onResponse(DataWrapper<T> dataWrapper);
    }

    private static WebApi instance;

    private final ApolloClient apolloClient;
    private final RestApi restApi;

    private WebApi() {
        OkHttpClient okHttpClient = new OkHttpClient();
        apolloClient = ApolloClient.builder()
                .serverUrl(BaseHosts.INSTANCE.getApiHost() + "/graphql")
                .okHttpClient(okHttpClient)
                .build();
        if (Retrofit.instance == null) {
            Retrofit.instance = new retrofit2.Retrofit.Builder()
                    .baseUrl(BaseHosts.INSTANCE.getCoreHost())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        restApi = Retrofit.instance.create(RestApi.class);
    }

    public static synchronized WebApi getInstance(Context context) {
        if (instance == null) {
            instance = new WebApi();
        }
        return instance;
    }

    private static String bearer(String accessToken) {
        return "Bearer " + accessToken;
    }

    private static RequestHeaders headers(String accessToken) {
        return RequestHeaders.builder().addHeader("Authorization", bearer(accessToken)).build();
    }

    private interface Mapping<D, R> {
        R map(D data);
    }

    private <D extends Operation.Data, R> ApiCallback<D, R> callback(ResponseListener<R> listener, Mapping<D, R> mapping) {
        return new ApiCallback<D, R>() {
            @Override
            public void onSuccess(D data) {
                R mapped;
                try {
                    mapped = mapping.map(data);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    onError(new UnknownApiException());
                    return;
                }
                listener.onResponse(new DataWrapper<>(null, mapped));
            }

            @Override
            public void onError(Exception error) {
                listener.onResponse(new DataWrapper<>(error, null));
            }
        };
    }

    private <D extends Operation.Data, V extends Operation.Variables, R> void query(
            String accessToken, Query<D, D, V> query, ResponseListener<R> listener, Mapping<D, R> mapping) {
        apolloClient.query(query).toBuilder().requestHeaders(headers(accessToken)).build()
                .enqueue(callback(listener, mapping));
    }

    private <D extends Operation.Data, V extends Operation.Variables, R> void mutate(
            String accessToken, Mutation<D, D, V> mutation, ResponseListener<R> listener, Mapping<D, R> mapping) {
        apolloClient.mutate(mutation).toBuilder().requestHeaders(headers(accessToken)).build()
                .enqueue(callback(listener, mapping));
    }

    public void getConversationList(String accessToken, PagingParams pagingParams, ResponseListener<List<ConversationListItem>> listener) {
        GetConversationListQuery query = new GetConversationListQuery(
                (int) pagingParams.getLimit(), (int) pagingParams.getOffset(), Input.absent());
        query(accessToken, query, listener, data -> {
            List<ConversationListItem> items = new ArrayList<>();
            if (data.getResult() == null || data.getResult().getConversations() == null) {
                return items;
            }
            for (GetConversationListQuery.Conversation c : data.getResult().getConversations()) {
                if (c.getUser() == null || c.getLastMessage() == null) {
                    continue;
                }
                int conversationId = Integer.parseInt(c.getId());
                User user = toUser(c.getUser());
                Message lastMessage = toMessage(conversationId, c.getLastMessage());
                int unseen = c.getUnseenMessagesCount() != null ? c.getUnseenMessagesCount() : 0;
                Conversation conversation = new Conversation(conversationId, user.getId(), lastMessage.getId(), unseen);
                items.add(new ConversationListItem(conversation, user, lastMessage));
            }
            return items;
        });
    }

    public void getMessageList(String accessToken, int conversationId, PagingParams pagingParams, ResponseListener<List<MessageListItem>> listener) {
        GetMessageListQuery query = new GetMessageListQuery(
                String.valueOf(conversationId), (int) pagingParams.getLimit(), (int) pagingParams.getOffset());
        query(accessToken, query, listener, data -> {
            List<MessageListItem> items = new ArrayList<>();
            if (data.getResult() == null || data.getResult().getMessages() == null) {
                return items;
            }
            for (GetMessageListQuery.Message m : data.getResult().getMessages()) {
                MessageData replied = m.getRepliedMessage() != null
                        ? m.getRepliedMessage().getFragments().getMessageData() : null;
                MessageData messageData = m.getFragments().getMessageData();
                items.add(new MessageListItem(toMessage(messageData, replied), toProduct(messageData)));
            }
            return items;
        });
    }

    /**
     * The third id is the message being replied to: the view model hands its replyToMessageId
     * through the repository's conversationId slot. The server finds the conversation from the
     * receiver.
     */
    public void sendMessage(String accessToken, int receiverUserId, Integer productId, Integer repliedMessageId,
                            String text, String assetId, ResponseListener<SendMessageResult> listener) {
        SendMessageMutation mutation = new SendMessageMutation(
                String.valueOf(receiverUserId),
                Input.fromNullable(text),
                productId != null ? Input.fromNullable(EntityTypeEnum.PRODUCT) : Input.absent(),
                productId != null ? Input.fromNullable(String.valueOf(productId)) : Input.absent(),
                Input.fromNullable(assetId),
                repliedMessageId != null ? Input.fromNullable(String.valueOf(repliedMessageId)) : Input.absent());
        mutate(accessToken, mutation, listener, data -> {
            SendMessageMutation.Result result = data.getResult();
            MessageData replied = result.getRepliedMessage() != null
                    ? result.getRepliedMessage().getFragments().getMessageData() : null;
            MessageData messageData = result.getFragments().getMessageData();
            return new SendMessageResult(toMessage(messageData, replied), toProduct(messageData));
        });
    }

    public void deleteMessage(String accessToken, int messageId, ResponseListener<Void> listener) {
        mutate(accessToken, new DeleteMessageMutation(String.valueOf(messageId)), listener, data -> null);
    }

    public void deleteConversations(String accessToken, List<Integer> conversationIds, ResponseListener<Void> listener) {
        List<String> ids = new ArrayList<>();
        for (Integer id : conversationIds) {
            ids.add(String.valueOf(id));
        }
        mutate(accessToken, new DeleteConversationsMutation(ids), listener, data -> null);
    }

    public void isVendorCustomer(String accessToken, int userId, ResponseListener<Boolean> listener) {
        query(accessToken, new IsVendorCustomerQuery(Input.fromNullable(String.valueOf(userId))), listener, data -> {
            if (data.getResult() == null || data.getResult().getVendor() == null
                    || data.getResult().getVendor().getCustomers() == null) {
                return false;
            }
            Integer count = data.getResult().getVendor().getCustomers().getResultCount();
            return count != null && count > 0;
        });
    }

    public void getUser(String accessToken, int userId, ResponseListener<User> listener) {
        query(accessToken, new GetUserQuery(String.valueOf(userId)), listener,
                data -> WebApiResponseMapper.toUser(data.getResult().getFragments().getUserData()));
    }

    public void getUserByHashId(String accessToken, String hashId, ResponseListener<User> listener) {
        query(accessToken, new GetUserByHashIdQuery(Input.fromNullable(hashId)), listener,
                data -> WebApiResponseMapper.toUser(data.getResult().getFragments().getUserData()));
    }

    public void blockUser(String accessToken, int userId, boolean block, ResponseListener<Void> listener) {
        mutate(accessToken, new BlockUserMutation(String.valueOf(userId), Input.fromNullable(!block)), listener, data -> null);
    }

    public void uploadPhoneContacts(String accessToken, List<PhoneContact> phoneContacts, ResponseListener<Void> listener) {
        List<ClientContact> contacts = new ArrayList<>();
        for (PhoneContact contact : phoneContacts) {
            contacts.add(new ClientContact(contact.getPhoneNumber(), contact.getName(), Input.absent()));
        }
        mutate(accessToken, new UploadUserContactsMutation(Input.fromNullable(contacts)), listener, data -> null);
    }

    public void getFriends(String accessToken, ResponseListener<GetFriendsResponse> listener) {
        query(accessToken, new GetFriendsQuery(), listener, data -> {
            List<FriendsListItem> brateraUsers = new ArrayList<>();
            List<FriendsListItem> contacts = new ArrayList<>();
            GetFriendsQuery.Result result = data.getResult();
            if (result != null && result.getUserList() != null) {
                for (GetFriendsQuery.UserList user : result.getUserList()) {
                    String avatarUrl = user.getAvatar() != null ? user.getAvatar().getUrl() : null;
                    brateraUsers.add(new FriendsListItem(user.getHashId(), user.getName(), null, avatarUrl, true));
                }
            }
            if (result != null && result.getNotUserList() != null) {
                for (GetFriendsQuery.NotUserList contact : result.getNotUserList()) {
                    contacts.add(new FriendsListItem(null, contact.getName(), contact.getMobile(), null, false));
                }
            }
            return new GetFriendsResponse(brateraUsers, contacts);
        });
    }

    public void getContactsToInvite(String accessToken, ResponseListener<List<PhoneContact>> listener) {
        query(accessToken, new GetContactsToInviteQuery(), listener, data -> {
            List<PhoneContact> contacts = new ArrayList<>();
            if (data.getResult() != null && data.getResult().getContacts() != null) {
                for (GetContactsToInviteQuery.Contact contact : data.getResult().getContacts()) {
                    contacts.add(new PhoneContact(contact.getName(), contact.getMobile()));
                }
            }
            return contacts;
        });
    }

    public void followUser(String accessToken, String hashId, ResponseListener<Void> listener) {
        mutate(accessToken, new FollowUserMutation(hashId), listener, data -> null);
    }

    /**
     * Reads the "users" of the suggestion answer: hashId, name and the MEDIUM avatar of each.
     */
    public void getFollowSuggestions(String accessToken, String userId, ResponseListener<List<FriendsListItem>> listener) {
        restApi.getFollowSuggestions(Collections.singletonMap("Authorization", bearer(accessToken)), userId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                            return;
                        }
                        List<FriendsListItem> items = new ArrayList<>();
                        try {
                            JsonArray users = response.body().getAsJsonArray("users");
                            if (users != null) {
                                for (JsonElement element : users) {
                                    JsonObject user = element.getAsJsonObject();
                                    String avatarUrl = null;
                                    if (user.has("avatar") && user.get("avatar").isJsonObject()
                                            && user.getAsJsonObject("avatar").has("MEDIUM")) {
                                        avatarUrl = user.getAsJsonObject("avatar").get("MEDIUM").getAsString();
                                    }
                                    items.add(new FriendsListItem(user.get("hashId").getAsString(),
                                            user.get("name").getAsString(), null, avatarUrl, true));
                                }
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                            return;
                        }
                        listener.onResponse(new DataWrapper<>(null, items));
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        listener.onResponse(new DataWrapper<>(new UnknownApiException(), null));
                    }
                });
    }

    private static Date toDate(String dateTime) {
        return dateTime != null ? DateTimeUtils.fromDateAndTime(dateTime).getDate() : null;
    }

    private static Integer toIntOrNull(String id) {
        return id != null ? Integer.parseInt(id) : null;
    }

    private static Message toMessage(MessageData data, MessageData replied) {
        RepliedMessage repliedMessage = null;
        if (replied != null) {
            repliedMessage = new RepliedMessage(
                    Integer.parseInt(replied.getId()),
                    replied.getSenderId() != null ? Integer.parseInt(replied.getSenderId()) : 0,
                    replied.getSender() != null ? replied.getSender().getName() : null,
                    replied.getMessage(),
                    replied.getPicture() != null ? replied.getPicture().getUrl() : null);
        }
        return new Message(
                Integer.parseInt(data.getId()),
                data.getConversationId() != null ? Integer.parseInt(data.getConversationId()) : 0,
                data.getSenderId() != null ? Integer.parseInt(data.getSenderId()) : 0,
                data.getProduct() != null ? toIntOrNull(data.getProduct().getId()) : null,
                data.getSender() != null ? data.getSender().getName() : null,
                data.getMessage(),
                toDate(data.getDate()),
                data.getPicture() != null ? data.getPicture().getUrl() : null,
                Boolean.TRUE.equals(data.getSeen()),
                repliedMessage);
    }

    private static Product toProduct(MessageData data) {
        MessageData.Product product = data.getProduct();
        if (product == null || product.getId() == null) {
            return null;
        }
        return new Product(
                Integer.parseInt(product.getId()),
                product.getName(),
                product.getPicture() != null ? product.getPicture().getUrl() : null,
                product.getPrice(),
                product.getPrimaryPrice() != null ? product.getPrimaryPrice().longValue() : null);
    }

    private static Message toMessage(int conversationId, GetConversationListQuery.LastMessage m) {
        RepliedMessage repliedMessage = null;
        GetConversationListQuery.RepliedMessage replied = m.getRepliedMessage();
        if (replied != null) {
            repliedMessage = new RepliedMessage(
                    Integer.parseInt(replied.getId()),
                    replied.getSender() != null && replied.getSender().getId() != null
                            ? Integer.parseInt(replied.getSender().getId()) : 0,
                    replied.getSender() != null ? replied.getSender().getName() : null,
                    replied.getMessage(),
                    replied.getPicture() != null ? replied.getPicture().getUrl() : null);
        }
        return new Message(
                Integer.parseInt(m.getId()),
                conversationId,
                m.getUserId() != null ? Integer.parseInt(m.getUserId()) : 0,
                null,
                m.getSender() != null ? m.getSender().getName() : null,
                m.getMessage(),
                toDate(m.getDate()),
                m.getPicture() != null ? m.getPicture().getUrl() : null,
                Boolean.TRUE.equals(m.getIsSeen()),
                repliedMessage);
    }

    /**
     * Same rules as WebApiResponseMapper.toUser, for the user inline in the conversation list.
     */
    private static User toUser(GetConversationListQuery.User u) {
        Vendor vendor = null;
        if (u.getVendor() != null && u.getVendor().getStatus() != null
                && "2987".equals(u.getVendor().getStatus().getId())) {
            vendor = new Vendor(Integer.parseInt(u.getVendor().getId()), u.getVendor().getName());
        }
        int type = 0;
        if (u.getUserType() != null) {
            type = u.getUserType() == UserMarkedTypeEnum.BRATERA_COLLEAGUES
                    ? User.USER_TYPE_BRATERA_TEAM : User.USER_TYPE_BRATERA_OFFICIAL_ACCOUNT;
        }
        return new User(
                Integer.parseInt(u.getId()),
                u.getHashId(),
                u.getName(),
                u.getAvatar() != null ? u.getAvatar().getUrl() : null,
                toDate(u.getLastActivity()),
                Boolean.TRUE.equals(u.getIsBlockedByCurrentUser()),
                vendor,
                WebApiResponseMapper.isRecentlyActive(u.getLastActivity()),
                type,
                u.getConversationRespondTime());
    }
}
