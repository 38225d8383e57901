package completeprofileadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import completeprofile.CompleteProfile
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.feed.adapter.complete.viewHolder.CompleteProfileViewHolder

/**
 * The steps of the "complete your profile" card, one row each.
 */
class CompleteProfileAdapter(private val fragment: BaseFragment) :
    RecyclerView.Adapter<CompleteProfileViewHolder>() {

    private val items = ArrayList<CompleteProfile>()

    fun setItems(newItems: List<CompleteProfile>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CompleteProfileViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.complete_profile_item, parent, false),
        fragment
    )

    override fun onBindViewHolder(holder: CompleteProfileViewHolder, position: Int) =
        holder.bindCompleteProfile(items[position])

    override fun getItemCount() = items.size
}
