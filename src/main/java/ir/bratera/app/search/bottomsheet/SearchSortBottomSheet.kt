/*
 * Shows the search sort options from the remote config as a bottom sheet of radio buttons and
 * reports the user's pick. newInstance stores the sort list as JSON, along with the selected
 * index, in the arguments; onCreate reads the index, and onCreateView builds the buttons, checks
 * one and then starts listening. A check hands its index, sort and label to the listener given to
 * setListener, then closes the sheet.
 */
package ir.bratera.app.search.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.bratera.app.R
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.databinding.SearchSortBottomSheetBinding
import ir.bratera.app.remotconfig.model.RemoteConfig
import ir.bratera.app.remotconfig.model.items.Sorting

class SearchSortBottomSheet : BottomSheetDialogFragment() {
    interface SearchRadioSortListener {
        fun onProductSelectSort(index: Int, sort: Sorting?, title: String?)
    }

    private var listener: SearchRadioSortListener? = null
    private lateinit var searchRadioSortBottomSheetBinding: SearchSortBottomSheetBinding
    private var selectedProductSort = 1
    // Kept in the arguments as JSON, so the sheet the framework recreates on restore still has them.
    private val sorting: ArrayList<Sorting> by lazy {
        // This is first read in onCreateView, after the arguments exist; requireArguments throws
        // if the sheet was built without arguments, as newInstance would supply.
        Gson().fromJson<ArrayList<Sorting>>(requireArguments().getString("sorting"), object : TypeToken<ArrayList<Sorting>>() {}.type)
    }

    private fun createRadioButton(sort: Sorting): RadioButton {
        // Inflated without a parent, so the layout's own size attributes are dropped and the
        // params are set by hand below.
        val newButton = (LayoutInflater.from(context).inflate( R.layout.custom_radio_button, null ) as RadioButton).apply {
            text = sort.name
            val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT )
            // The key becomes the view id, which the change listener maps back to a child index;
            // keys must be non-null, and distinct so each lookup finds its own button.
            id  = sort.key!!
            tag = sort.key!!
            layoutParams = params
        }

        return newButton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        requireArguments().let {
            // A missing index falls back to the first button.
            it.getInt("selectedProductSort", 0).apply { selectedProductSort = this }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchRadioSortBottomSheetBinding =
            SearchSortBottomSheetBinding.inflate(inflater, container, false)
        if (sorting.isNotEmpty()) {
            sorting.forEach {
                searchRadioSortBottomSheetBinding.group.addView( createRadioButton( it ) )
            }

        }
        searchRadioSortBottomSheetBinding.group.apply {
            // Checked before the listener is attached, so the preselection neither reports nor
            // dismisses; an index past the last button gives a null child and a failed cast, hence
            // the guard.
            tryCatch {
                (getChildAt(selectedProductSort) as RadioButton).isChecked = true
            }
            setOnCheckedChangeListener { _, _ ->
                val checkedIndex = indexOfChild(findViewById<View>(checkedRadioButtonId))
                val choice = (getChildAt(checkedIndex) as RadioButton).text.toString()
                listener?.onProductSelectSort(checkedIndex, sorting[checkedIndex], choice)
                dismiss()
            }
        }
        searchRadioSortBottomSheetBinding.closeBottomSheet.setOnClickListener {
            dismiss()
        }
        return searchRadioSortBottomSheetBinding.root
    }

    fun setListener(listener: SearchRadioSortListener?): SearchSortBottomSheet {
        this.listener = listener
        return this
    }

    companion object {

        fun newInstance(remoteConfig: RemoteConfig, selectedSort: Int): SearchSortBottomSheet {
            val args = bundleOf(
                "selectedProductSort" to selectedSort,
                "sorting" to Gson().toJson(remoteConfig.search_config.sorting)
            )
            return SearchSortBottomSheet().also {
                it.arguments = args
            }
        }

    }

}
