/*
 * Shows a free-shipping invite offer and, on tap, walks through a contacts permission check, a
 * contact load and an invite-contacts state lookup before leaving for the invite screen. Control
 * flows click → permission check or request → loadContacts → handleContactsLoaded →
 * observeContactsState → handleInviteContactsState. Every async step hides the content and shows a
 * progress layout, and its result handler swaps them back. The three view models are scoped to
 * this sheet. The contact list passes to the next screen only through ContactsSharedPrefs, written
 * just before navigating.
 */
package ir.bratera.app.invite.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import bindings.FragmentFreeShippingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import drawables.loadDrawable
import errors.ToastUtils
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.CartShippingViewModel
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.ContactsSharedPrefs
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.InviteContactsFragment
import ir.bratera.app.main.FragmentNavigation
import responses.ApiResponse
import viewmodels.BazarGarmiViewModel2
import viewmodels.InviteViewModel

/**
 * Bottom sheet that asks for the contacts permission, loads contacts, requires at least 20 and
 * then opens InviteContactsFragment. A sheet the framework recreated on restore has no
 * navigation, and only closes there.
 */
class FreeShippingDialog(var fragmentNavigation: FragmentNavigation?) : BottomSheetDialogFragment() {

    /**
     * The framework rebuilds fragments through a no-argument constructor, so this one exists for
     * restore and leaves fragmentNavigation null.
     */
    constructor() : this(null)


    private val cartShippingViewModel: CartShippingViewModel by viewModels()
    private val inviteViewModel: InviteViewModel by viewModels()
    private val freeShippingViewModel: BazarGarmiViewModel2 by viewModels()

    /**
     * Every access goes through safe calls, so UI updates do nothing while no view is inflated.
     */
    private var binding: FragmentFreeShippingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFreeShippingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the send button starts the invite flow.
        binding?.sendButton?.setOnClickListener { this.onInviteButtonClicked(it) }

        // Amounts are stored in rials; shown in tomans
        val defaultDiscount = App.freeShippingDiscount / 10
        val defaultRefDiscount = App.invitationReward / 10
        // The check is strictly greater-than. For example, 300000 rials becomes 30000 tomans and
        // picks the 30 image, while 200000 becomes exactly 20000 and picks the 20 image.
        if (defaultDiscount > 20_000) {
            binding?.imageView?.setImageDrawable(
                context?.loadDrawable(
                    R.drawable.image_free_shipping_30
                )
            )
        } else {
            binding?.imageView?.setImageDrawable(
                context?.loadDrawable(
                    R.drawable.image_free_shipping_20
                )
            )

        }

        // The text is built as HTML so the discount phrase renders bold, and both toman values are
        // interpolated into it.
        val text =
            "برای دریافت <b>کد تخفیف ${defaultDiscount}  تومانی</b> در هزینه ارسال، فقط کافیه ۲۰ تا از دوستانت رو انتخاب کنی (هر دعوت ${defaultRefDiscount}  تومان)"

        binding?.descriptionText?.text = Html.fromHtml(text)

        // The sheet opens with content shown and progress hidden, and the loading steps below
        // toggle this pair.
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.progressLayout?.visibility = View.GONE

    }

    private fun onInviteButtonClicked(view: View) {
        // The view model is told about the click before the permission state is known, so it is
        // reported whether or not a request follows.
        freeShippingViewModel.onInviteClicked()
        val permissionName = Manifest.permission.READ_CONTACTS
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                permissionName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The result arrives in onRequestPermissionsResult under this same request code, which
            // must stay in sync with the check there.
            requestPermissions(arrayOf(permissionName), 1234)
        } else {
            loadContacts()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The grant is decided by checking the permission again rather than by reading
        // grantResults.
        if (requestCode == 1234) {
            val permissionName = Manifest.permission.READ_CONTACTS
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permissionName
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // A denial only informs the user and the view model, and the sheet stays open.
                Toast.makeText(
                    context,
                    getString(R.string.read_contact_permission_not_granted),
                    Toast.LENGTH_SHORT
                ).show()
                freeShippingViewModel.onPermissionDenied()
            } else {
                loadContacts()
                freeShippingViewModel.onPermissionGranted()
            }
        }
    }


    private fun loadContacts() {
        binding?.contentLayout?.visibility = View.GONE
        binding?.progressLayout?.visibility = View.VISIBLE
        // The observer is tied to the fragment's lifecycle, and each emission runs
        // handleContactsLoaded.
        inviteViewModel.getContacts("").observe(this) { contacts ->
            handleContactsLoaded(contacts)
        }
    }

    private fun handleContactsLoaded(contacts: List<*>?) {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.progressLayout?.visibility = View.GONE

        // A null list is treated as a load failure. Any non-null list, even an empty one, moves on
        // to the invite-contacts state.
        if (contacts == null) {
            Toast
                .makeText(
                    requireContext(),
                    R.string.error_connection_and_try_again,
                    Toast.LENGTH_LONG
                )
                .show()
        } else {
            observeContactsState()
        }
    }

    private fun observeContactsState() {
        binding?.contentLayout?.visibility = View.GONE
        binding?.progressLayout?.visibility = View.VISIBLE
        // The contacts loaded earlier are not passed here, and the list to check comes from this
        // state.
        cartShippingViewModel.inviteContactsState().observe(this) { res ->
            handleInviteContactsState(res)
        }
    }

    private fun handleInviteContactsState(inviteContactsState: ApiResponse<*>) {

        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.progressLayout?.visibility = View.GONE

        // On error the sheet stays open with a toast built from the response message.
        if (inviteContactsState.isError()) {
            Toast.makeText(
                context,
                ToastUtils.getErrorMessage(
                    context,
                    inviteContactsState.message()
                ), Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // The data is cast to a list only to count it, and this cast assumes a successful
            // response carries a List.
            val contacts = inviteContactsState.data() as List<*>
            // The invite needs at least 20 contacts, so 19 shows a toast and keeps the sheet,
            // while 20 proceeds.
            if (contacts.size < 20) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.number_of_contact_not_sufficient),
                    Toast.LENGTH_LONG
                ).show()

            } else {
                // The list is serialized with Gson and stored, because InviteContactsFragment is
                // created without arguments.
                val contactsJson = Gson().toJson(inviteContactsState.data())
                val contactsSharedPrefs = ContactsSharedPrefs(requireContext())
                contactsSharedPrefs.saveNotRegisteredUserContactsJson(contactsJson)

                // On a restored sheet with no navigation nothing is opened, but dismiss still
                // closes the sheet.
                fragmentNavigation?.navigateTo(InviteContactsFragment())
                dismiss()
            }
        }
    }

    companion object Factory {
        /**
         * This is the entry point that supplies navigation, and it is needed for the success path
         * to reach InviteContactsFragment.
         */
        fun create(fragmentNavigation: FragmentNavigation): FreeShippingDialog =
            FreeShippingDialog(fragmentNavigation)
    }
}
