package referralholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemReferralStepBinding
import referralsteps.ReferralStepItems

/**
 * One step of the referral page's how-it-works list: its number, title and text.
 */
class ReferralStepViewHolder(private val binding: ItemReferralStepBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(step: ReferralStepItems.Step) {
        binding.referralStepNumber.text = step.number.toString()
        binding.referralStepTitle.text = step.title
        binding.referralStepDescription.text = step.description
    }
}
