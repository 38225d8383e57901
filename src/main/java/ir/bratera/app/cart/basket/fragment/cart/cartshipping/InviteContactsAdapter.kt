package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import invite.InviteContact
import ir.bratera.app.databinding.ItemContactsSelectionBinding

/**
 * Selectable contacts of the invitation screen. filter narrows the shown rows by name or phone;
 * the selection is kept across filtering and reported as (position, selected count).
 */
class InviteContactsAdapter(
    contacts: List<InviteContact>?,
    private val onSelectionChanged: (Int, Int) -> Unit
) : RecyclerView.Adapter<InviteContactsAdapter.ContactHolder>() {
    private val all = contacts.orEmpty()
    private var shown = all
    private val selected = LinkedHashSet<InviteContact>()

    fun filter(query: String) {
        shown = if (query.isBlank()) all
        else all.filter { it.name?.contains(query, true) == true || it.phone?.contains(query) == true }
        notifyDataSetChanged()
    }

    fun selectedContacts(): List<InviteContact> = selected.toList()

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder =
        ContactHolder(ItemContactsSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        val contact = shown[position]
        holder.binding.contactName.text = contact.name ?: contact.phone
        holder.binding.selectCheckbox.setOnCheckedChangeListener(null)
        holder.binding.selectCheckbox.isChecked = contact in selected
        holder.binding.selectCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selected.add(contact) else selected.remove(contact)
            onSelectionChanged(holder.bindingAdapterPosition, selected.size)
        }
    }

    class ContactHolder(val binding: ItemContactsSelectionBinding) : RecyclerView.ViewHolder(binding.root)
}
