package settingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.settingnotification.viewholder.SettingNotifcationViewHolder
import listener.SettingListener
import model.SettingModel

/**
 * Rows of the older notification-settings screen. The owning fragment gets the switch changes
 * when it is a SettingListener.
 */
class SettingAdapter(private val owner: Fragment) : RecyclerView.Adapter<SettingNotifcationViewHolder>() {
    private val items = ArrayList<SettingModel>()

    fun setItems(list: List<SettingModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingNotifcationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_announcements_settings, parent, false)
        return SettingNotifcationViewHolder(view, owner as? SettingListener)
    }

    override fun onBindViewHolder(holder: SettingNotifcationViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
