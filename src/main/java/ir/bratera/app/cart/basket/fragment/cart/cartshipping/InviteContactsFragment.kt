/*
 * Lets the user pick contacts to invite from a list stored as JSON in ContactsSharedPrefs, filter
 * it through the search box and send invitations through ContactRepository. onViewCreated sets up
 * the executor, prefs and repository before anything else uses them, and the adapter reports
 * selection changes back to updateInviteButton. onSendClick hides the button until onInviteResult
 * shows it again. onInviteResult then either toasts the error or shows the success dialog and
 * navigates back. The single-thread executor lives only as long as the view.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.InviteContactsBinding
import ir.bratera.app.R
import contacts.ContactRepository
import viewmodel.BazarGarmiViewModel2
import dialog.SuccessInvitationDialog
import invite.InviteContact
import network.ApiResponse
import utils.ToastUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min

class InviteContactsFragment : BaseFragment() {

    private lateinit var binding: InviteContactsBinding
    private var adapter: InviteContactsAdapter? = null
    private val viewModel: BazarGarmiViewModel2 by viewModels()
    private lateinit var contactRepository: ContactRepository
    private lateinit var contactsSharedPrefs: ContactsSharedPrefs
    private var contactsExecutor: ExecutorService? = null

    /**
     * Subclassing TypeToken captures the generic List<InviteContact> type, so Gson builds typed
     * InviteContact elements instead of generic maps.
     */
    private class ContactListType : TypeToken<List<InviteContact>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentResolver = requireContext().contentResolver
        /**
         * A new executor is made for each view and handed to the repository, and onDestroyView
         * shuts it down, so the repository's work runs on it only while this view exists.
         */
        val executorService = Executors.newSingleThreadExecutor()
        contactsExecutor = executorService
        contactsSharedPrefs = ContactsSharedPrefs(requireContext())
        contactRepository = ContactRepository(contactsSharedPrefs, contentResolver, executorService)
        viewModel.loadContacts()
        binding.title.text = getString(R.string.choose_friends)
        binding.backButton.setOnClickListener(this::onBackClick)
        /**
         * The stored JSON is read once here and turned into the adapter's starting list, so later
         * changes to the prefs do not appear until the view is created again.
         */
        val contactsJson = contactsSharedPrefs.notRegisteredUserContactsJson
        val listType = ContactListType().type
        val contacts = Gson().fromJson<List<InviteContact>>(contactsJson, listType)
        binding.contactsRecycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = InviteContactsAdapter(
            contacts
        ) { position, selectedCount ->
            updateInviteButton(position, selectedCount)
        }
        binding.contactsRecycler.adapter = adapter
        binding.sendButton.setOnClickListener(this::onSendClick)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                adapter?.filter(editable.toString())
            }
        })
    }

    override fun onDestroyView() {
        contactsExecutor?.shutdown()
        contactsExecutor = null
        super.onDestroyView()
    }

    private fun onBackClick(view: View) {
        fragmentNavigation.goBack()
    }

    private fun updateInviteButton(position: Int, selectedCount: Int) {
        if (selectedCount == 0) {
            binding.sendButton.isEnabled = false
            binding.sendButton.text = (getString(R.string.send_invite_link))
        } else {
            binding.sendButton.isEnabled = true
            // The reward figure grows with the selection but stops at 20: 3 selected gives 3 and
            // 25 selected gives 20. Zero selected instead disables the button and restores the
            // default label.
            val rewardSum = min(selectedCount, 20)
            binding.sendButton.text =
                ("ارسال دعوت\u200cنامه (" + selectedCount.toString() + " نفر و دریافت " + rewardSum.toString() + " هزار تومان)")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InviteContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onSendClick(view: View) {
        viewModel.trackSendClick()
        // Hiding the button blocks repeated sends while the request is pending. onInviteResult
        // makes it visible again on both the error and the success path.
        binding.sendButton.visibility = View.GONE
        val inviteContacts = adapter?.selectedContacts()
        contactRepository.sendInvites(inviteContacts).observe(viewLifecycleOwner) { apiResponse ->
            onInviteResult(inviteContacts, apiResponse)
        }
    }

    private fun onInviteResult(inviteContacts: List<InviteContact>?, apiResponse: ApiResponse<*>) {
        binding.sendButton.visibility = View.VISIBLE
        if (apiResponse.isError) {
            ToastUtils.showToast(this, apiResponse.message)
        } else {
            // This uses the same cap of 20 as the button label, so the dialog count matches what
            // was shown: 25 invited gives 20.
            var count = inviteContacts!!.size
            if (count > 20) {
                count = 20
            }
            val dialog = SuccessInvitationDialog.create(count)
            dialog.show(fragmentManager!!, "SUCCESSFUL_INVITATION_DIALOG")
            fragmentNavigation.goBack()
        }
    }

}
