/*
 * Shows onboarding tag groups, ranks them by how many active subjects point at each group, and
 * lets the user pick tags from any group. The model arrives through the arguments Bundle. onCreate
 * counts references and sorts the groups into sortedTagGroups, and Compose renders each group as
 * two horizontally scrolling rows. toggleTag keeps selectedTags up to date, and that list drives
 * both the tag highlighting and the submit button's enabled state. On submit the selection goes to
 * the view model, whose two flows either show a toast or push the products screen with a copy of
 * the selection.
 */
package ir.bratera.app.onboarding.selectTag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.AppTheme
import ir.bratera.app.common.extension.toast
import ir.bratera.app.onboarding.data.remote.dto.TagMainModel
import ir.bratera.app.onboarding.data.remote.dto.TagModel
import ir.bratera.app.onboarding.data.remote.dto.UserInterestsMainModel
import ir.bratera.app.onboarding.showProducts.ShowProductsInOnBoardingFragment
import ir.bratera.app.onboarding.uikit.TagItem
import ir.bratera.app.onboarding.uikit.customButtonFullWidth
import ir.bratera.app.onboarding.uikit.header

class SelectOnBoardingTagsFragment : Hilt_SelectOnBoardingTagsFragment() {
    companion object {
        /**
         * Stores the model under its class name, the same key onCreate reads back, so instances
         * should be built here for the arguments to exist.
         */
        fun newInstance(userInterestsMainModel: UserInterestsMainModel): SelectOnBoardingTagsFragment {
            val fragment = SelectOnBoardingTagsFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                UserInterestsMainModel::class.java.name, userInterestsMainModel
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreate from the arguments and read by countPreselectedSubjects before any
     * sorting happens.
     */
    lateinit var userInterestsMainModel: UserInterestsMainModel
    private val viewModel: SelectOnBoardingTagsViewModel by viewModels()
    /**
     * A snapshot state list, so composables that read its size or contents recompose whenever a
     * tag is added or removed.
     */
    private val selectedTags = mutableStateListOf<TagModel>()
    /**
     * Filled once in onCreate and never changed afterwards, so Compose does not observe it.
     */
    private val sortedTagGroups = ArrayList<TagMainModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            userInterestsMainModel =
                requireArguments().getSerializable(UserInterestsMainModel::class.java.name) as UserInterestsMainModel
            // Must run before sorting, because TagCountComparator orders the groups by the sort
            // counters this call increments.
            countPreselectedSubjects()
            val sortedList = userInterestsMainModel.tagsInterests.sortedWith(TagCountComparator())
            sortedTagGroups.addAll(sortedList)
        }
    }

