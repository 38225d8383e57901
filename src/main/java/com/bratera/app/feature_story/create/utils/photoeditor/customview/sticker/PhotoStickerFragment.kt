/*
 * Shows a fixed set of bundled WebP stickers in a horizontal strip inside a bottom sheet and hands
 * the chosen one back as a bitmap. setupDialog builds the content by hand: it inflates the layout,
 * hooks the sheet behavior so that hiding the sheet dismisses the fragment, and fills the list
 * with StickerAdapter. The adapter loads thumbnails from the app's assets by index into
 * stickerPathList. A tap starts a separate load and passes the resulting bitmap to the
 * StickerListener, which must be set beforehand or the tap only closes the sheet.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.sticker

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_story.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PhotoStickerFragment : BottomSheetDialogFragment() {
    var mStickerListener: StickerListener? = null

    companion object {
        /**
         * Asset file names under the sticker folder. Array order is the display order, and adapter
         * positions index straight into it.
         */
        private val stickerPathList = arrayOf(
            "18a8a3bc-e735-484e-86d6-f82e4106d6c0.webp",
            "62effd21-6755-487b-ad6d-2f51e65d696b.webp",
            "78bf4b2f-c393-425f-bef8-29a427e30178.webp",
            "642b0c11-de3f-4ffc-8728-cc43bbe877be.webp",
            "721fcf17-1371-4f72-9e88-af93153b3a45.webp",
            "6754f80b-ff23-4ee4-b59b-167b8ac7e143.webp",
            "286312d3-42b2-43e8-a40a-4c2fb0ddd10e.webp",
            "a8edaa9e-f6bb-4b72-994e-49ed1c9e54d5.webp",
            "a35cebe8-d4dd-409d-946c-ebaa61c0f4ef.webp",
            "a73a5e92-aa34-452a-a1e2-4ff0aa71a3eb.webp",
            "c41be848-9021-4430-bdbf-a708feb8e925.webp",
            "c1476180-6282-4656-a109-91dd90df8e48.webp",
            "ce925655-c029-4375-8030-c68156b5ea1c.webp",
            "d82d2127-0d39-4584-95dd-c48aa7ecdfb9.webp",
            "df957a06-3fdf-4ee0-a2f4-97b22f5f145e.webp"
        )
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(
        dialog: Dialog,
        style: Int
    ) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.add_sticker_dialog, null)
        dialog.setContentView(contentView)
        // Valid only after setContentView. The sheet container that now holds the view sits in a
        // CoordinatorLayout, whose layout params carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        // The callback field is already initialized at this point, because property initializers
        // run when the fragment is constructed, before setupDialog is called.
        if (behavior != null && behavior is BottomSheetBehavior<*>) behavior.setBottomSheetCallback(
            mBottomSheetBehaviorCallback
        )

        contentView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = StickerAdapter()
            setHasFixedSize(true)
            // Keeps a holder cached for every sticker (15 of them), so scrolling back shows them
            // without binding and loading again.
            setItemViewCacheSize(stickerPathList.size)
        }
    }

    fun setStickerListener(stickerListener: StickerListener?) {
        mStickerListener = stickerListener
    }

    inner class StickerAdapter :
        RecyclerView.Adapter<StickerAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgSticker: ImageView = itemView.findViewById(R.id.imgSticker)

            init {
                itemView.setOnClickListener {
                    if (mStickerListener != null) {
                        // layoutPosition picks the sticker the holder shows at tap time. The load
                        // is asynchronous, and the listener is called from onResourceReady once
                        // the bitmap is decoded.
                        Glide.with(requireContext())
                            .asBitmap()
                            .load("file:///android_asset/sticker/${stickerPathList[layoutPosition]}")
                            .into(object :
                                CustomTarget<Bitmap>(256, 256) {
                                // Left empty because this target keeps no reference to the bitmap
                                // after passing it to the listener.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    mStickerListener!!.onStickerClick(resource)
                                }

                            })
                    }
                    // Runs right after the load starts, without waiting for it, and also runs when
                    // no listener is set.
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int {
            return stickerPathList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StickerAdapter.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_row_sticker, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: StickerAdapter.ViewHolder,
            position: Int
        ) {
            Glide.with(requireContext())
                .asBitmap()
                .load("file:///android_asset/sticker/${stickerPathList[position]}")
                .into(holder.imgSticker)
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Dragging the sheet fully down only hides it, so the fragment is dismissed here
                // to match.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }
        }

    interface StickerListener {
        /**
         * Declared nullable, though the click handler here only ever passes the loaded bitmap.
         */
        fun onStickerClick(bitmap: Bitmap?)
    }
}
