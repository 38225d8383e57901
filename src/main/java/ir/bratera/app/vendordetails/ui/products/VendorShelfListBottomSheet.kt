/*
 * Shows a bottom sheet listing a vendor's shelves, built from JSON parameters carried by the
 * VendorShelfListRoute navigation entry. onCreate decodes those parameters into VendorShelfUIModel
 * items, and onCreateView hands them to VendorShelfListAdapter with this fragment as both callback
 * targets. Adapter clicks come back through the listener methods, which pass a position and item
 * to setResult under the companion keys. A shelf selection or the close button dismisses the
 * sheet.
 */
package ir.bratera.app.vendordetails.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.navigation.route.VendorShelfListRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import ir.bratera.app.R
import ir.bratera.app.databinding.SelectShelfBottomSheetBinding
import ir.bratera.app.vendordetails.ui.products.adapter.VendorShelfListAdapter
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListListener
import ir.bratera.app.vendordetails.ui.products.callback.VendorShelfListener
import ir.bratera.app.vendordetails.ui.products.model.VendorShelfUIModel

class VendorShelfListBottomSheet : BottomSheetDialogFragment(), VendorShelfListListener,
    VendorShelfListener {
    /**
     * Lazy, so the back stack is first read in onCreate, once the fragment can reach its
     * NavController. For a route like "a.b.VendorShelfListRoute/x", splitting on dots then slashes
     * leaves "VendorShelfListRoute", which matches the class simple name, so paramsJson is decoded
     * with Gson; any other name gives null.
     */
    private val routeParams: VendorShelfListRoute.Params? by lazy {
        val entry = findNavController().getBackStackEntry<VendorShelfListRoute>()
        // The destination route starts with the qualified route class name, optionally followed by "/" and arguments
        val routeName = entry.destination.route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && VendorShelfListRoute::class.java.simpleName == routeName) {
            val route = findNavController().getBackStackEntry<VendorShelfListRoute>()
                .toRoute<VendorShelfListRoute>()
            routeParamsMapperGson.fromJson<VendorShelfListRoute.Params>(
                route.paramsJson,
                object : TypeToken<VendorShelfListRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    private lateinit var selectLocationBottomSheetBinding: SelectShelfBottomSheetBinding
    /**
     * Filled in onCreate, which must run before onCreateView passes it to the adapter.
     */
    private lateinit var shelfList: List<VendorShelfUIModel>
    private lateinit var listener: VendorShelfListener

    /**
     * Allows dismissal even after the fragment's state is saved, accepting that the dismissal may
     * be lost on restore.
     */
    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.RoundedBottomSheetDialog
        )

        // Throws IllegalStateException when no arguments bundle was set; the returned bundle is
        // not used.
        requireArguments()
        val routeParams = routeParams
        // Null params or a null dataList both yield an empty list, so the adapter always receives
        // a list.
        shelfList = routeParams?.dataList?.map {
            VendorShelfUIModel(
                id = it.id,
                title = it.title,
                isMarked = it.isMarked
            )
        } ?: emptyList()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        selectLocationBottomSheetBinding =
            SelectShelfBottomSheetBinding.inflate(inflater, container, false)

        // The fragment is passed twice because it implements both callback interfaces the adapter
        // takes.
        val adapter = VendorShelfListAdapter(shelfList, this, this)
        selectLocationBottomSheetBinding.recyclerViewLocations.adapter = adapter
        return selectLocationBottomSheetBinding.root
    }

    override fun onShelfSelected() {
        dismissDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectLocationBottomSheetBinding.close.setOnClickListener { dismissDialog() }
    }


    fun setListener(listener: VendorShelfListener) {
        this.listener = listener
    }

    companion object {
        const val SHELF_ROOT_CLICKED = "shelfRootClicked"
        const val SHELF_ROOT_UN_CLICKED = "shelfRootUnClicked"

        /**
         * The bundle keeps arguments non-null so the requireArguments check in onCreate passes.
         */
        fun newInstance(shelfList: VendorShelfUIModel): VendorShelfListBottomSheet {
            val args = bundleOf("shelfList" to shelfList)
            val fragment =
                VendorShelfListBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The Pair carries both the clicked position and its model, so the result receiver gets the
     * item without looking it up.
     */
    override fun shelfRootClicked(position: Int, selectedItem: VendorShelfUIModel) {
        setResult(
            SHELF_ROOT_CLICKED, Pair(position, selectedItem)
        )
    }

    /**
     * Only the position is sent, unlike the clicked case, which also sends the model.
     */
    override fun shelfRootUnClicked(position: Int) {
        setResult(
            SHELF_ROOT_UN_CLICKED, position
        )
    }
}
