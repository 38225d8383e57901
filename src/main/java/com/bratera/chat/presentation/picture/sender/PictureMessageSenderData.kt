/*
 * Carries the chat id, the optional replied message id, the picture file path and the receiver
 * name through an Android Parcel. writeToParcel and createFromParcel must handle the fields in the
 * same order: chat id, presence flag with optional reply id, then the two strings.
 */
package com.bratera.chat.presentation.picture.sender

import android.os.Parcel
import android.os.Parcelable

data class PictureMessageSenderData(
    val chatId: Int,
    val repliedMessageId: Int?,
    val originalPictureFilePath: String,
    val receiverName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(chatId)
            // A presence flag precedes the optional replied message id
            if (repliedMessageId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(repliedMessageId)
            }
            writeString(originalPictureFilePath)
            writeString(receiverName)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PictureMessageSenderData> {
        override fun createFromParcel(parcel: Parcel): PictureMessageSenderData {
            with(parcel) {
                // Constructor arguments are evaluated left to right, so the reads follow the write
                // order. A flag of 0 gives null and reads no id. A flag of 1 followed by 42 gives
                // 42.
                return PictureMessageSenderData(
                    readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString()!!,
                    readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<PictureMessageSenderData?> = arrayOfNulls(size)
    }
}
