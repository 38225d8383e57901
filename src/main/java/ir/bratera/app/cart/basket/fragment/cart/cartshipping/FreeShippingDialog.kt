/*
 * Runs a bottom sheet that, on a button tap, makes sure contacts permission is held, loads
 * contacts through one view model and then fetches them again through the invite view model. The
 * two steps run in order: loadContacts starts sendInvites only when its list arrives non-null.
 * Both steps share two views that swap as a pair, with the choose-friend row hidden and the
 * progress row shown while a request is pending. Only a fetch of at least twenty contacts is saved
 * as JSON and moves on to the invite screen before the sheet closes.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.google.gson.Gson

import ir.bratera.app.R

import app.navigation.FragmentNavigation
import app.invite.InviteSender
import app.invite.InviteViewModel
import app.invite.model.Contact
import app.data.viewmodel.ContactsViewModel
import app.data.viewmodel.EventViewModel
import app.data.util.ErrorMessageHelper
import app.data.util.result.ActionResult

/**
 * Bottom sheet that offers a free-shipping discount for inviting friends. Navigation is passed
 * into the constructor and used once enough contacts are found; a sheet the framework recreated
 * on restore has none, and only closes there.
 */
class FreeShippingDialog(private var fragmentNavigation: FragmentNavigation?) : BottomSheetDialogFragment() {

    constructor() : this(null)

    companion object {
        fun newInstance(fragmentNavigation: FragmentNavigation): FreeShippingDialog {
            return FreeShippingDialog(fragmentNavigation)
        }
    }

    /**
     * Each view model is obtained with the fragment as its owner, so it lasts as long as this
     * sheet and not the hosting activity.
     */
    private val inviteViewModel by viewModels<InviteViewModel>()
    private val contactsViewModel by viewModels<ContactsViewModel>()
    private val permissionViewModel by viewModels<EventViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, 2131951914)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558484, container, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request codes other than 1234 are ignored.
        when (requestCode) {
            1234 -> {
                // Grant or denial is decided by a fresh permission check, not by reading
                // grantResults, so the outcome reflects the permission state at the time the
                // result arrives.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, getString(2131886895), Toast.LENGTH_SHORT).show()
                    permissionViewModel.onContactsPermissionDenied()
                } else {
                    loadContacts()
                    permissionViewModel.onContactsPermissionGranted()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.buttonChooseFriend)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        // The click is reported to the event view model on every tap, before and
                        // regardless of the permission outcome.
                        permissionViewModel.onChooseFriendClick()

                        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                            // The request is made from the fragment, so its answer comes back to
                            // this fragment's onRequestPermissionsResult under the same code 1234.
                            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1234)
                        } else {
                            loadContacts()
                        }
                    }
                })
        val textFreeShippingDescription = view.findViewById<AppCompatTextView>(R.id.textFreeShippingDescription)
        textFreeShippingDescription.text = Html.fromHtml("برای دریافت <b>کد تخفیف ۲۰ هزارتومانی</b> در هزینه ارسال، فقط کافیه ۲۰ تا از دوستانت رو انتخاب کنی (هر دعوت هزار تومان)")

        val linearChooseFriend = view.findViewById<LinearLayout>(R.id.linearChooseFriend)
        // Sets the starting state: the choose-friend row is visible and the progress row is
        // hidden, and later steps toggle these two together.
        linearChooseFriend.visibility = View.VISIBLE

        val progressChooseFriend = view.findViewById<LinearLayout>(R.id.progressChooseFriend)
        progressChooseFriend.visibility = View.GONE
    }

    fun loadContacts() {
        requireView().findViewById<LinearLayout>(R.id.linearChooseFriend)
                .visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.progressChooseFriend)
                .visibility = View.VISIBLE

        // The query is passed an empty string, and the observer is tied to this fragment's
        // lifecycle, so it stops receiving once the sheet is destroyed.
        contactsViewModel.getContacts("").observe(this, object : Observer<List<Contact>> {
            override fun onChanged(t: List<Contact>?) {
                // Views are restored before branching, so both the success and null paths leave
                // the button usable again.
                requireView().findViewById<LinearLayout>(R.id.linearChooseFriend)
                        .visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.progressChooseFriend)
                        .visibility = View.GONE

                // A non-null list, even an empty one, leads on to sendInvites; only null shows the
                // failure toast.
                if (t != null) {
                    sendInvites()
                } else {
                    Toast.makeText(requireContext(), 2131886407, Toast.LENGTH_LONG).show()
                }
            }
        })

    }

    fun sendInvites() {
        requireView().findViewById<LinearLayout>(R.id.linearChooseFriend)
                .visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.progressChooseFriend)
                .visibility = View.VISIBLE

        inviteViewModel.fetchContacts().observe(this, object : Observer<ActionResult<List<Contact>>> {
            override fun onChanged(t: ActionResult<List<Contact>>) {
                // As in loadContacts, the row and progress are restored first, so every outcome,
                // error or too few contacts, returns to the choosable state.
                requireView().findViewById<LinearLayout>(R.id.linearChooseFriend)
                        .visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.progressChooseFriend)
                        .visibility = View.GONE

                if (t.hasError()) {
                    // On error, the toast text is built by ErrorMessageHelper from the result's
                    // error.
                    Toast.makeText(context, ErrorMessageHelper.getMessage(context, t.getError()), Toast.LENGTH_SHORT).show()
                } else {
                    // at least 20 contacts are needed for the discount
                    if(t.getData().size < 20){
                        // For example, 19 contacts stop here with a toast, while exactly 20 pass
                        // to the save-and-navigate branch.
                        Toast.makeText(requireContext(), getString(2131886777), Toast.LENGTH_LONG).show()
                    }else {
                        // The contact list is serialized with Gson and handed to InviteSender as a
                        // single JSON string.
                        val contactListString = Gson().toJson(t.getData())

                        val inviteSender = InviteSender(requireContext())
                        inviteSender.saveContacts(contactListString)

                        fragmentNavigation?.navigate(InviteContactsFragment())
                        // The sheet is dismissed whether or not navigation happened.
                        dismiss()
                    }

                }
            }
        })
    }
}
