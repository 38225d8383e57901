/*
 * Turns one chat JSON object into a ChatApiModel through Gson. Numbers and the type string are
 * read straight from the object. Dates, chat data and the last message go back through the Gson
 * context, so any adapters registered for those types apply. The chatType string decides which
 * shape the data field is parsed as.
 */
package com.bratera.chat.data.api.adapter;

import com.bratera.chat.data.api.model.chat.ChatApiModel;
import com.bratera.chat.data.api.model.chat.ChatDataApiModel;
import com.bratera.chat.data.api.model.message.MessageApiModel;
import com.bratera.chat.data.model.ChatType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public final class ChatDeserializer implements JsonDeserializer<ChatApiModel> {

    /**
     * The type tokens are built once per deserializer and reused for every chat it parses.
     */
    private final Type dateType = (new TypeToken<Date>() {
    }).getType();

    private final Type privateChatDataType =
            (new TypeToken<ChatDataApiModel.Private>() {
            }).getType();

    @Override
    public ChatApiModel deserialize(JsonElement json, Type type, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();

        // id, unseenMessageCount and chatType are read directly, so each must be present and
        // non-null in the JSON.
        int id = jsonObject.get("id").getAsInt();

        Date updatedAt = context.deserialize(jsonObject.get("updatedAt"), dateType);
        Date deletedAt = context.deserialize(jsonObject.get("deletedAt"), dateType);

        int unseenMessageCount = jsonObject.get("unseenMessageCount").getAsInt();

        ChatType chatType =
                ChatType.Companion.fromString(jsonObject.get("chatType").getAsString());

        ChatDataApiModel chatDataApiModel;

        // Only PRIVATE chats have their data parsed, and UNKNOWN gives a null data field. Any
        // other ChatType value throws, so a new type needs its own case here.
        switch (chatType) {
            case PRIVATE:
                chatDataApiModel = context.deserialize(jsonObject.get("data"), privateChatDataType);
                break;
            case UNKNOWN:
                chatDataApiModel = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        MessageApiModel lastMessage =
                context.deserialize(jsonObject.get("lastMessage"), MessageApiModel.class);

        return new ChatApiModel(
                id, updatedAt, deletedAt, chatType, chatDataApiModel, lastMessage, unseenMessageCount
        );
    }
}
