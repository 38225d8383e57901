/*
 * Shows a full-height bottom sheet that loads a province and city list from a view model, filters
 * it as the user types, and sends the picked entry's id to the server before handing the entry
 * back. Loaded entries go from the collected status stream into allCities and then into the
 * adapter. Each keystroke builds a new filtered list from allCities. A tap runs
 * changeAddressSummary, with a progress dialog that follows its loading state. Only on success is
 * the result stored in App, the sheet closed and the static callbacks invoked, so newInstance must
 * set callbacks first.
 */
package ir.bratera.app.product.bottomSheet

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.toast
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.SearchCityAndProvinceBottomSheetBinding
import ir.bratera.app.product.data.SearchCityAndProvinceViewModel
import ir.bratera.app.remotconfig.sharepreference.RemoteConfigPreferences
import ir.bratera.app.settingprofile.adapter.SettingsProfileAdapter
import ir.bratera.app.settingprofile.callback.SettingsProfileCallBack
import ir.bratera.app.user.data.UserViewModel

@AndroidEntryPoint
class SearchCityAndProvinceBottomSheet : Hilt_SearchCityAndProvinceBottomSheet() {

    lateinit var binding: SearchCityAndProvinceBottomSheetBinding
    private val searchCityAndProvinceViewModel: SearchCityAndProvinceViewModel by viewModels()
    private lateinit var citiesAdapter: SettingsProfileAdapter
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Read from remote config when the view is created and reused unchanged by the retry button,
     * so a retry asks for the same data as the first load.
     */
    private var lastUpdateProvince: String? = null
    private lateinit var progressDialog: ProgressDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Resizing happens in the show listener, where the standard bottom-sheet container is
        // looked up; if it is not found, the dialog keeps its default size and state.
        dialog.setOnShowListener { dia: DialogInterface? ->
            val bottomSheetDialog = dia as BottomSheetDialog
            val bottomSheet: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from(bottomSheet)
                val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.setLayoutParams(layoutParams)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    companion object {
        /**
         * Static and shared by every instance, so each newInstance call replaces the target.
         * Reading it before any assignment throws UninitializedPropertyAccessException.
         */
        lateinit var callbacks: SearchCityCallbacks
        fun newInstance(callbacks: SearchCityCallbacks): SearchCityAndProvinceBottomSheet {
            Companion.callbacks = callbacks
            return SearchCityAndProvinceBottomSheet()
        }
    }

    /**
     * The master list: filterCities always reads from here, never from what the adapter currently
     * shows.
     */
    val allCities: ArrayList<Province> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchCityAndProvinceBottomSheetBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lastUpdateProvince =
            RemoteConfigPreferences.getInstance(requireContext()).getRemoteConfig().apiLastUpdate?.province
        binding.closeBottomSheet.setOnClickListener {
            dismiss()
        }
        getProvinces(lastUpdateProvince)
        handleEdittextSearch()
        // The dialog is only shown from onCityClick, and that needs the adapter, which is built
        // only after a successful load that collects once the fragment is started.
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.please_wait_3dot))
        progressDialog.setIndeterminate(true)
    }

    private fun handleEdittextSearch() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Guards the lateinit citiesAdapter: typing before a load succeeds does nothing.
                // If the load returns an empty list, typing is also ignored.
                if (isCitiesLoaded()) {
                    filterCities(s.toString().trim())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun isCitiesLoaded(): Boolean {
        return !allCities.isEmpty()

    }

    private fun getProvinces(lastUpdate: String?) {
        // Bound to the fragment's lifecycle; collection is suspended while the fragment is below
        // STARTED and cancelled when it is destroyed.
        lifecycleScope.launchWhenStarted {
            searchCityAndProvinceViewModel.getProvince(lastUpdate).collect {
                when (it.status) {
                    Status.LOADING -> showLoading()
                    Status.ERROR -> handleErrorGetCities(it.message)
                    Status.SUCCESS -> {
                        // A SUCCESS with null data hides the spinner but sets up no adapter.
                        binding.loadingProgressbar.gone()
                        it.data?.let { data ->
                            allCities.addAll(data)
                            setupCitiesAdapter()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleErrorGetCities(error: String?) {
        binding.loadingProgressbar.gone()
        binding.errorLinearlayout.visible()
        binding.notSuccessResultTextView.text = error
        // Each retry starts a new collection through getProvinces, which shows the spinner again
        // when LOADING arrives.
        binding.retryButton.setOnClickListener {
            getProvinces(lastUpdateProvince)
        }
    }

    fun setupCitiesAdapter() {
        // A new adapter is attached each time, showing the full list; it routes taps to
        // onCityClick.
        citiesAdapter = SettingsProfileAdapter(onCityClick)
        binding.rvCities.adapter = citiesAdapter
        citiesAdapter.updateList(allCities)
    }

    private fun filterCities(s: String) {
        val filteredList = ArrayList<Province>()
        for (city in allCities) {
            // Case-sensitive substring match on either title. For example, "Teh" keeps an entry
            // titled "Tehran" or one whose parentTitle contains it. Empty or whitespace-only
            // input, once trimmed, matches every entry and restores the full list.
            if (city.title?.contains(s) == true || city.parentTitle?.contains(s) == true) {
                filteredList.add(city)
            }
        }
        citiesAdapter.updateList(filteredList)
    }

    private fun showLoading() {
        binding.loadingProgressbar.visible()
        binding.errorLinearlayout.gone()
    }

    /**
     * On a tap, the nickname (empty if null) and the province id as text go to
     * changeAddressSummary; each emitted status drives the progress dialog.
     */
    private val onCityClick = object : SettingsProfileCallBack {
        override fun onProvinceClick(province: Province) {
            lifecycleScope.launchWhenStarted {
                searchCityAndProvinceViewModel.changeAddressSummary(
                    userViewModel.getUserNickName().orEmpty(),
                    province.id.toString()
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            progressDialog.dismiss()
                            // Order matters: the summary is stored globally before the sheet
                            // closes, so the caller's onCityClick can read the new value.
                            App.addressSummaryModel = it.data
                            dismiss()
                            callbacks.onCityClick(province)
                        }
                        Status.ERROR -> {
                            progressDialog.dismiss()
                            // A null error message throws here instead of showing a toast.
                            App.context.toast(it.message!!)
                        }
                        Status.LOADING -> {
                            progressDialog.show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller and passed to newInstance; receives the province only after the
     * server update succeeds.
     */
    interface SearchCityCallbacks {
        fun onCityClick(province: Province)
    }
}
