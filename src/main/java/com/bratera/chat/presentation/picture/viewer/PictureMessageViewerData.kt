/*
 * Carries a picture message's sender name, date, optional caption and picture URL into the viewer
 * activity as a Parcelable. writeToParcel and createFromParcel must keep the same field order. The
 * Date goes through Java serialization.
 */
package com.bratera.chat.presentation.picture.viewer

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PictureMessageViewerData(
    val senderName: String,
    val date: Date,
    val caption: String?,
    val pictureUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senderName)
        parcel.writeSerializable(date)
        parcel.writeString(caption)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PictureMessageViewerData> {
        override fun createFromParcel(parcel: Parcel): PictureMessageViewerData {
            // Reads the fields in the order they were written; !! throws if the sender name or URL
            // comes back null, while the caption may be null.
            return PictureMessageViewerData(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PictureMessageViewerData?> {
            return arrayOfNulls(size)
        }
    }
}
