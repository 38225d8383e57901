package ir.bratera.app.search.fragment.searchtab

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentSearchTabBinding
import ir.bratera.app.search.fragment.searchtab.view.FilterView

/*
 * The filter bar views of fragment_search_tab that the search tab reads and its view binding does
 * not hold; they are looked up by id in the bound layout.
 */
internal val FragmentSearchTabBinding.layoutMoreFilter: LinearLayout
    get() = root.findViewById(R.id.layout_more_filter)
internal val FragmentSearchTabBinding.filterScrollView: HorizontalScrollView
    get() = root.findViewById(R.id.filterScrollView)
internal val FragmentSearchTabBinding.filterConstraintLayout: ConstraintLayout
    get() = root.findViewById(R.id.filter_constraintLayout)
internal val FragmentSearchTabBinding.filterImageview: ImageView
    get() = root.findViewById(R.id.filter_imageview)
internal val FragmentSearchTabBinding.orientationProductImageview: ImageView
    get() = root.findViewById(R.id.orientation_product_imageview)
internal val FragmentSearchTabBinding.sort: TextView
    get() = root.findViewById(R.id.sort)
internal val FragmentSearchTabBinding.layoutSelectCity: RelativeLayout
    get() = root.findViewById(R.id.layout_select_city)
internal val FragmentSearchTabBinding.userApplySelectCity: View
    get() = root.findViewById(R.id.user_apply_select_city)

/**
 * Shows the chip with [title]; when on it reads [value] if given. [btnAction] is the close icon's
 * action, [moreAction] gets each tap on the chip with its new state.
 */
internal fun FilterView.show(
    title: String,
    value: String? = null,
    isEnable: Boolean,
    btnAction: (() -> Unit)? = null,
    moreAction: (filterView: FilterView, isEnable: Boolean) -> Unit
): FilterView = show(title, value, isEnable, btnAction?.let { action -> { _: View -> action() } }, moreAction)

/** A copy of this object in type [T], field by field through its JSON form. */
internal inline fun <reified T> Any.gsonCopy(): T = Gson().fromJson(Gson().toJson(this), T::class.java)
