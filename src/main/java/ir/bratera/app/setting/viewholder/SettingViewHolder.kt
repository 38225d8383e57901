/*
 * Fills one settings row from a Setting and wires its tap and switch handlers to a
 * SettingListener. bind sets the title and icon, then shows either a switch or a back arrow, plus
 * an optional description, depending on the row's type. It finally attaches fresh click and check
 * listeners. Because holders are reused, the switch's check listener is cleared before its state
 * is set and attached again afterwards.
 */
package ir.bratera.app.setting.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.DrawableUtils
import ir.bratera.app.databinding.ItemSettingBinding
import ir.bratera.app.setting.callback.SettingListener
import ir.bratera.app.setting.model.Setting

@StabilityInferred(parameters = 0)
class SettingViewHolder(private val view: ItemSettingBinding, private val settingListener: SettingListener) :
    RecyclerView.ViewHolder(view.root) {
    private var settingModel: Setting? = null
    private val drawableUtils: DrawableUtils = DrawableUtils(itemView.context)

    companion object {
        const val IMAGE_PROFILE_RADIUS = 15
    }


    /**
     * Only SEND_USER_LOG rows show a description; all other rows hide the text view, so a reused
     * row does not keep stale text.
     */
    private fun initDescriptionItems(settingModel: Setting, view: ItemSettingBinding) {
        if (settingModel.type == Setting.Type.SEND_USER_LOG) {
            view.txtDescription.visible()
            view.txtDescription.text = settingModel.description
        } else {
            view.txtDescription.gone()
        }
    }

    private fun initSwitchItems(settingModel: Setting, view: ItemSettingBinding) {
        if (settingModel.type == Setting.Type.PROBLEM_SHAKING || settingModel.type == Setting.Type.SEND_USER_LOG) {
            view.itemSwitch.visible()
            view.itemSettingBackImageview.gone()
            // Removes the listener from an earlier bind, so setting isChecked below does not fire
            // onCheckedItem for a change made in code.
            view.itemSwitch.setOnCheckedChangeListener(null)
            // A null isCheckedConfig counts as off.
            view.itemSwitch.isChecked = settingModel.isCheckedConfig == true
        } else {
            view.itemSwitch.gone()
            view.itemSettingBackImageview.visible()
        }
    }


    fun bind(settingModel: Setting) {
        this.settingModel = settingModel
        view.itemSettingTitleTextview.text = settingModel.title
        if (itemView.context != null) {
            if (Setting.Type.PROFILE == settingModel.type) {
                // Glide loads the URL into the avatar, crops it to a circle, and shows the
                // placeholder until the image arrives.
                if (settingModel.avatarUrl != null) {
                    Glide.with(view.root).load(settingModel.avatarUrl)
                        .placeholder(R.drawable.ic_avatar_placeholder).transform(CircleCrop())
                        .into(view.itemSettingAvatarImageview)
                }
            } else {
                view.itemSettingAvatarImageview.setImageDrawable(
                    ContextCompat.getDrawable(
                        view.itemSettingAvatarImageview.context, settingModel.resIdImage
                    )
                )
            }
            initSwitchItems(settingModel, view)
            initDescriptionItems(settingModel, view)
        }
        // For switch rows, a tap anywhere on the row flips the switch, which then reports through
        // the check listener below. Other rows report onClickSetting, with isChecked left null.
        view.itemContainer.setOnClickListener {
            if (settingModel.type != Setting.Type.SEND_USER_LOG && settingModel.type != Setting.Type.PROBLEM_SHAKING) {
                settingListener.onClickSetting(settingModel.type)
            } else {
                view.itemSwitch.isChecked = !view.itemSwitch.isChecked
            }
        }
        // Attached last, after initSwitchItems has set the state, so only user toggles or the
        // container tap above reach onCheckedItem.
        view.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
            settingListener.onCheckedItem(settingModel.type, isChecked)
        }
    }
}
