/*
 * Presents a form for creating a new address or editing an existing one, and submits it through
 * the view model. onViewCreated picks the mode from the arguments, prefills the fields and then
 * wires the listeners. Each keystroke writes into viewModel.form and re-evaluates whether submit
 * is enabled. On submit, inputsAreValid checks the fields in order and copies the passing values
 * into contact, and whether contact.id is set decides between the create and update flows. Both
 * flows show loading on the button, report the saved address to callBack and pop the screen on
 * success.
 */
package ir.bratera.app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bratera.app.navigation.screen.CitySelectionBottomSheet
import com.bratera.app.navigation.screen.CitySelectionBottomSheetListener
import com.bratera.app.navigation.screen.CitySelectionScreenInitialModel
import com.bratera.app.navigation.screen.CitySelectionType
import com.bratera.app.navigation.screen.ProvinceModel
import com.bratera.app.uikit.component.core.textfield.BSTextFieldState
import com.bratera.app.uikit.extension.setOnTextChangeListener
import com.bratera.app.uikit.extra.ConfirmBottomSheetFragment
import com.bratera.app.uikit.extra.ConfirmBottomSheetInitialModel
import com.bratera.app.uikit.extra.ConfirmBottomSheetListener

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.address.utils.RegexUtils
import ir.bratera.app.cart.basket.fragment.cart.ContactAddressCallBack
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Contact
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.FragmentAddEditAddressBinding
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.UserViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddEditAddressFragment : AddEditAddressBaseFragment() {

    companion object {

        /**
         * Argument key under which the Contact to edit is stored; onViewCreated also checks for
         * this key to switch into edit mode.
         */
        private var ADDRESS = "address"

        @JvmStatic
        fun editAddressInstance(address: Contact): AddEditAddressFragment {
            val fragment = AddEditAddressFragment()
            val arguments = Bundle()
            fragment.fragmentType = Type.EDIT_ADDRESS
            arguments.putSerializable(ADDRESS, address)
            fragment.arguments = arguments
            return fragment
        }

    }

    enum class Type {
        ADD_ADDRESS,
        EDIT_ADDRESS
    }

    enum class Label {
        PROVINCE,
        CITY
    }

    /**
     * Receives the saved address after a successful create or update; if it is left null, the
     * result is applied only by popping the screen.
     */
    var callBack: ContactAddressCallBack? = null
    var binding: FragmentAddEditAddressBinding? = null
    /**
     * Address passed in for editing, read once on first access. It is null in add mode, where
     * formIsChanged then compares against empty strings and zero ids.
     */
    private val userAddress: Contact? by lazy {
        arguments?.getSerializable(ADDRESS) as Contact?
    }
    private var provinces: Province = Province(-1)
    /**
     * Accumulates each field's value as it passes validation in inputsAreValid, and is what gets
     * sent on submit. Its id is set only when editing, which selects update over create.
     */
    val contact = Contact()
    private val viewModel by viewModels<AddEditAddressViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Defaults to add mode; editAddressInstance replaces it, and so does onViewCreated when the
     * address argument is present.
     */
    var fragmentType: Type = Type.ADD_ADDRESS

    /**
     * Collects the create flow in the fragment's lifecycle scope, so collection stops when that
     * lifecycle is destroyed. Exceptions thrown by the flow reach catch, which stops the spinner
     * and shows a fixed message; emitted results are handled by their status.
     */
    private fun addAddress(contact: Contact) {
        lifecycleScope.launch {
            viewModel.createAddress(contact)
                .catch {
                    binding?.btnSubmit?.showLoading(false)
                    Toast.makeText(
                        context,
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                        Toast.LENGTH_LONG
                    ).show()
                }
                .collect {
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.btnSubmit?.showLoading(true)
                        }
                        Status.SUCCESS -> {
                            binding?.btnSubmit?.showLoading(false)
                            // The returned data is wrapped in a new Contact before it goes to
                            // callBack and the tracker; the tracker also receives the user's order
                            // count.
                            val selectedAddress = Contact(it.data)
                            callBack?.selectAddress(selectedAddress, 0, false)
                            TrackerEvent.getInstance()
                                .addAddress(
                                    selectedAddress,
                                    userViewModel.orderCount
                                )
                            // The screen closes only after callBack has run, so the caller has
                            // already received the new address.
                            fragmentNavigation.popFragment()
                        }
                        Status.ERROR -> {
                            binding?.btnSubmit?.showLoading(false)
                            // Uses the server-provided message and falls back to the fixed text
                            // when it is null.
                            Toast.makeText(
                                context,
                                it.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun addressIsValid(address: String): Boolean {
        return address.isNotBlank()
    }

    /**
     * Both the id and the name must be present; an id of 0 or below fails even when the name is
     * non-blank.
     */
    private fun cityIsValid(cityId: Int, city: String): Boolean {
        return cityId > 0 && city.isNotBlank()
    }

    private fun disableSubmitButton() {
        binding?.btnSubmit?.setDisable(true)
    }

    /**
     * Handles the update flow the same way addAddress handles create, except that the error branch
     * always shows the fixed text instead of the server message and no tracking event is sent.
     */
    private fun editAddress(contact: Contact) {
        lifecycleScope.launch {
            viewModel.updateAddress(contact)
                .catch {
                    binding?.btnSubmit?.showLoading(false)
                    Toast.makeText(
                        context,
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                        Toast.LENGTH_LONG
                    ).show()
                }.collect {
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.btnSubmit?.showLoading(true)
                        }
                        Status.SUCCESS -> {
                            binding?.btnSubmit?.showLoading(false)
                            callBack?.selectAddress(Contact(it.data), 0, false)
                            fragmentNavigation.popFragment()
                        }
                        Status.ERROR -> {
                            binding?.btnSubmit?.showLoading(false)
                            Toast.makeText(
                                context,
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun enableSubmitButton() {
        binding?.btnSubmit?.setDisable(false)
    }

    /**
     * Prefills province and city from the current user's profile. Nothing is set unless the city
     * id converts to an Int and the city title is non-blank. The province is set only when the
     * city has a parent, and the text field then shows the parent title, a separator and the city
     * title. Name, address, postal code and mobile stay empty.
     */
    private fun fillFormWhenAddingNewOne() {
        fragmentNavigation.setTitleVisibility(true, getString(R.string.your_address))
        val currentUserCity = getCurrentUser().city
        currentUserCity?.id?.toInt()?.let { city ->
            if (currentUserCity.title.isNotBlank()) {
                viewModel.setCity(city, currentUserCity.title)
                currentUserCity.parent?.let { parentOfCurrentUserCity ->
                    parentOfCurrentUserCity.id?.toInt()?.let { province ->
                        viewModel.setProvince(province, parentOfCurrentUserCity.title)
                    }
                    val provinceCityText =
                        "${parentOfCurrentUserCity.title}\u060c ${currentUserCity.title}"
                    binding?.apply {
                        edtTxtProvinceCity.setText(provinceCityText)
                        edtTxtProvinceCity.setState(BSTextFieldState.Default)
                    }
                }
            }
        }
    }

    /**
     * Seeds the view model form with the existing values first, so formIsChanged reports no change
     * until the user edits a field.
     */
    private fun fillFormWhenEditing(contactModel: Contact) {
        viewModel.setInitialForm(contactModel)
        // Each field is filled only when its value is non-null; the province/city text needs both
        // the province's parent title and the city name.
        binding?.apply {
            fragmentNavigation.setTitleVisibility(true, getString(R.string.edit_address))
            // Copying the id into contact is what later routes submit to editAddress instead of
            // addAddress.
            contactModel.id?.toInt()?.let {
                contact.id = it.toLong()
            }
            contactModel.name?.let {
                edtTxtName.setText(it)
                edtTxtName.setState(BSTextFieldState.Default)
            }
            (contactModel.province?.parentTitle)?.let { parent ->
                contactModel.city?.let { city ->
                    edtTxtProvinceCity.setText("$parent\u060c $city")
                    edtTxtProvinceCity.setState(BSTextFieldState.Default)
                }
            }
            contactModel.address?.let {
                edtTxtAddress.setText(it)
                edtTxtAddress.setState(BSTextFieldState.Default)
            }
            contactModel.postalCode?.let {
                edtTxtPostalCode.setText(it)
                edtTxtPostalCode.setState(BSTextFieldState.Default)
            }
            contactModel.mobile?.let {
                edtTxtMobile.setText(it)
                edtTxtMobile.setState(BSTextFieldState.Default)
            }
        }
    }

    /**
     * Compares the live form with the edited address, treating missing values as empty strings or
     * 0. In add mode userAddress is null, so the form counts as changed as soon as name, address,
     * postal code or mobile is non-empty. Province and city are not part of that check, so a
     * prefilled city on its own does not count as a change.
     */
    private fun formIsChanged(): Boolean {
        val currentForm = viewModel.form

        return when (fragmentType) {
            Type.ADD_ADDRESS -> {
                currentForm.name != userAddress?.name.orEmpty() ||
                        currentForm.address != userAddress?.address.orEmpty() ||
                        currentForm.postalCode != (userAddress?.postalCode ?: "") ||
                        currentForm.mobile != (userAddress?.mobile ?: "")
            }
            // Example: if only the postal code changes from "1234567890" to "1234567891", that one
            // comparison makes the result true.
            Type.EDIT_ADDRESS -> {
                currentForm.name != userAddress?.name.orEmpty() ||
                        currentForm.cityId.toLong() != (userAddress?.cityId ?: 0L) ||
                        currentForm.provinceId.toLong() != (userAddress?.province?.id ?: 0L) ||
                        currentForm.address != (userAddress?.address.orEmpty()) ||
                        currentForm.postalCode != (userAddress?.postalCode ?: "") ||
                        currentForm.mobile != (userAddress?.mobile ?: "")
            }
        }
    }

    private fun initViews() {
        if (fragmentType == Type.EDIT_ADDRESS) {
            binding?.btnSubmit?.setText(getString(R.string.edit_address))
        }
    }

    /**
     * Validates fields in a fixed order: name, province and city, address, postal code, mobile. It
     * returns at the first failure after marking that field as Error with a caption. Each field
     * that passes is reset to Default and copied into contact, so contact is updated only up to
     * the last passing field. It returns false when the binding is gone.
     */
    private fun inputsAreValid(): Boolean {
        binding?.apply {
            if (!nameIsValid(viewModel.form.name)) {
                edtTxtName.setState(BSTextFieldState.Error)
                edtTxtName.setCaptionMessage(getString(R.string.insert_name_and_family_of_receiver))
                return false
            }
            edtTxtName.setState(BSTextFieldState.Default)
            edtTxtName.setCaptionMessage("")
            contact.name = viewModel.form.name
            if (!(provinceIsValid(viewModel.form.provinceId, viewModel.form.provinceName) && cityIsValid(
                    viewModel.form.cityId,
                    viewModel.form.cityName
                ))
            ) {
                edtTxtProvinceCity.setState(BSTextFieldState.Error)
                edtTxtProvinceCity.setCaptionMessage(getString(R.string.select_province_and_city_is_required))
                return false
            }
            edtTxtProvinceCity.setState(BSTextFieldState.Default)
            edtTxtProvinceCity.setCaptionMessage("")
            // Province is rebuilt from the form each time, with the province name stored in
            // parentTitle, which is where fillFormWhenEditing reads it back from.
            contact.province = Province().apply {
                id = viewModel.form.provinceId.toLong()
                parentTitle = viewModel.form.provinceName
            }
            contact.city = viewModel.form.cityName
            contact.setCityId(viewModel.form.cityId)
            if (!addressIsValid(viewModel.form.address)) {
                edtTxtAddress.setState(BSTextFieldState.Error)
                edtTxtAddress.setCaptionMessage(getString(R.string.insert_address))
                return false
            }
            edtTxtAddress.setState(BSTextFieldState.Default)
            edtTxtAddress.setCaptionMessage("")
            contact.address = viewModel.form.address
            // Postal code checks run in this order: blank, digits only, then length. For example,
            // "12a" fails as non-numeric, while "12345" passes the digit check and fails as
            // shorter than 10.
            if (viewModel.form.postalCode.isBlank()) {
                edtTxtPostalCode.setState(BSTextFieldState.Error)
                edtTxtPostalCode.setCaptionMessage(getString(R.string.insert_postal_code))
                return false
            } else if (!RegexUtils.isStringContainsOnlyNumber(viewModel.form.postalCode)) {
                edtTxtPostalCode.setState(BSTextFieldState.Error)
                edtTxtPostalCode.setCaptionMessage(getString(R.string.just_insert_number))
                return false
            } else if (viewModel.form.postalCode.length < 10) {
                edtTxtPostalCode.setState(BSTextFieldState.Error)
                edtTxtPostalCode.setCaptionMessage(getString(R.string.invalid_postal_code))
                return false
            }
            edtTxtPostalCode.setState(BSTextFieldState.Default)
            edtTxtPostalCode.setCaptionMessage("")
            contact.postalCode = viewModel.form.postalCode
            // Mobile is checked for blank, then for a length under 11 (for example, "0912" stops
            // here), and only then against RegexUtils.isMobileValid.
            if (viewModel.form.mobile.isBlank()) {
                edtTxtMobile.setState(BSTextFieldState.Error)
                edtTxtMobile.setCaptionMessage(getString(R.string.insert_mobile_number))
                return false
            } else if (viewModel.form.mobile.length < 11) {
                edtTxtMobile.setState(BSTextFieldState.Error)
                edtTxtMobile.setCaptionMessage(getString(R.string.mobile_number_short_length))
                return false
            } else if (!RegexUtils.isMobileValid(viewModel.form.mobile)) {
                edtTxtMobile.setState(BSTextFieldState.Error)
                edtTxtMobile.setCaptionMessage(getString(R.string.invalid_mobile_number))
                return false
            }
            edtTxtMobile.setState(BSTextFieldState.Default)
            edtTxtMobile.setCaptionMessage("")
            contact.mobile = viewModel.form.mobile
            return true
        }
        return false
    }

    /**
     * Applies the same three mobile rules as inputsAreValid in one expression, without updating
     * any field state, for toggleSubmitButtonByCheckForm.
     */
    private fun mobileIsValid(mobile: String): Boolean {
        return mobile.isNotBlank() && mobile.length >= 11 && RegexUtils.isMobileValid(mobile)
    }

    private fun nameIsValid(name: String): Boolean {
        return name.isNotBlank()
    }

    /**
     * Runs after setInitialFormData, so the prefill's setText calls happen before these listeners
     * are registered.
     */
    private fun onClickPerform() {
        binding?.apply {

            // Losing focus on a text field re-runs full validation, which stops at the first
            // invalid field, so the error shown may belong to an earlier field than the one just
            // left.
            edtTxtName.setFocusChangeCallback {
                if (!it)
                    inputsAreValid()
            }
            edtTxtAddress.setFocusChangeCallback {
                if (!it)
                    inputsAreValid()
            }
            edtTxtPostalCode.setFocusChangeCallback {
                if (!it)
                    inputsAreValid()
            }
            edtTxtMobile.setFocusChangeCallback {
                if (!it)
                    inputsAreValid()
            }
            // A non-blank entry clears any earlier error caption and shows the Focused state; then
            // the value is stored in the form and the submit button is re-evaluated.
            edtTxtName.setOnTextChangeListener {
                if (it.isNotBlank()) {
                    edtTxtName.setState(BSTextFieldState.Focused)
                    edtTxtName.setCaptionMessage("")
                }
                viewModel.setName(it)
                toggleSubmitButtonByCheckForm()
            }
            edtTxtAddress.setOnTextChangeListener {
                if (it.isNotBlank()) {
                    edtTxtAddress.setState(BSTextFieldState.Focused)
                    edtTxtAddress.setCaptionMessage("")
                }
                viewModel.setAddress(it)
                toggleSubmitButtonByCheckForm()
            }
            edtTxtPostalCode.setOnTextChangeListener {
                if (it.isNotBlank()) {
                    edtTxtPostalCode.setState(BSTextFieldState.Focused)
                    edtTxtPostalCode.setCaptionMessage("")
                }
                viewModel.setPostalCode(it)
                toggleSubmitButtonByCheckForm()
            }
            edtTxtMobile.setOnTextChangeListener {
                if (it.isNotBlank()) {
                    edtTxtMobile.setState(BSTextFieldState.Focused)
                    edtTxtMobile.setCaptionMessage("")
                }
                viewModel.setMobile(it)
                toggleSubmitButtonByCheckForm()
            }
            // The province/city field is not focusable and takes no typing; each of its three
            // click paths opens the selection sheet instead.
            edtTxtProvinceCity.setOnTypeClickListener { startProvinceBottomSheet() }
            edtTxtProvinceCity.setOnTextFieldContainerClick { startProvinceBottomSheet() }
            edtTxtProvinceCity.setFocusability(false)
            edtTxtProvinceCity.setClickability(true)
            edtTxtProvinceCity.setOnTextFieldClick { startProvinceBottomSheet() }

            // Submitting does nothing unless validation passes and the form differs from its
            // starting values; a null contact.id means a new address.
            btnSubmit.setOnButtonClickListener {
                if (inputsAreValid()) {
                    if (formIsChanged()) {
                        if (contact.id == null) {
                            addAddress(contact)
                        } else {
                            editAddress(contact)
                        }
                    }
                }
            }

        }
    }

    /**
     * Applies the same postal code rules as inputsAreValid in one expression, without touching
     * field state.
     */
    private fun postalCodeIsValid(postalCode: String): Boolean {
        return postalCode.isNotBlank() && RegexUtils.isStringContainsOnlyNumber(postalCode) && postalCode.length >= 10
    }

    private fun provinceIsValid(provinceId: Int, provinceName: String): Boolean {
        return provinceId > 0 && provinceName.isNotBlank()
    }

    /**
     * Chooses how to prefill the form; in edit mode, nothing is filled when the address argument
     * cannot be read.
     */
    private fun setInitialFormData() {
        when (fragmentType) {
            Type.ADD_ADDRESS -> {
                fillFormWhenAddingNewOne()
            }
            Type.EDIT_ADDRESS -> {
                userAddress?.let { address ->
                    fillFormWhenEditing(address)
                }
            }
        }
    }

    /**
     * Opens a single-selection city sheet. The listener takes the first entry of each list, so it
     * relies on both lists being non-empty, because first() throws on an empty list. It stores the
     * city and province in the form, shows them joined by a comma, and re-evaluates the submit
     * button.
     */
    private fun startProvinceBottomSheet() {
        navigator.pushTo(
            CitySelectionBottomSheet(
                CitySelectionScreenInitialModel(
                    CitySelectionType.SINGLE_SELECTION
                ),
                object : CitySelectionBottomSheetListener {
                    override fun getCities(
                        provinces: MutableList<ProvinceModel>,
                        cities: MutableList<ProvinceModel>
                    ) {
                        viewModel.setCity(cities.first().id, cities.first().title)
                        viewModel.setProvince(provinces.first().id, provinces.first().title)
                        binding?.apply {
                            edtTxtProvinceCity.setText(viewModel.form.provinceName + ", " + viewModel.form.cityName)
                        }
                        toggleSubmitButtonByCheckForm()
                    }

                }
            )
        )
    }


    /**
     * Enables submit only when every field meets the same rules as inputsAreValid and the form has
     * changed. Unlike inputsAreValid, it never changes field states or copies values into contact.
     * It is called on each text change and after a city is picked.
     */
    internal fun toggleSubmitButtonByCheckForm() {
        if (nameIsValid(viewModel.form.name) &&
            (provinceIsValid(
                viewModel.form.provinceId,
                viewModel.form.provinceName
            ) && cityIsValid(viewModel.form.cityId, viewModel.form.cityName)) &&
            addressIsValid(viewModel.form.address) &&
            postalCodeIsValid(viewModel.form.postalCode) &&
            mobileIsValid(viewModel.form.mobile) &&
            formIsChanged()
        ) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    /**
     * Returns true to consume the back press and ask for confirmation when there are unsaved
     * changes; confirming pops the screen. With no changes it returns false, leaving the back
     * press to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (formIsChanged()) {
            ConfirmBottomSheetFragment.newInstance(
                ConfirmBottomSheetInitialModel(
                    getString(R.string.changes_not_saved),
                    getString(R.string.close_without_save_changes_description),
                    getString(R.string.yse_close_it),
                    getString(R.string.cancel)
                ),
                object : ConfirmBottomSheetListener {
                    override fun confirmClick() {
                        fragmentNavigation.popFragment()
                    }
                }
            ).show(childFragmentManager, "ConfirmBottomSheetFragment")
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setBackVisibility(true)
        // The binding is inflated only once; if the view is created again, the same root is
        // returned.
        if (binding == null) {
            binding = FragmentAddEditAddressBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-derives edit mode from the arguments, because fragmentType goes back to its default
        // when the fragment is recreated. It must run before initViews and setInitialFormData,
        // which both branch on the mode.
        if (arguments?.containsKey(ADDRESS) == true) {
            fragmentType = Type.EDIT_ADDRESS
        }
        initViews()
        setInitialFormData()
        onClickPerform()
    }

    /**
     * Hides the bottom navigation while this form is shown and keeps the toolbar visible.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

}
