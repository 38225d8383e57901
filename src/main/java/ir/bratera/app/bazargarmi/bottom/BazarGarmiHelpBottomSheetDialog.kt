/*
 * A bottom sheet that shows help text passed in through its arguments: a title, a description and
 * two category texts. Any of these that is null or empty is replaced with a string resource. Taps
 * on the link view are passed to a listener kept in the companion object. newInstance sets that
 * listener and packs the five strings into a bundle. The lazy properties read the strings back the
 * first time products() uses them in onViewCreated. onDestroy clears the shared listener, so it is
 * gone for every instance once any instance is destroyed.
 */
package ir.bratera.app.bazargarmi.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.databinding.CartProduct
import extensions.getStringCompat
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.StringUtils
import listener.BazarGarmiEventListener

class BazarGarmiHelpBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Each lazy value reads its argument once, on first use. Without arguments the value is null,
     * so the fallback text is shown.
     */
    private val title by lazy {
        arguments?.getString("title")
    }
    private val desc by lazy {
        arguments?.getString("desc")
    }
    private val categories by lazy {
        arguments?.getString("categories")
    }
    private val category by lazy {
        arguments?.getString("category")
    }
    private val link by lazy {
        arguments?.getString("link")
    }
    /**
     * Set in onCreateView. While it is null, the safe calls in products() skip every assignment.
     */
    private var binding: CartProduct? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CartProduct.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        products()
    }

    override fun onDestroy() {
        super.onDestroy()
        setListener(null)
    }

    /**
     * Each text view gets its argument, or the resource if the argument is null or empty. For
     * example, a title of "" shows R.string.help. The category view gets the category argument and
     * the categories view gets the categories argument.
     */
    private fun products() {
        binding?.titleTextView?.text =
            if (StringUtils.isNullOrEmpty(title)) context?.getStringCompat(R.string.help) else title
        binding?.descTextView?.text =
            if (StringUtils.isNullOrEmpty(desc)) context?.getStringCompat(R.string.bazar_garmi_a_place_to) else desc
        binding?.categoryTextView?.text =
            if (StringUtils.isNullOrEmpty(category)) context?.getStringCompat(R.string.authorized_categories) else category
        binding?.categoriesTextView?.text =
            if (StringUtils.isNullOrEmpty(categories)) context?.getStringCompat(R.string.eligible_categories) else categories
        // The link argument is read only when the view is tapped. If no listener is set, nothing
        // happens.
        binding?.linkTextView?.setOnClickListener {
            listener?.openLink(link!!)
        }
    }

    companion object {
        /**
         * A static field shared by every instance of the dialog. It is not part of the saved
         * arguments.
         */
        private var listener: BazarGarmiEventListener? = null
        fun setListener(listener: BazarGarmiEventListener?) {
            Companion.listener = listener
        }

        fun newInstance(
            title: String,
            desc: String,
            category: String,
            categories: String,
            link: String,
            listener: BazarGarmiEventListener?,
        ): BazarGarmiHelpBottomSheetDialog {
            // Runs before the dialog is built and replaces any listener set earlier.
            setListener(listener)
            val bazarGarmiHelpBottomSheetDialog = BazarGarmiHelpBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("desc", desc)
            bundle.putString("categories", categories)
            bundle.putString("category", category)
            bundle.putString("link", link)
            bazarGarmiHelpBottomSheetDialog.arguments = bundle
            return bazarGarmiHelpBottomSheetDialog
        }
    }
}
