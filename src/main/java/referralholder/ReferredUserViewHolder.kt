package referralholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemReferredUserBinding
import ir.bratera.app.referral.model.User
import referralcallback.ReferredUsersCallBack

/**
 * A referred user's row: the name, and for a lead (signed up, no purchase yet) a remind button that
 * turns into a progress bar while the reminder is being sent.
 */
class ReferredUserViewHolder(
    private val binding: ItemReferredUserBinding,
    private val callBack: ReferredUsersCallBack
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: User.ReferredUser) {
        binding.referredUserName.text = user.name
        val canRemind = user.type == User.Type.LEAD
        binding.referredUserRemind.visibility = if (canRemind && !user.isLoading) View.VISIBLE else View.GONE
        binding.referredUserProgress.visibility = if (user.isLoading) View.VISIBLE else View.GONE
        binding.referredUserRemind.setOnClickListener {
            user.isLoading = true
            bind(user)
            callBack.onRemindClick(user, bindingAdapterPosition)
        }
    }
}
