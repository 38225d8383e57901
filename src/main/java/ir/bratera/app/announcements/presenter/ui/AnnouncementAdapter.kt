/*
 * Feeds a RecyclerView with a mixed list in which the loading marker, Announcement items and
 * anything else each get their own row type. getItemViewType picks a Type ordinal,
 * onCreateViewHolder turns that ordinal into a loading holder, an AnnouncementViewHolder or an
 * EmptyView holder, and onBindViewHolder fills only announcement rows, passing the shared listener
 * on.
 */
package ir.bratera.app.announcements.presenter.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.presenter.listener.AnnouncementItemListener
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemAnnouncementBinding
import ir.bratera.app.explore.coustomview.EmptyView

/**
 * The fragment is handed to every announcement holder it creates, and callBack receives the clicks
 * of every announcement row.
 */
class AnnouncementAdapter(private val baseFragment: BaseFragment, private val callBack: AnnouncementItemListener) : BaseAdapter() {


    override fun getItemViewType(position: Int): Int {
        // The loading check comes first, so the item equal to getLoading() maps to LOADING before
        // its type is tested; any item that is neither that marker nor an Announcement becomes
        // EMPTY.
        return when (val item = getItem(position)) {
            getLoading() -> Type.LOADING.ordinal

            is Announcement -> Type.ANNOUNCEMENT.ordinal

            else -> Type.EMPTY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Loading and empty rows carry no item data, so their holders are left unbound.
        if (viewType == Type.ANNOUNCEMENT.ordinal) {
            (holder as AnnouncementViewHolder).bind(position, getItem(position) as Announcement, callBack)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            Type.LOADING.ordinal -> {
                val view = parent.inflate(R.layout.item_loading);
                LoadingViewHolder(view)
            }

            Type.ANNOUNCEMENT.ordinal -> {
                val binding: ItemAnnouncementBinding =
                    ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                AnnouncementViewHolder(binding, baseFragment)
            }

            Type.EMPTY.ordinal -> {

                EmptyView.create(parent)
            }

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    enum class Type{
        LOADING, ANNOUNCEMENT, EMPTY
    }
}
