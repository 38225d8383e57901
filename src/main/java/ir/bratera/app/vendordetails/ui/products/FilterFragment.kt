package ir.bratera.app.vendordetails.ui.products

import androidx.fragment.app.Fragment

/** Base of the vendor's full filter page; it adds nothing to Fragment. */
open class FilterFragment : Fragment()
