/*
 * Shows a list of Account entries in a RecyclerView, binding each through an AccountViewHolder
 * that shares one AccountListener for clicks. The whole list is replaced through
 * setAccountArrayList, which redraws everything, and getItems hands back that same list object
 * rather than a copy.
 */
package ir.bratera.app.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.account.Account
import ir.bratera.app.account.callback.AccountListener
import ir.bratera.app.account.viewholder.AccountViewHolder
import ir.bratera.app.databinding.ItemAccountBinding

class AccountAdapter(
    private val accountListener: AccountListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class AccountType(type: Int) {
        NormalItem(0),
        Explore(2)
    }

    private var accountArrayList: ArrayList<Account> = ArrayList()

    override fun getItemCount(): Int {
        return accountArrayList.size
    }

    /**
     * Returns one view type for every position, so onCreateViewHolder always builds an
     * AccountViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return AccountType.NormalItem.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val account = accountArrayList[position]
        // The type check keeps bind from being called on any other holder type.
        if (holder is AccountViewHolder) {
            holder.bind(account)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding, accountListener)
    }

    fun setAccountArrayList(accountArrayList: ArrayList<Account>){
        // Stores the caller's list by reference, so later changes to it show only after a rebind
        // or another refresh.
        this.accountArrayList=accountArrayList
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<Account> {
        return accountArrayList
    }

}
