/*
 * Turns a chat message JSON object into a MessageApiModel with Gson. deserialize reads the
 * envelope fields and maps the messageType string to a MessageType. It then hands the "message"
 * element to getMessageData, which picks the MessageDataApiModel subtype for that type and leaves
 * the field parsing to the Gson context. Dates, the sender and any replied message are also parsed
 * through the context, so their adapters must be registered on the same Gson instance.
 */
package com.bratera.chat.data.api.adapter

import com.bratera.chat.data.api.model.FileApiModel
import com.bratera.chat.data.api.model.UserApiModel
import com.bratera.chat.data.api.model.VendorApiModel
import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.data.model.MessageType
import com.bratera.chat.data.model.UserType
import com.bratera.chat.data.model.VendorStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

internal class MessageDeserializer : JsonDeserializer<MessageApiModel> {

    /**
     * Each Type is built once per instance and reused on every call, instead of creating a new
     * TypeToken for each message.
     */
    private val dateType = object : TypeToken<Date>() {}.type
    private val userType = object : TypeToken<UserApiModel>() {}.type

    private val textMessageType = object : TypeToken<MessageDataApiModel.Text>() {}.type
    private val pictureMessageType = object : TypeToken<MessageDataApiModel.Picture>() {}.type
    private val voiceMessageType = object : TypeToken<MessageDataApiModel.Voice>() {}.type
    private val videoMessageType = object : TypeToken<MessageDataApiModel.Video>() {}.type
    private val productMessageType = object : TypeToken<MessageDataApiModel.Product>() {}.type
    private val vendorMessageType = object : TypeToken<MessageDataApiModel.Vendor>() {}.type
    private val notificationMessageType =
        object : TypeToken<MessageDataApiModel.Notification>() {}.type
    private val orderProcessMessageType =
        object : TypeToken<MessageDataApiModel.OrderProcess>() {}.type
    private val locationMessageType =
        object : TypeToken<MessageDataApiModel.Location>() {}.type

    private val messageApiModelType = object : TypeToken<MessageApiModel>() {}.type

    /**
     * Text, picture, voice and video bodies are read straight from the "message" element. Product,
     * vendor, notification, order-process and location bodies sit one level deeper, under
     * "<key>.data", for example {"product":{"data":{...}}}. If the wrapper key is missing, the
     * chained asJsonObject call throws.
     */
    private fun getMessageData(messageType: MessageType, data: JsonElement, context: JsonDeserializationContext): MessageDataApiModel? {
        return when (messageType) {
            MessageType.TEXT -> context.deserialize<MessageDataApiModel.Text>(data, textMessageType)
            MessageType.PICTURE -> context.deserialize<MessageDataApiModel.Picture>(
                data,
                pictureMessageType
            )
            MessageType.VOICE -> context.deserialize<MessageDataApiModel.Voice>(data, voiceMessageType)
            MessageType.VIDEO -> context.deserialize<MessageDataApiModel.Video>(data, videoMessageType)
            MessageType.PRODUCT -> {
                // The !! turns a null result from the context into a NullPointerException, so the
                // text copy in apply only runs on a real object.
                context.deserialize<MessageDataApiModel.Product>(
                    data.asJsonObject.get("product").asJsonObject.get("data"),
                    productMessageType
                )!!.apply {
                    // The caption sits next to "product", not inside its "data". It is copied only
                    // when it is present and not JSON null.
                    if (data.asJsonObject.get("text")?.isJsonNull == false) {
                        text = data.asJsonObject.get("text").asString
                    }
                }
            }
            MessageType.VENDOR -> {
                context.deserialize<MessageDataApiModel.Vendor>(
                    data.asJsonObject.get("vendor").asJsonObject.get("data"),
                    vendorMessageType
                )!!
            }
            MessageType.NOTIFICATION -> {
                // This line runs outside the try, so a missing "notification" key still throws
                // instead of reaching the fallback below.
                val notificationData = data.asJsonObject.get("notification").asJsonObject.get("data")
                // The catch covers a null result hitting the !! and any NullPointerException
                // raised while the context parses the payload.
                try {
                    context.deserialize<MessageDataApiModel.Notification>(
                        notificationData,
                        notificationMessageType
                    )!!
                } catch (e: NullPointerException) {
                    // Fall back to an empty notification when the payload can't be read
                    MessageDataApiModel.Notification(
                        UserApiModel(0, "", "", null, null, null, UserType.DEFAULT, false),
                        MessageDataApiModel.Product(0, "", 0, null, FileApiModel(0, ""), VendorApiModel(0, "", "", null, VendorStatus.ACTIVE, null, null), null, 0, false)
                    )
                }
            }
            MessageType.ORDER_PROCESS -> {
                context.deserialize<MessageDataApiModel.OrderProcess>(
                    data.asJsonObject.get("orderProcess").asJsonObject.get("data"),
                    orderProcessMessageType
                )!!
            }
            MessageType.LOCATION -> {
                context.deserialize<MessageDataApiModel.Location>(
                    data.asJsonObject.get("location").asJsonObject.get("data"),
                    locationMessageType
                )!!
            }
            // No body is parsed for UNKNOWN, so the message keeps a null data field.
            MessageType.UNKNOWN -> null
        }
    }

    /**
     * Gson calls this for each MessageApiModel, and the same context is reused for every nested
     * value.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageApiModel {
        // Only JSON objects are accepted; a null or non-object element throws here.
        val jsonObject: JsonObject = json!!.asJsonObject

        // These fields are required: if "id" or "chatId" is absent, get returns null and the call
        // throws.
        val id: Int = jsonObject.get("id").asInt
        val chatId: Int = jsonObject.get("chatId").asInt
        val createdAt: Date = context!!.deserialize(jsonObject.get("createdAt"), dateType)
        // This is true only when the key exists with a non-null value. "seenAt": null and a
        // missing key both give false, and the timestamp itself is dropped.
        val seenAt: Boolean = jsonObject.get("seenAt")?.isJsonNull == false
        val messageType: String = jsonObject.get("messageType").asString
        // The raw string chooses the branch taken in getMessageData.
        val type: MessageType = MessageType.fromString(messageType)
        val sender: UserApiModel = context.deserialize(jsonObject.get("sender"), userType)
        val data: JsonElement = jsonObject.get("message")
        val messageData: MessageDataApiModel? = getMessageData(type, data, context)
        // Only an absent key skips this step. A present value is parsed through the context with
        // the MessageApiModel type, which reaches whatever adapter Gson has registered for that
        // type.
        val repliedMessage: MessageApiModel? = jsonObject.get("repliedMessage")?.run {
            context.deserialize(this, messageApiModelType)
        }
        // seen and data hold the values derived above, not the raw JSON fields.
        return MessageApiModel(
            id = id,
            chatId = chatId,
            type = type,
            sender = sender,
            date = createdAt,
            seen = seenAt,
            data = messageData,
            repliedMessage = repliedMessage
        )
    }
}
