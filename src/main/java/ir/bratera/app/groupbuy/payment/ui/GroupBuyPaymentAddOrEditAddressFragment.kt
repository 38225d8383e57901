/*
 * Collects a delivery address for a group-buy payment, either blank for a new address or
 * pre-filled from a Contact passed in the arguments. When the view is created it loads the
 * province tree, and only after that arrives does it set the title and, in edit mode, fill the
 * fields. Province and city are picked in a bottom sheet that reports back through
 * onLocationSelected, which keeps the chosen Province objects in shared fields. Pressing the
 * button validates the fields in order, copying each into the shared contact. It then creates or
 * updates the address depending on whether contact.id is set, and on success hands the server's
 * contact to callBack and pops the screen.
 */
package ir.bratera.app.groupbuy.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.call.ContactAddressCallBack
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.address.utils.RegexUtils
import ir.bratera.app.common.utils.other.model.Contact
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.databinding.FragmentGroupBuyPaymentAddAddressBinding
import ir.bratera.app.groupbuy.payment.listener.GroupByPaymentSelectLocationListener
import ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupBuyPaymentAddOrEditAddressFragment : Hilt_GroupBuyPaymentAddOrEditAddressFragment(), GroupByPaymentSelectLocationListener {

    /**
     * Decides the button text and whether the fields are pre-filled once provinces have loaded.
     */
    enum class Type {
        ADD_ADDRESS,
        EDIT_ADDRESS
    }

    /**
     * Tells onLocationSelected which of the two bottom sheets is reporting a choice.
     */
    enum class Label {
        PROVINCE,
        CITY
    }

    /**
     * Kept across view recreation, because onCreateView inflates only while this is null.
     */
    var binding: FragmentGroupBuyPaymentAddAddressBinding? = null
    var callBack: ContactAddressCallBack? = null
    private val groupBuyPaymentViewModel: GroupBuyPaymentViewModel by viewModels()
    private val basketViewModel : BasketViewModel by viewModels()
    private val userViewModel : UserViewModel by viewModels()
    /**
     * Read once, lazily, from the ADDRESS argument; a non-null value switches the screen to edit
     * mode in onViewCreated.
     */
    private val userAddress by lazy { arguments?.getSerializable(ADDRESS) as Contact? }

    override fun showBottomNavigation() = false

    override fun showToolbar() = true

    /**
     * Does nothing when binding is null, because the assignment runs inside binding?.run.
     */
    private fun changeEditTextBackGround(view: View, backGround: Int) {
        binding?.run { view.background = context.getDrawableByResId(backGround) }
    }

    private fun fillItemsInUIForAdd() {
        fragmentNavigation.setTitleVisibility(true, getString(R.string.add_new_address))
    }

    /**
     * Copies the saved id into the shared contact, so a later submit goes to updateAddress instead
     * of createAddress. A saved contact's province is the city-with-parent object built in
     * setAddOrEditClick, so its parentTitle is the province name shown here. The city is rebuilt
     * from cityId and the city title, with its parent fields taken from that saved object.
     */
    private fun fillItemsInUIForEdit(contact: Contact) {
        binding?.run {
            fragmentNavigation.setTitleVisibility(true, getString(R.string.edit_address))
            contact.id?.let { this@GroupBuyPaymentAddOrEditAddressFragment.contact.id = it }
            contact.name?.let { paymentAddressNameValueAppCompatEditText.setText(it) }
            contact.province?.parentTitle?.let {
                paymentAddressStateValue.text = it
                // Gives province a positive id, so validation's province check passes without
                // picking the province again.
                contact.province?.id?.let { province.id = it }
            }
            contact.city?.let {
                paymentAddressCityValue.text = it
                city = Province(contact.cityId, it)
                contact.province?.let { saved ->
                    city.parentId = saved.parentId
                    city.parentTitle = saved.parentTitle
                }
            }

            contact.address?.let { paymentAddressValueAppCompatEditText.setText(it, TextView.BufferType.EDITABLE) }
            contact.postalCode?.let { paymentAddressCodeValueAppCompatEditText.setText(it) }
            contact.mobile?.let { paymentAddressPhoneNumberValueAppCompatEditText.setText(it) }
        }
    }

    /**
     * In add mode the button keeps the text from the layout.
     */
    private fun initButton() {
        if (fragmentType == Type.EDIT_ADDRESS)
            binding?.paymentAddAddressButton?.setButtonText(getString(R.string.edit_address))
    }

    /**
     * Root node whose children become the province list after getProvinceData succeeds. cities
     * holds the selected province, whose children feed the city sheet. For province and city, an
     * id of -1 means nothing is chosen.
     */
    var provinces = Province(-1)
    private var cities = Province(-1)
    private var province = Province(-1)
    private var city = Province(-1)
    /**
     * Filled step by step by inputValidation and setAddOrEditClick; a non-null id marks an edit.
     */
    val contact = Contact()

    /**
     * Checks name, province, city, address, postal code and mobile in that order. The first
     * failure marks its field, shows a toast and returns false. Fields checked before the failure
     * have already been written into contact. Returns false when binding is null.
     */
    private fun inputValidation(): Boolean {
        binding?.run {
            if (paymentAddressNameValueAppCompatEditText.edittextInput.isEmpty()) {
                paymentAddressNameValueAppCompatEditText.setErrorState()
                ToastUtils.toastf(context, R.string.insert_name_and_family_of_receiver)
                return false
            }
            paymentAddressNameValueAppCompatEditText.setNormalState()
            contact.name = paymentAddressNameValueAppCompatEditText.edittextInput.trim()

            // Ids of zero or below mean no choice: -1 is the initial value and is restored for the
            // city whenever a new province is picked.
            if (province.id!! <= 0) {
                changeEditTextBackGround(paymentAddressStateValue, R.drawable.rectangle_2_border_red_8_radius)
                ToastUtils.toastf(context, R.string.select_province)
                return false
            }

            if (city.id!! <= 0) {
                changeEditTextBackGround(paymentAddressCityValue, R.drawable.rectangle_2_border_red_8_radius)
                ToastUtils.toastf(context, R.string.select_city)
                return false
            }

            if (paymentAddressValueAppCompatEditText.text.toString().isEmpty()) {
                changeEditTextBackGround(paymentAddressValueAppCompatEditText, R.drawable.rectangle_2_border_red_8_radius)
                ToastUtils.toastf(context, R.string.insert_address)
                return false
            }

            changeEditTextBackGround(paymentAddressValueAppCompatEditText, R.drawable.bg_edittext_normal)
            contact.address = (paymentAddressValueAppCompatEditText.text.toString().trim())

            if (paymentAddressCodeValueAppCompatEditText.edittextInput.toString().isEmpty()) {
                paymentAddressCodeValueAppCompatEditText.setErrorState()
                ToastUtils.toastf(context, R.string.insert_postal_code)
                return false
            }

            // The length is counted before trimming, so "123456789" (9 characters) is rejected and
            // any 10-character entry passes.
            if (paymentAddressCodeValueAppCompatEditText.edittextInput.toString().length < 10) {
                paymentAddressCodeValueAppCompatEditText.setErrorState()
                ToastUtils.toastf(context, R.string.invalid_postal_code)
                return false
            }

            paymentAddressCodeValueAppCompatEditText.setNormalState()
            contact.postalCode = paymentAddressCodeValueAppCompatEditText.edittextInput.toString().trim()

            if (paymentAddressPhoneNumberValueAppCompatEditText.edittextInput.toString().isEmpty()) {
                paymentAddressPhoneNumberValueAppCompatEditText.setErrorState()
                ToastUtils.toastf(context, R.string.insert_mobile_number)
                return false
            }

            if (!RegexUtils.isMobileValid(paymentAddressPhoneNumberValueAppCompatEditText.edittextInput.toString())) {
                paymentAddressPhoneNumberValueAppCompatEditText.setErrorState()
                ToastUtils.toastf(context, R.string.invalid_mobile_number)
                return false
            }

            paymentAddressPhoneNumberValueAppCompatEditText.setNormalState()
            contact.mobile = paymentAddressPhoneNumberValueAppCompatEditText.edittextInput
            return true
        }
        return false
    }

    /**
     * The city sheet opens only after a province is chosen, since cities has no children until
     * then.
     */
    private fun onClickPerform() {
        binding?.let { binding ->
            binding.paymentAddressStateValue.setOnClickListener {
                this.startProvinceBottomSheet(this.provinces)
            }
            binding.paymentAddressCityValue.setOnClickListener {
                if (cities.children.isNotEmpty())
                    startCityBottomSheet(cities)
                else
                    ToastUtils.toastf(context, R.string.your_province_first)
            }
        }
    }

    /**
     * A copy of city is stored as contact.province, so that field carries the city id and title
     * plus the province as parentId and parentTitle.
     */
    private fun setAddOrEditClick() {
        binding?.paymentAddAddressButton?.setOnClickCallBack {
            if (this.inputValidation()) {
                val cityIn = Province(city.id, city.title)
                cityIn.parentId = city.parentId
                cityIn.parentTitle = city.parentTitle
                contact.province = cityIn
                contact.city = city.title
                contact.cityId = city.id!!
                // A null id means the address has never been saved, so it is created; otherwise it
                // is updated.
                if (this.contact.id == null) {
                    addAddress(this.contact)
                } else {
                    editAddress(this.contact)
                }
            }
        }
    }

    /**
     * Both sheets use the same tag; the Label passed in is what lets onLocationSelected tell the
     * two results apart.
     */
    private fun startCityBottomSheet(city: Province) {
        GroupByPaymentSelectLocationBottomSheet.newInstance(city, Label.CITY)
            .apply { setListener(this@GroupBuyPaymentAddOrEditAddressFragment) }
            .show(childFragmentManager, "GroupByPaymentSelectLocationBottomSheet")
    }

    private fun startProvinceBottomSheet(province: Province) {
        GroupByPaymentSelectLocationBottomSheet.newInstance(province, Label.PROVINCE)
            .apply { setListener(this@GroupBuyPaymentAddOrEditAddressFragment) }
            .show(childFragmentManager, "GroupByPaymentSelectLocationBottomSheet")
    }

    /**
     * The binding is reused when it already exists, so the view state survives returning to this
     * fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentNavigation.setBackVisibility(true)
        if (binding == null)
            binding = FragmentGroupBuyPaymentAddAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in addition to editAddressInstance, so any arguments that carry ADDRESS put
        // the screen in edit mode.
        if (userAddress != null) fragmentType = Type.EDIT_ADDRESS
        // Posting queues the setup on the view's message queue, so it runs after onViewCreated
        // returns.
        view.post {
            initButton()
            onClickPerform()
            getProvinceData()
            setAddOrEditClick()
            binding?.paymentAddressValueAppCompatEditText?.run {
                // Switching between the focused and normal backgrounds also clears a red error
                // border left by validation.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        changeEditTextBackGround(this, R.drawable.bg_edittext_focused)
                    } else
                        changeEditTextBackGround(this, R.drawable.bg_edittext_normal)

                }
            }
        }
    }

    var fragmentType: Type = Type.ADD_ADDRESS
    /**
     * position is not used. Picking province A and city X, then province B, clears city back to -1
     * and restores the placeholder text, so city X cannot be submitted under B.
     */
    override fun onLocationSelected(position: Int, location: Province, label: Label) {
        when (label) {
            Label.PROVINCE -> {
                province = location
                cities = location
                binding?.paymentAddressStateValue?.text = location.title
                city = Province(-1)
                binding?.paymentAddressCityValue?.setText(getString(R.string.city))
            }
            Label.CITY -> {
                city = location
                binding?.paymentAddressCityValue?.setText(location.title)
            }
        }
    }

    /**
     * The catch operator handles exceptions thrown by the flow. LOADING shows the progress dialog.
     * ERROR shows the server message, or the fixed text when that message is null. SUCCESS wraps
     * the returned data in a Contact, passes it to callBack at index 0 with false, records a
     * tracker event with the user's order count and pops the screen.
     */
    private fun addAddress(contact: Contact) {
        lifecycleScope.launch {
            basketViewModel.createAddress(contact)
                .catch {
                    progressDialog.hide()
                    Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                }
                .collect {
                    when (it.status) {
                        Status.LOADING -> progressDialog.show()
                        Status.ERROR -> {
                            progressDialog.hide()
                            Toast.makeText(context, it.message ?: "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                        }
                        Status.SUCCESS -> {
                            progressDialog.hide()
                            val newContact = Contact(it.data)
                            callBack?.selectAddress(newContact, 0, false)
                            TrackerEvent.getInstance()
                                .addAddress(newContact,userViewModel.orderCount)
                            fragmentNavigation.popFragment()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Follows the same sequence as addAddress, except ERROR always shows the fixed text and no
     * tracker event is sent.
     */
    private fun editAddress(contact: Contact) {
        lifecycleScope.launch {
            basketViewModel.updateAddress(contact)
                .catch {
                    progressDialog.hide()
                    Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                }
                .collect {
                    when (it.status) {
                        Status.LOADING -> progressDialog.show()
                        Status.ERROR -> {
                            progressDialog.hide()
                            Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                        }
                        Status.SUCCESS -> {
                            progressDialog.hide()
                            val newContact = Contact(it.data)
                            callBack?.selectAddress(newContact, 0, false)
                            fragmentNavigation.popFragment()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The loading overlay covers the form while provinces load. Statuses other than LOADING and
     * SUCCESS, including a null response, fall through without any change.
     */
    private fun getProvinceData() {
        lifecycleScope.launch {
            groupBuyPaymentViewModel.getProvince()
                .catch {
                    binding?.paymentAddressLoadingFrameLayout?.gone()
                    Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                }
                .collect { response ->
                    when (response?.status) {
                        Status.LOADING -> binding?.paymentAddressLoadingFrameLayout?.visible()
                        Status.SUCCESS -> {
                            binding?.paymentAddressLoadingFrameLayout?.gone()
                            // A null data list leaves the previous children in place.
                            response.data?.let { provinces.children = it }
                            when (fragmentType) {
                                Type.ADD_ADDRESS -> fillItemsInUIForAdd()
                                Type.EDIT_ADDRESS -> {
                                    // EDIT_ADDRESS is set either in onViewCreated after
                                    // userAddress was found non-null, or by editAddressInstance,
                                    // which also stores ADDRESS.
                                    fillItemsInUIForEdit(userAddress!!)
                                }
                            }

                        }
                        else -> {}
                    }
                }
        }
    }

    companion object {
        private const val ADDRESS = "address"

        /**
         * Stores the contact in the arguments as well as setting fragmentType, and onViewCreated
         * derives edit mode again from that argument.
         */
        @JvmStatic
        fun editAddressInstance(address: Contact): GroupBuyPaymentAddOrEditAddressFragment {
            val frag = GroupBuyPaymentAddOrEditAddressFragment()
            val ar = Bundle()
            frag.fragmentType = Type.EDIT_ADDRESS
            ar.putSerializable(ADDRESS, address)
            frag.arguments = ar
            return frag
        }
    }
}
