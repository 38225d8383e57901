/*
 * Lets the user pick one category from a list passed in through navigation route params, and
 * reports choices with setResult. On view creation it decodes the params into the app's Category
 * model and a FilterCategory. A posted runnable then wires the back, apply and clear controls and
 * builds the expandable list. Each pick sends ON_CHANGE_CAT, apply sends ON_APPLY_CAT with the
 * last pick, and clear sends ON_CLEAR_CAT; apply and clear also pop the back stack. While the
 * fragment is started, result counts from EventBus relabel the apply button.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.navigation.route.CategoryFilterRoute
import com.bratera.app.navigation.route.CategoryFilterRouteParams
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.FragmentNewFilterCategoryBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.adapter.ExpandableCategoryAdapter
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment.model.FilterCategory
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.viewHolder.ExpandableCategoryView
import ir.bratera.app.vendordetails.ui.products.filter.notifyer.SearchResultCountNotifier

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewFilterCategoryFragment : BaseFragment() {
    /**
     * Stays null unless onViewCreated finds params; while null, createCategoryList sets no
     * adapter.
     */
    private var filterItem: FilterCategory? = null
    /**
     * Reused across onCreateView calls and never set back to null in this class.
     */
    private var binding: FragmentNewFilterCategoryBinding? = null

    // Reads the params JSON of the CategoryFilterRoute entry on the back stack,
    // only when that entry's route name matches CategoryFilterRoute.
    private val params: CategoryFilterRouteParams? by lazy {
        // Takes the last dot-separated segment, then the part before any slash; for example,
        // a.b.CategoryFilterRoute/{x} gives CategoryFilterRoute.
        val routeName = findNavController().getBackStackEntry<CategoryFilterRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && CategoryFilterRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController().getBackStackEntry<CategoryFilterRoute>()
                .toRoute<CategoryFilterRoute>()
            routeParamsMapperGson.fromJson<CategoryFilterRouteParams>(
                route.paramsJson,
                CategoryFilterRouteParamsTypeToken().type
            )
        } else {
            null
        }
    }

    private fun createCategoryList() {
        if (filterItem == null)
            return

        val cats = filterItem!!.categories

        val adapter = ExpandableCategoryAdapter(
            cats,
            object : ExpandableCategoryView.Listener {
                override fun onCategoryChanged(
                    expandableCategoryView: ExpandableCategoryView,
                    category: Category
                ) {
                    // Unchecks the previously picked row, then remembers this one for the next
                    // pick.
                    lastSelectedExpandableCategoryView?.setChecked(false)
                    lastSelectedExpandableCategoryView = expandableCategoryView
                    // Shows the apply bar on the first pick when it started hidden because nothing
                    // was preselected.
                    if (binding?.fragmentFilterCategoryApplyLayout?.visibility != View.VISIBLE) {
                        binding?.fragmentFilterCategoryApplyLayout?.visibility = View.VISIBLE
                    }
                    lastCategory = category

                    // Each pick is reported at once, converted back to the route's Category shape,
                    // without leaving the screen.
                    this@NewFilterCategoryFragment.setResult("ON_CHANGE_CAT", map(category))
                }

            })

        binding?.fragmentFilterCategoryFilterListRecyclerView?.layoutManager =
            LinearLayoutManager(context)
        binding?.fragmentFilterCategoryFilterListRecyclerView?.adapter = adapter
    }

    private var lastSelectedExpandableCategoryView: ExpandableCategoryView? = null
    private var lastCategory: Category? = null

    /**
     * Builds a tree at most three levels deep: roots with parentId 0, their children, then the
     * children of those. For A(root), B(parent A), C(parent B) and D(parent C), D is left out.
     * Children are matched by id.
     */
    private fun getTreeCategoryList(categoryList: List<Category>): ArrayList<Category> {
        val treeList = ArrayList<Category>()

        categoryList.forEach {
            // Resets childes on the input objects themselves, so each call rebuilds children
            // instead of appending to earlier ones.
            it.childes = ArrayList()
        }

        categoryList.forEach {
            if (it.parentId == 0L) {
                treeList.add(it)
            }
        }

        treeList.forEach { category ->
            categoryList.forEach { cat ->
                if (category.id == cat.parentId) {
                    category.addChild(cat)
                }
            }
        }

        treeList.forEach { main ->
            main.childes.forEach { category ->
                categoryList.forEach { cat ->
                    if (category.id == cat.parentId) {
                        category.addChild(cat)
                    }
                }
            }

        }

        return treeList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentNewFilterCategoryBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * Because the subscription is sticky, the latest count posted before registration is delivered
     * at registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(resultCount: SearchResultCountNotifier) {
        binding?.fragmentFilterCategoryApplyFiltersButton!!.text =
            "مشاهده " + resultCount.resultCount + " محصول"
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first access to params runs the lazy lookup; if the route name doesn't match,
        // nothing is preselected and no list is built.
        if (params != null) {
            val categories = params!!.categories.map { map(it) }.toArrayList()
            filterItem = FilterCategory(categories)

            if (params!!.selectedCategories.isNotEmpty()) {
                lastCategory = map(params!!.selectedCategories[0])
            }
        }

        // The apply bar starts visible only when a category was preselected from params.
        view.post {
            binding?.toolbarBackImageview?.setOnClickListener {
                findNavController().popBackStack()
            }
            binding?.fragmentFilterCategoryApplyLayout?.visibility = if (lastCategory == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            createCategoryList()


            binding?.fragmentFilterCategoryApplyFiltersButton?.setOnClickListener {
                // The mapper force-unwraps lastCategory; the button sits in the apply bar, which
                // is shown only after a preselection or a pick.
                setResult("ON_APPLY_CAT", map(lastCategory))
                findNavController().popBackStack()
            }


            binding?.toolbarClearTextView?.setOnClickListener {
                // Clear sends only a true flag, then leaves the screen.
                setResult("ON_CLEAR_CAT", true)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Converts route params to the app model, children included; a missing parentId becomes 0,
     * which getTreeCategoryList treats as a root, and a missing count becomes 0.
     */
    fun map(c: CategoryFilterRouteParams.Category): Category = Category(
        c.id,
        c.parentId ?: 0L,
        c.title,
        c.slug,
        c.children.map { map(it) }.toArrayList(),
        c.count ?: 0,
        c.isEnabled,
        c.icon,
        c.filePath,
        c.link,
    )

    /**
     * The reverse conversion for results; the parameter is force-unwrapped, so the caller must
     * pass a non-null category, and children come from childes.
     */
    private fun map(category: Category?): CategoryFilterRouteParams.Category {
        val children = ArrayList<CategoryFilterRouteParams.Category>()
        for (child in category!!.childes) {
            children.add(map(child))
        }
        return CategoryFilterRouteParams.Category(
            id = category.id,
            parentId = category.parentId,
            title = category.title,
            slug = category.slug,
            children = children,
            count = category.count,
            isEnabled = category.isEnable,
            icon = category.icon,
            filePath = category.filePath,
            link = category.link,
        )
    }

}
