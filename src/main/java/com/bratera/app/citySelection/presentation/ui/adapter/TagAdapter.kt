/*
 * Shows ProvinceModel items as removable tags in a RecyclerView, plus a hint row wherever the list
 * holds the SHOW_HINT marker. Every row is a TagViewHolder; the view type only decides whether it
 * is bound as the hint or as a tag whose remove click goes to the listener with that tag's model.
 */
package com.bratera.app.citySelection.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.citySelection.presentation.ui.CitySelectionListener
import com.bratera.app.citySelection.presentation.ui.viewholder.TagViewHolder
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_cityselection.databinding.TagViewholderBinding

class TagAdapter(
    val listener: CitySelectionListener
) : BaseAdapter() {

    enum class Type {
        SHOW_HINT,
        SHOW_BADGE
    }

    override fun getItemViewType(position: Int): Int {
        // The hint is marked by placing the Type.SHOW_HINT constant itself in the item list; any
        // other item counts as a badge.
        return if (getItem(position) == Type.SHOW_HINT) {
            Type.SHOW_HINT.ordinal
        } else {
            Type.SHOW_BADGE.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagViewHolder) {
            val model = getItem(position)
            if (getItemViewType(position) == Type.SHOW_HINT.ordinal) {
                holder.showHint()
            } else {
                // Badge items must be ProvinceModel, or this cast throws ClassCastException.
                model as ProvinceModel
                holder.showTag(
                    province = model,
                    callBack = {
                        listener.onRemoveTagClick(model)
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            TagViewholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
