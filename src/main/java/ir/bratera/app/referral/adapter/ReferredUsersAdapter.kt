package ir.bratera.app.referral.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemReferredUserBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.referral.model.User
import referralholder.ReferredUserViewHolder
import referralcallback.ReferredUsersCallBack

/**
 * Lists referred users. callBack is handed to every user row so row actions reach the owner.
 */
class ReferredUsersAdapter(val callBack: ReferredUsersCallBack) : BaseAdapter() {

    /**
     * The view type depends only on whether the item equals the shared loading marker.
     * Every other item uses the READY layout.
     */
    override fun getItemViewType(position: Int): Int {
        // The loading placeholder item is shown with the loading layout
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else {
            Type.READY.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
            }
            Type.READY.ordinal -> {
                val binding =
                    ItemReferredUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReferredUserViewHolder(binding, callBack)
            }
            else -> {
                // Unknown view types are built as user rows, the same as READY.
                val binding =
                    ItemReferredUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReferredUserViewHolder(binding, callBack)
            }
        }
    }

    /**
     * Non-loading items must be User.ReferredUser instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReferredUserViewHolder).bind(getItem(position) as User.ReferredUser)
    }

    private var customers: List<User.ReferredUser> = emptyList()
    private var leads: List<User.ReferredUser> = emptyList()

    /** The referral page's rows: the invited users who bought (customers), then those who only signed up (leads). */
    fun setCustomers(customers: List<User.ReferredUser>) {
        this.customers = customers
        setItems(this.customers + leads)
    }

    fun setLeads(leads: List<User.ReferredUser>) {
        this.leads = leads
        setItems(customers + this.leads)
    }

    enum class Type {
        LOADING, READY
    }
}
