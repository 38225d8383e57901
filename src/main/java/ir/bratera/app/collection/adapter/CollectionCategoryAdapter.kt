/*
 * Supplies RecyclerView rows for a list that mixes Collection items with a loading placeholder.
 * getItemViewType maps each item to a Type ordinal. onCreateViewHolder uses that ordinal to build
 * either a loading row or a binding-backed CollectionViewHolder wired to the callback, and
 * onBindViewHolder fills in only the collection rows.
 */
package ir.bratera.app.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import callback.CollectionCallBack

import model.Collection

import viewholder.CollectionViewHolder

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder

import ir.bratera.app.databinding.CollectionCategoryItemBinding

class CollectionCategoryAdapter(private val callBack: CollectionCallBack) : BaseAdapter() {
    /**
     * The ordinals of these constants are the view type ints shared by getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    enum class Type {
        LOADING,
        COLLECTION
    }

    override fun getItemViewType(position: Int): Int {
        // The loading placeholder is found by equality with the loading marker. Every other item is
        // treated as a Collection.
        return if (getItem(position) == loading)
            Type.LOADING.ordinal
        else
            Type.COLLECTION.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows get no per-position binding.
        if (getItemViewType(position) == Type.COLLECTION.ordinal)
            (holder as CollectionViewHolder).bind(getItem(position) as Collection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == Type.LOADING.ordinal) return LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))

        // Inflating with attachToRoot false leaves RecyclerView to attach the row itself.
        return CollectionViewHolder(
            CollectionCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callBack
        )
    }

}