    /**
     * Adds one to a group's sort for each matching related title, over every active subject that
     * has related titles. Example: active subject A with titles Sport and Music, plus active
     * subject B with Sport, gives the Sport group +2 and the Music group +1. Inactive subjects add
     * nothing, and every group sharing a matching title is incremented.
     */
    private fun countPreselectedSubjects() {
        val activeSubjectsWithTags = userInterestsMainModel.subjectsInterests
            .filter { it.isActive && it.relatedTagTitles.isNotEmpty() }
        if (activeSubjectsWithTags.isNotEmpty()) {
            activeSubjectsWithTags.forEach { subject ->
                subject.relatedTagTitles.forEach { relatedTag ->
                    userInterestsMainModel.tagsInterests.forEach { tagGroup ->
                        if (tagGroup.title == relatedTag) {
                            // Increments add to whatever sort value the group already carried in
                            // the model.
                            tagGroup.sort++
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                SelectTagContent(
                    sortedTagGroups,
                    { viewModel.setFavoriteTags(selectedTags) })
                LaunchedEffect(Unit) {
                    // Each emission shows a toast asking the user to choose more.
                    viewModel.fewTagsObservable.collect {
                        showChooseOneCategoryMessage()
                    }
                }
                LaunchedEffect(Unit) {
                    // Each emission pushes the products screen with the current selection.
                    viewModel.manyTagsObservable.collect {
                        navigateToShowProducts()
                    }
                }
            }
        }
    }

    @Composable
    fun SelectTagContent(
        passedUserInterestsMainModel: List<TagMainModel>,
        onSetTagButtonClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back header pops this fragment off the navigation stack.
            header(
                text = stringResource(R.string.previous_step),
                icon = R.drawable.ic_arrow_back,
                onClick = { fragmentNavigation.popFragment() }
            )
            TopSection()
            TagListAndSubmitButton(passedUserInterestsMainModel, onSetTagButtonClick)
        }
    }

    @Composable
    fun TagListAndSubmitButton(
        passedUserInterestsMainModel: List<TagMainModel>,
        onSetTagButtonClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the list all height left over in the column, which keeps the
            // divider and button pinned at the bottom.
            ListTagsWithTitle(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(1f),
                tags = passedUserInterestsMainModel
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.blackGrayWhite100)),
            )
            customButtonFullWidth(
                enable = selectedTags.size >= 3,
                onClick = onSetTagButtonClick,
                title = stringResource(R.string.showSuggestions),
                contentDescription = stringResource(R.string.showSuggestions),
            )
        }
    }

    @Composable
    private fun ListTagsWithTitle(
        modifier: Modifier,
        tags: List<TagMainModel>,
    ) {
        // Builds one lazy item per tag group, addressed by index into the sorted list.
        LazyColumn(
            modifier = modifier,
            content = {
                items(count = tags.size, itemContent = { index ->
                    ItemTitleWithTags(tags, index)
                })
            },
        )
    }

    @Composable
    private fun ItemTitleWithTags(tags: List<TagMainModel>, index: Int) {
        // Remembered per group item, so each group's rows keep their own horizontal scroll
        // position.
        val scrollState = rememberScrollState()
        Text(
            text = tags[index].title,
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.End,
        )
        Spacer(modifier = Modifier.height(12.dp))
        CustomHorizontalGridView(scrollState, tags[index])
        Spacer(modifier = Modifier.height(48.dp))
    }

    @Composable
    private fun CustomHorizontalGridView(scrollState: ScrollState, item: TagMainModel) {
        val halfLists = splitIntoHalves(item.items)
        // Both rows sit inside one horizontally scrolling column, so they scroll together.
        // reverseScrolling makes the starting position the end edge, which matches the End
        // alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState, reverseScrolling = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                halfLists.first.forEach { tagItem ->
                    val selectedItem = remember {
                        mutableStateOf(tagItem)
                    }
                    // True when any selected tag has this tag's id, which marks the chip as
                    // selected.
                    val selectedItemIndex = selectedTags.any {
                        it.id == selectedItem.value.id
                    }
                    TagItem(
                        isSelected = selectedItemIndex,
                        tag = tagItem,
                        onClick = {
                            toggleTag(selectedItem, tagItem, item)
                        })
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Same rendering as the first row, applied to the second half of the group's tags.
                halfLists.second.forEach { tagItem ->
                    val selectedItem = remember {
                        mutableStateOf(tagItem)
                    }
                    val selectedItemIndex = selectedTags.any {
                        it.id == selectedItem.value.id
                    }
                    TagItem(isSelected = selectedItemIndex,
                        tag = tagItem,
                        onClick = {
                            toggleTag(selectedItem, tagItem, item)
                        })
                }
            }
        }
    }

    /**
     * First flips isSelected on the remembered copy, which changes local state only. Then it looks
     * up tagItem in selectedTags by id: if absent, it stamps the group title on the tag and adds
     * it; if present, it removes it.
     */
    private fun toggleTag(
        selectedItem: MutableState<TagModel>, tagItem: TagModel, item: TagMainModel
    ) {
        selectedItem.value = selectedItem.value.copy(
            isSelected = !selectedItem.value.isSelected
        )
        val existingItem = selectedTags.find { it.id == tagItem.id }
        if (existingItem == null) {
            // Writes the group title onto the shared TagModel so the next screen can tell which
            // group each chosen tag came from.
            tagItem.categoryTitle = item.title
            selectedTags.add(tagItem)
        } else {
            selectedTags.remove(tagItem)
        }
    }

    /**
     * Splits a group's tags at size / 2, with the extra item going to the second row. Example: 5
     * tags gives rows of 2 and 3; 1 tag gives an empty first row; 0 tags gives two empty rows.
     * subList returns views backed by items.
     */
    private fun splitIntoHalves(items: ArrayList<TagModel>): Pair<List<TagModel>, List<TagModel>> {
        val middleIndex = items.size / 2
        val firstHalf = items.subList(0, middleIndex)
        val secondHalf = items.subList(middleIndex, items.size)
        return Pair(firstHalf, secondHalf)
    }

    @Composable
    private fun TopSection() {
        // One-pixel-high divider drawn above the title texts.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.blackGrayWhite100)),
        )
        Text(
            text = stringResource(R.string.whatAreYouMostInterestedIn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            fontSize = 22.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.End,
        )
        Text(
            text = stringResource(R.string.choose3Category),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.End,
        )
    }

    /**
     * Copies the selection into a new ArrayList, so toggles made after navigating do not change
     * what the next screen received.
     */
    private fun selectedTagsList(): ArrayList<TagModel> {
        return ArrayList(selectedTags)
    }

    private fun navigateToShowProducts() {
        val nextFragment = ShowProductsInOnBoardingFragment.newInstance(
            selectedTagsList()
        )
        fragmentNavigation.pushFragment(nextFragment)
    }

    /**
     * Uses the application context from App, so the toast does not depend on this fragment's
     * context.
     */
    private fun showChooseOneCategoryMessage() {
        App.appContext.toast(R.string.chooseOneCategory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation and toolbar once the view exists; the two overrides below
        // report the same hidden state.
        fragmentNavigation.setBottomNavigationVisible(false)
        fragmentNavigation.setToolbar(false, "")
    }

    override fun showBottomNavigation(): Boolean = false

    override fun showToolbar(): Boolean = false

    /**
     * Orders groups by sort, highest first. Example: counts 1, 3, 0 come out as 3, 1, 0.
     * sortedWith is stable, so groups with equal counts keep their original order.
     */
    class TagCountComparator : Comparator<TagMainModel> {
        override fun compare(o1: TagMainModel, o2: TagMainModel): Int {
            return o2.sort.compareTo(o1.sort)
        }
    }
}
