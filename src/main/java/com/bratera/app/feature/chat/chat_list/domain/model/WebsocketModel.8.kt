package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class WebsocketModel {

  @StabilityInferred(parameters = 1)
  sealed class Data {
    @StabilityInferred(parameters = 0)
    data class NewChat(
      @SerializedName("id") val id: Long?
    ) : Data() {
      /**
       * NewChat itself holds only the id; Message and ReplyMarkup are nested types, not fields.
       * Message is a plain class, so two instances compare by identity, not by value.
       */
      class Message(
        @SerializedName("id") val id: Long?,
        @SerializedName("sender") val sender: Sender?
      ) {
        /**
         * The "badge" key maps to badges and holds one string, not a list.
         */
        @StabilityInferred(parameters = 1)
        data class Sender(
          @SerializedName("id") val id: Long? = null,
          @SerializedName("hash_id") val hashId: String?,
          @SerializedName("name") val name: String?,
          @SerializedName("avatar") val avatar: String?,
          @SerializedName("badge") val badges: String?,
          @SerializedName("vendor") val vendor: Vendor?
        ) {
          @StabilityInferred(parameters = 1)
          data class Vendor(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("identifier") val identifier: String? = null
          )
        }
      }

      /**
       * keyboard is a list of rows, each row a list of Keyboard buttons.
       */
      @StabilityInferred(parameters = 0)
      data class ReplyMarkup(
        @SerializedName("keyboard") val keyboard: List<List<Keyboard>>? = null,
        @SerializedName("resize_keyboard") val resizeKeyboard: Boolean? = null,
        @SerializedName("selective") val selective: Boolean? = null,
        @SerializedName("one_time_keyboard") val oneTimeKeyboard: Boolean? = null,
        @SerializedName("is_persistent") val isPersistent: Boolean? = null
      ) {
        @StabilityInferred(parameters = 1)
        data class Keyboard(
          @SerializedName("text") val text: String? = null
        )
      }
    }

    /**
     * chatId is non-nullable and has no default, so Gson finds no no-arg constructor and leaves a
     * missing "chat_id" as 0 instead of failing. The defaults on the other fields are skipped too,
     * so absent keys stay null.
     */
    data class UpdateLastSeen(
      @SerializedName("chat_id") val chatId: Long,
      @SerializedName("last_seen_message_id") val lastSeenId: Long? = null,
      @SerializedName("unseen_message_count") val unseenMessageCount: Int? = null,
      @SerializedName("modified_at") val modifiedAt: String? = null,
      @SerializedName("message_ids") val messageIds: List<Long>? = null
    ): Data()

    data class Warning(
      @SerializedName("closeable") val closeable: Boolean?,
      @SerializedName("buttons") val buttons: List<ButtonItem>?,
      @SerializedName("description") val description: String?,
      @SerializedName("position") val position: String?,
      @SerializedName("type") val type: String?,
      @SerializedName("title") val title: String?,
      @SerializedName("chat_id") val chatId: Long?,
      @SerializedName("background_color") val backgroundColor: String?,
      @SerializedName("icon") val icon: String?,
      @SerializedName("coupon_code") val couponCode: CouponCode?
    ): Data()

    /**
     * Unknown has no payload, so every reference is the same single instance.
     */
    data object Unknown: Data()
  }
}
