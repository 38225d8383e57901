/*
 * Binds one gallery thumbnail. It shapes the image view to the model's ratio, loads the image with
 * Coil at a size derived from a quarter of the screen width, and passes taps to the listener.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.feature.search.common.extension.changeDimensionRatio
import com.bratera.app.feature.search.databinding.PhotoPickerImageViewBinding
import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel
import com.bratera.app.feature.search.image.photopicker.presentation.ui.callback.PhotoPickerListener

class PhotoHolder(
    private val binding: PhotoPickerImageViewBinding,
    private val photoPickerListener: PhotoPickerListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: PhotoGalleryUiModel.Item.Image) = with(binding) {
        // Applies the model's ratio string to the picture view inside the holder's
        // ConstraintLayout before loading.
        pictureImageView.changeDimensionRatio(
            constraintLayout = constrainLayout,
            aspectRatio = model.imageDimensionRatio
        )
        // A quarter of the screen width in pixels, for example 270 on a display 1080 pixels wide.
        val width = itemView.context.resources.displayMetrics.widthPixels / 4
        val imageView = binding.pictureImageView
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(model.imageUri)
            .target(imageView)
        val imageDimensionRatio = model.imageDimensionRatio
        // Only these two ratio strings get an explicit request size. For 9f:16f with a width of
        // 270, the request is 270 by 480 pixels. Any other ratio leaves sizing to Coil.
        if (imageDimensionRatio == "1f:1f") {
            request.size(width, width)
        } else if (imageDimensionRatio == "9f:16f") {
            request.size(width, (width * 16) / 9)
        }
        imageLoader.enqueue(request.build())
        // The tap hands back the model from this bind, so a recycled holder reports its latest
        // item.
        binding.pictureImageView.setOnClickListener {
            photoPickerListener.onPhotoClicked(model)
        }
    }

    companion object {
        fun create(parent: ViewGroup, photoPickerListener: PhotoPickerListener): PhotoHolder {
            val inflate = PhotoPickerImageViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PhotoHolder(inflate, photoPickerListener)
        }
    }
}
