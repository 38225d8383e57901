/*
 * Displays a list of Setting rows in a RecyclerView. The list arrives through setSettingModels,
 * which swaps it in whole and redraws every row. onCreateViewHolder builds a row for the view type
 * that getItemViewType reports, and onBindViewHolder fills that row from the item at the same
 * position. The listener passed in is handed to each holder, so row taps and switch changes reach
 * whatever owns the adapter.
 */
package ir.bratera.app.setting.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ItemSettingBinding
import ir.bratera.app.databinding.ItemToolbarMenuWithSwitchBinding
import ir.bratera.app.setting.callback.SettingListener
import ir.bratera.app.setting.model.Setting
import ir.bratera.app.setting.viewholder.MenuItemWithSwitchViewHolder
import ir.bratera.app.setting.viewholder.SettingViewHolder

@SuppressLint("NotifyDataSetChanged")
@StabilityInferred(parameters = 0)
class SettingAdapter(private val settingListener: SettingListener) : BaseAdapter() {
    /**
     * Starts empty, so the list shows zero rows until setSettingModels is called.
     */
    private var settingModels = ArrayList<Setting>()
    override fun getItemCount(): Int {
        return settingModels.size
    }

    companion object {
        const val DEFAULT = 0
        const val  DARK_MODE = 1

    }

    override fun getItemViewType(position: Int): Int {
        return DEFAULT
    }

    /**
     * Only SettingViewHolder rows are filled here; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val settingModel = settingModels[position]
        settingModel.type

        if (holder is SettingViewHolder)
            holder.bind(settingModel)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DEFAULT) {
            val binding = ItemSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SettingViewHolder(binding, settingListener)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemToolbarMenuWithSwitchBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_toolbar_menu_with_switch,
                    parent,
                    false
                )
            MenuItemWithSwitchViewHolder(binding, settingListener)
        }
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so changes the caller makes to it
     * later are not announced to the RecyclerView until another notify call.
     */
    fun setSettingModels(settingModels: ArrayList<Setting>) {
        this.settingModels = settingModels
        notifyDataSetChanged()
    }

}
