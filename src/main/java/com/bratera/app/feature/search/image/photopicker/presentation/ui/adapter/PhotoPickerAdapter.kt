/*
 * Maps each item from the BaseAdapter item list to a view type, builds the matching holder and
 * binds only the holders that show data. getItemViewType and onCreateViewHolder agree through the
 * Type ordinals, so a position's item decides its type, that type picks the holder class, and
 * onBindViewHolder casts the holder and item back from the same type.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel
import com.bratera.app.feature.search.image.photopicker.presentation.ui.callback.PhotoPickerListener
import com.bratera.app.feature.search.image.photopicker.presentation.ui.holder.DescriptionHolder
import com.bratera.app.feature.search.image.photopicker.presentation.ui.holder.HeaderHolder
import com.bratera.app.feature.search.image.photopicker.presentation.ui.holder.PhotoHolder

class PhotoPickerAdapter(private val photoPickerListener: PhotoPickerListener) : BaseAdapter() {

    /**
     * The branch order matters: the loading marker is checked by equality before any type check.
     * Any item that is not one of the three known item kinds falls through to EMPTY.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) == loading -> Type.LOADING.ordinal
        getItem(position) is PhotoGalleryUiModel.Item.Header -> Type.HEADER.ordinal
        getItem(position) is PhotoGalleryUiModel.Item.Description -> Type.DESCRIPTION.ordinal
        getItem(position) is PhotoGalleryUiModel.Item.Image -> Type.IMAGE.ordinal
        else -> Type.EMPTY.ordinal
    }

    /**
     * LOADING and EMPTY holders get no bind call, and HeaderHolder.bind takes no item. The casts
     * only hold because the holder was built from the same type in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Type.HEADER.ordinal -> (holder as HeaderHolder).bind()
            Type.DESCRIPTION.ordinal -> (holder as DescriptionHolder).bind(getItem(position) as PhotoGalleryUiModel.Item.Description)
            Type.IMAGE.ordinal -> (holder as PhotoHolder).bind(getItem(position) as PhotoGalleryUiModel.Item.Image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder.create(parent)
            Type.HEADER.ordinal -> HeaderHolder.create(parent)
            // Both the description and photo holders get the listener that was passed to the
            // adapter.
            Type.DESCRIPTION.ordinal -> DescriptionHolder.create(parent,photoPickerListener)
            Type.IMAGE.ordinal -> PhotoHolder.create(parent, photoPickerListener)
            else -> EmptyView.create(parent)
        }
    }

    /**
     * The enum ordinals are the view type ids. Reordering the entries changes every id, but both
     * overrides read the same enum, so they stay consistent.
     */
    enum class Type {
        LOADING,
        HEADER,
        DESCRIPTION,
        IMAGE,
        EMPTY
    }
}
