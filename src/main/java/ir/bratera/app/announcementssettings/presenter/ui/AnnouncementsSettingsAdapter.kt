/*
 * Supplies settings rows to a RecyclerView, inflating each from ItemAnnouncementsSettingsBinding
 * into a view holder that shares the single listener given to the adapter.
 */
package ir.bratera.app.announcementssettings.presenter.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.app.announcementssettings.presenter.listener.AnnouncementsSettingsItemListener
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ItemAnnouncementsSettingsBinding

class AnnouncementsSettingsAdapter(private val listener: AnnouncementsSettingsItemListener) :
    BaseAdapter() {

    /**
     * Both casts throw if the holder or the stored item has another type, so every item this
     * adapter holds must be an AnnouncementsSettingsItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnnouncementsSettingsViewHolder).bind(getItem(position) as AnnouncementsSettingsItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return AnnouncementsSettingsViewHolder(
            ItemAnnouncementsSettingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }
}
