/*
 * Binds each sticker path from BaseAdapter's items into a row image through Coil. A tap runs a
 * second Coil request for the same path at 256 by 256 with hardware bitmaps disabled, and hands
 * the resulting Bitmap to the click callback. Every item must be a String, because binding casts
 * it directly.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.sticker.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_story.databinding.ViewRowStickerBinding

class StickerAdapter(
    private val onItemClickListener: (Bitmap) -> Unit
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewRowStickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * A non-String entry in items fails this cast with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position] as String, onItemClickListener)
    }

    inner class ViewHolder(val view: ViewRowStickerBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Runs again for each recycled holder and replaces the previous click listener, so a tap
         * always loads the sticker currently bound.
         */
        fun bind(sticker: String, onItemClickListener: (Bitmap) -> Unit) {
            view.imgSticker.apply {
                // The display load targets the ImageView directly and leaves sizing to Coil.
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(sticker)
                        .target(view.imgSticker)
                        .build()
                )
            }
            // On click, load the sticker as a software bitmap and hand it to the listener
            itemView.setOnClickListener {
                val context = itemView.context
                // A separate request is used because allowHardware(false) guarantees a software
                // bitmap whose pixels can be read or drawn onto a canvas. The displayed drawable
                // may be hardware-backed.
                context.imageLoader
                    .enqueue(
                        ImageRequest.Builder(context)
                            .data(sticker)
                            .size(256, 256)
                            .allowHardware(false)
                            .target(object : Target {
                                override fun onStart(placeholder: Drawable?) {}

                                // Only a BitmapDrawable result reaches the callback. Any other
                                // drawable type is dropped without notice.
                                override fun onSuccess(result: Drawable) {
                                    (result as? BitmapDrawable).apply {
                                        this?.bitmap?.let { onItemClickListener(it) }
                                    }
                                }

                                // A failed load is ignored, so the tap has no visible effect.
                                override fun onError(error: Drawable?) {}
                            }).build()
                    )
            }

        }
    }
}
