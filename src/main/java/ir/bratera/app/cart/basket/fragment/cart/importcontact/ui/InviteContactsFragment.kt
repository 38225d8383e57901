/*
 * Lists contacts who are not yet app users in a searchable, selectable list and sends SMS
 * invitations to the chosen ones. onViewCreated wires the search, clear and back controls, then
 * calls loadNonUserFriends, which collects the view model's flow. A success fills contacts and
 * hands it to the adapter, while an empty result or a thrown error schedules a reload through a
 * one-shot CountDownTimer. updateSelectionSummary, the InviteContactsView callback, counts the
 * selected entries in contacts, toggles the send button and recomputes the reward texts, and the
 * send handler reads the same list.
 */
package ir.bratera.app.cart.basket.fragment.cart.importcontact.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import contract.InviteContactsView
import ir.bratera.app.databinding.FragmentInviteContactsBinding
import dialog.InvitationSuccessDialog
import friend.ContactItem
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.fragment.cart.importcontact.adapter.ContactsAdapter
import ir.bratera.app.common.base.Status
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.referral.data.FriendViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.SelectableContact
import utils.KeyboardUtil

class InviteContactsFragment : Hilt_InviteContactsFragment(), InviteContactsView {

    companion object {
        fun newInstance(): InviteContactsFragment {
            return InviteContactsFragment()
        }
    }

    private lateinit var binding: FragmentInviteContactsBinding
    private val friendViewModel: FriendViewModel by viewModels()
    /**
     * Wrapped contacts shown by the adapter; their isSelected flags are read by both
     * updateSelectionSummary and the send handler.
     */
    private val contacts = ArrayList<SelectableContact>()
    /**
     * Cleared and rebuilt on every send click, so it only ever holds the current selection.
     */
    private val selectedContacts = ArrayList<ContactItem>()
    /**
     * Lazy, so the adapter is built on first use and receives this fragment as its
     * InviteContactsView.
     */
    private val contactsAdapter by lazy { ContactsAdapter(this) }

    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInviteContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling stops a pending onFinish from calling loadNonUserFriends after the view and
        // its binding are gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.invite_friends)
        binding.cancelSearch?.let { it.hide() }

        binding.cancelSearch.setOnClickListener { v ->
            handleClearSearchClick(v)
        }
        binding.searchIconImageView.setOnClickListener {
            handleSearchIconClick(it)
        }
        binding.backButton.setOnClickListener {
            handleBackClick(it)
        }

        // RecyclerView
        binding.recyclerUserContact.layoutManager = LinearLayoutManager(requireContext())

        loadNonUserFriends()
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only while there is text, but the filter runs on every
                // change, including when the text is cleared.
                if (s != null && s.isNotEmpty()) {
                    binding.cancelSearch.show()
                } else {
                    binding.cancelSearch.hide()
                }
                contactsAdapter.filter(s.toString())
            }
        })
    }

    // clear button
    private fun handleClearSearchClick(view: View) {
        KeyboardUtil.hideKeyboard(binding.searchEditText)
        binding.searchEditText.clearFocus()
        binding.searchEditText.text?.clear()
        // Clearing the text already re-filters through afterTextChanged; the reload then fetches a
        // fresh list from the view model.
        loadNonUserFriends()
    }

    // search
    private fun handleSearchIconClick(view: View) {
        // Enters search mode by swapping the title and icon for the search field; nothing in this
        // fragment switches back.
        binding.search.show()
        binding.title.hide()
        binding.searchIconImageView.hide()
    }

    // back button
    private fun handleBackClick(view: View) {
        // Clear search text before navigating back
        binding.searchEditText.text?.clear()

        fragmentNavigation.navigateBack()
    }

    private fun loadNonUserFriends() {
        // Each call starts its own collection in lifecycleScope, which follows the fragment's
        // lifecycle rather than the view's.
        lifecycleScope.launch {
            // An exception from the flow schedules a retry instead of showing an error; LOADING
            // and ERROR leave the screen unchanged.
            friendViewModel.nonUserFriends.catch {
                startRefreshTimer()
            }.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> showNonUserFriends(resource.data)
                    Status.EMPTY -> {
                        startRefreshTimer()
                    }
                    Status.LOADING -> {}
                    Status.ERROR -> {}
                }
            }
        }
    }

    // reloads the friends list once the timer runs out
    private fun startRefreshTimer() {
        // Runs for 3000 ms, then onFinish reloads the list; each call replaces the field, so only
        // the newest timer can be cancelled in onDestroyView.
        countDownTimer = object : CountDownTimer(3000, 10000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                loadNonUserFriends()
            }
        }.start()
    }

    fun showNonUserFriends(data: List<ContactItem>?) {
        // contacts is cleared only for non-null data, so a null list keeps the previous entries
        // but still hides the loader and shows the list.
        data?.let { contacts.clear() }
        data?.forEach { model ->
            contacts.add(SelectableContact(model))
        }
        binding.loading.hide()
        binding.recyclerUserContact.show()
        data?.let { list ->
            contactsAdapter.setItems(contacts)
            contactsAdapter.updateItems(contacts)
        }
        // The adapter is attached again on every successful load.
        binding.recyclerUserContact.adapter = contactsAdapter
    }

    override fun updateSelectionSummary() {
        val selectedCount = contacts.count { it.isSelected }

        if (selectedCount > 0) {
            binding.buttonSendContacts.enable()
            // Installing the listener again replaces the earlier one, so each tap runs a single
            // handler.
            setSendButtonClickListener()
        } else {
            binding.buttonSendContacts.disable()
        }
        val rewardPerFriend = App.contactPrice
        val maxTotal = App.maxContactPrice
        // Capped total, e.g. a price of 5000 with a cap of 20000: 3 selected gives 15000, while 5
        // selected gives 25000, so 20000 is shown.
        val multipliedPrice = rewardPerFriend * selectedCount
        val totalReward =
            if (multipliedPrice > maxTotal) PriceUtils.format(maxTotal) else PriceUtils.format(
                rewardPerFriend * selectedCount
            )
        // Charge is a tenth of the per-friend reward, e.g. 5000 gives 500.
        val charge = rewardPerFriend.div(10)

        binding.statusOneTextView.text =
            context.resources.getString(R.string.select_contacts_status_one, selectedCount.toString())
        binding.statusTwoTextView.text =
            context.resources.getString(R.string.select_contacts_status_two, charge.toString())
        binding.giftStatusTextView.text =
            context.resources.getString(R.string.gift_select_contacts_status, totalReward)
    }

    private fun setSendButtonClickListener() {
        binding.buttonSendContacts.setOnClickListener {
            // Disabled at once to block repeat taps while the request runs; it is enabled again on
            // an exception or ERROR.
            binding.buttonSendContacts.disable()
            selectedContacts.clear()
            contacts.filter { it.isSelected }
                .forEach { selectedContacts.add(ContactItem(null, it.name, it.phone, null, false)) }

            if (selectedContacts.isNotEmpty()) {
                lifecycleScope.launch {
                    friendViewModel.sendSmsToContacts(selectedContacts).catch {
                        binding.buttonSendContacts.enable()
                    }.collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // Shown on the parent's manager, so the dialog stays visible after
                                // navigateBack removes this fragment.
                                InvitationSuccessDialog.newInstance().show(parentFragmentManager, "SUCCESSFUL_INVITATION_DIALOG")
                                fragmentNavigation.navigateBack()
                            }
                            Status.LOADING -> {
                            }
                            Status.EMPTY -> {
                            }
                            Status.ERROR -> {
                                binding.buttonSendContacts.enable()
                            }
                        }
                    }
                }
            }

        }
    }

}
