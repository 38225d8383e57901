/*
 * Displays one setting's title, description and switch, and reports toggles: a switch change
 * writes the new state into the bound item and hands it to the listener.
 */
package ir.bratera.app.announcementssettings.presenter.ui

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.app.announcementssettings.presenter.listener.AnnouncementsSettingsItemListener
import ir.bratera.app.databinding.ItemAnnouncementsSettingsBinding

class AnnouncementsSettingsViewHolder(
    private val view: ItemAnnouncementsSettingsBinding,
    private val settingListener: AnnouncementsSettingsItemListener
) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(item: AnnouncementsSettingsItem) {
        with(view) {

            itemSettingnotificationTitleTextview.text = item.title
            itemSettingnotificationDecTextview.text = item.description
            // A null isCheck is shown as off.
            itemSettingnotificationBackImageview.isChecked =
                item.isCheck ?: false

            // The item is changed in place before the listener call, so the listener sees the new
            // state.
            itemSettingnotificationBackImageview.setOnCheckedChangeListener { buttonView, isChecked ->
                // Only react to changes while the switch is visible on screen
                if (buttonView.isShown) {
                    item.isCheck = isChecked
                    settingListener.onItemClick(item)
                }
            }

            // Flipping the switch fires its change listener, so tapping the row reports the same
            // way as tapping the switch.
            itemSettingnotificationParrentLinear.setOnClickListener {
                itemSettingnotificationBackImageview.apply {
                    isChecked = !isChecked
                }
            }
        }
    }
}
