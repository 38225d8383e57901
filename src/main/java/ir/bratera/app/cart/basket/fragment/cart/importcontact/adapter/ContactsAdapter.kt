/*
 * Shows contacts in a RecyclerView that can also hold a loading row, and filters the contacts by
 * name. items holds the full list, while the list managed by BaseAdapter holds the rows on screen.
 * filter rebuilds the shown rows from items, so items must be set first. Contact rows pass user
 * actions to the InviteContactsView callback.
 */
package ir.bratera.app.cart.basket.fragment.cart.importcontact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import contactholder.ContactViewHolder
import contactmodel.SelectableContact
import ir.bratera.app.databinding.ItemContactBinding
import invitecontacts.InviteContactsView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflateLayout
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import java.util.Locale

class ContactsAdapter(private val callBack: InviteContactsView) : BaseAdapter() {
    /**
     * This is the unfiltered source. filter only reads it, so clearing the shown rows never loses
     * contacts.
     */
    var items: List<SelectableContact> = emptyList()
    /**
     * A row equal to BaseAdapter's loading item gets the LOADING type, and every other row is a
     * contact.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) == getLoadingItem()) {
        Type.LOADING.ordinal
    } else {
        Type.RESULT.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == Type.LOADING.ordinal) {
        LoadingViewHolder(parent.inflateLayout(R.layout.item_timeline_loading))
    } else {
        ContactViewHolder(
            ItemContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callBack = callBack
        )
    }

    fun filter(text: String) {
        clear()
        // Empty text restores every item.
        if (text.isEmpty()) {
            addAll(items)
        } else {
            items.forEach {
                // The match is a case-insensitive substring test in the default locale, so "AB"
                // matches a name containing "ab". Every name must be non-null here.
                if (it.name!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    add(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding.
        if (holder is ContactViewHolder) holder.bind(getItem(position) as SelectableContact)
    }

    enum class Type {
        LOADING, RESULT
    }
}
