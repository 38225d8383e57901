/*
 * Shows a list of stories in a right-to-left ViewPager2 with the cube transform, then plays,
 * pauses and resets each story's progress. It does this by setting flags on the story's metaData
 * and notifying the adapter with that story as the payload. onCreateView inflates the view once
 * and caches it. onActivityCreated then posts work that reads the start position and list from the
 * arguments and calls initView. storyList and currentPosition must be set before any progress
 * call, because those calls index into the list. Adapter callbacks step through stories, pop this
 * fragment after the last one, and open story links.
 */
package ir.bratera.app.story.stories

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.transition.MaterialContainerTransform
import com.ncapdevi.fragnav.FragNavTransactionOptions
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.databinding.FragmentStoriesBinding
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.model.view.Story
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.story.customView.CubeInScalingAnimation
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel

class StoriesFragment : BaseFragment() {

    /**
     * -1 marks "not yet taken from arguments". Once it is set, a later onActivityCreated keeps the
     * page the user reached.
     */
    private var currentPosition = -1
    /**
     * Cached root view, so a recreated view hierarchy reuses the same binding and state.
     */
    private var mView: View? = null
    private var binding: FragmentStoriesBinding? = null
    /**
     * Assigned in onActivityCreated before initView runs. Touching it earlier throws.
     */
    private lateinit var storyList: List<Story>
    private lateinit var sliderAdapter: StorySliderAdapter
    private var trackersViewModel: TrackersViewModel? = null
    /**
     * Kept so a repeated initView can unregister the old callback instead of stacking a second
     * one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun initView(stories: List<Story>) {
        pageChangeCallback?.let { binding?.fragmentStoriesViewpager?.unregisterOnPageChangeCallback(it) }
        ViewCompat.setLayoutDirection(binding?.fragmentStoriesViewpager!!, ViewCompat.LAYOUT_DIRECTION_RTL)
        // The pager does not save or restore its own page; the page shown comes only from
        // currentPosition.
        binding?.fragmentStoriesViewpager?.isSaveEnabled = false
        sliderAdapter = StorySliderAdapter(stories, selectSliderAdapter)
        binding?.fragmentStoriesViewpager?.setPageTransformer(CubeInScalingAnimation())
        binding?.fragmentStoriesViewpager?.adapter = sliderAdapter
        // Jumps straight to the start page without animating, so startProgress(true) below targets
        // the page actually shown.
        binding?.fragmentStoriesViewpager?.setCurrentItem(currentPosition, false)
        startProgress(true)
        binding?.fragmentStoriesViewpager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Dragging pauses the current story. When the pager returns to idle, progress
                // continues without reset. If the drag landed on a new page, onPageSelected has
                // already restarted it from zero.
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> startProgress(false)
                    ViewPager2.SCROLL_STATE_DRAGGING -> pauseProgress(currentPosition);
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                startProgress(true)
                TrackerEvent.getInstance().storyEvents("story_viewed")
            }
        }.also { pageChangeCallback = it })
    }

    private fun openLink(link: String) {
        // Links that are not valid URLs are ignored without tracking or navigation.
        if (URLUtil.isValidUrl(link)) {
            trackersViewModel?.storyHandler("StoryLinkClicked")
            TrackerEvent.getInstance().storyEvents("story_link_clicked")
            val intent = Intent(context, DeepLinkResolver::class.java)
            intent.putExtra("uri_inside_app", link)
            startActivity(intent)
        }
    }

    /**
     * Posted to the pager's queue rather than run inside the scroll callback. The story itself is
     * the payload, so the adapter can update just its progress.
     */
    private fun pauseProgress(position: Int) {
        storyList[position].metaData.showProgress = false
        binding?.fragmentStoriesViewpager?.post {
            sliderAdapter.notifyItemChanged(position, storyList[position])
        }
    }

    /**
     * resetProgress true restarts the bar from the beginning, while false resumes it.
     */
    private fun startProgress(resetProgress: Boolean) {
        storyList[currentPosition].metaData.showProgress = true
        storyList[currentPosition].metaData.resetProgress = resetProgress
        binding?.fragmentStoriesViewpager?.post {
            sliderAdapter.notifyItemChanged(currentPosition, storyList[currentPosition])
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nothing runs if no view was created. Any exception while reading the arguments is
        // swallowed, leaving the pager empty.
        mView?.post {
            try {
                if (arguments != null) {
                    val pos: Int? = arguments?.getInt(POSITION_KEY)
                    if (currentPosition == -1) {
                        currentPosition = pos!!
                    }
                }
                if (arguments != null) {
                    val storyList: Any? = arguments!!.getSerializable(STORY_KEY)
                    if (storyList != null) {
                        // Unchecked cast of the ArrayList stored by newInstance.
                        this.storyList = storyList as List<Story>
                        initView(this.storyList)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container transform used as the shared-element enter transition, drawn inside rootLayout
        // with no scrim tint.
        val transform = MaterialContainerTransform()
        transform.drawingViewId = R.id.rootLayout
        transform.duration = resources.getInteger(R.integer.transition_duration).toLong()
        transform.scrimColor = Color.TRANSPARENT
        sharedElementEnterTransition = transform
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated only the first time; later calls return the same view.
        if (mView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_stories,
                container,
                false
            )
            mView = binding?.root
            trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
            // MaterialContainerTransform pairs shared elements by transition name, so the entering
            // side must use this same name.
            ViewCompat.setTransitionName(binding!!.rootLayout, "transitionKey")
        }
        return mView
    }

    override fun onResume() {
        // Hides the bottom navigation before the base class resumes.
        fragmentNavigation.setBottomNavigationVisibility(false, false)
        super.onResume()
    }

    /**
     * Does not call super, so nothing is written to the state bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    private val selectSliderAdapter: StorySliderAdapter.SlideAdapterInterface = object : StorySliderAdapter.SlideAdapterInterface {
        override fun showPreviousItem() {
            // ViewPager2 clamps the index into the adapter range, so on the first story -1 becomes
            // 0 and the page stays.
            binding?.fragmentStoriesViewpager?.setCurrentItem(currentPosition - 1)
        }

        override fun showNextItem() {
            // With 5 stories, index 4 pops this fragment off the FragNav stack, while index 3
            // moves to 4. allowStateLoss lets the pop run even after state is saved.
            if (currentPosition == storyList.size - 1) {
                val activity = activity
                if (activity is MainActivity) {
                    val fragTransaction = FragNavTransactionOptions.newBuilder()
                    fragTransaction.allowStateLoss = true
                    tryCatch {
                        activity.getFragNavController().popFragment(fragTransaction.build())
                    }
                }
            } else {
                binding?.fragmentStoriesViewpager?.setCurrentItem(currentPosition + 1)
            }
        }

        override fun openLink() {
            openLink(storyList[currentPosition].metaData.link)
        }
    }

    companion object {
        private const val POSITION_KEY = "positionsKey"
        private const val STORY_KEY = "storiesKey"

        @JvmStatic
        fun newInstance(stories: ArrayList<Story>, position: Int): StoriesFragment {
            val fragment = StoriesFragment()
            val args = Bundle()
            args.putSerializable(STORY_KEY, stories)
            args.putInt(POSITION_KEY, position)
            fragment.arguments = args
            return fragment
        }
    }
}
