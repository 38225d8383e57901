/*
 * Shows one story page (title, icon, main picture and an optional link button) above a segmented
 * progress bar, and holds that bar's advance until the main picture's bitmap has arrived.
 * newInstance puts the story and its position into the arguments and keeps the listener in a
 * field. After the view exists, onActivityCreated posts loadStoryFromArguments, which calls
 * bindStory to set up the touch areas, start both image loads and pause the bar. When Glide
 * delivers the picture, onResourceReady sets imageLoaded and schedules a resume through the shared
 * resumeJob, which pause and hide callbacks cancel. Visibility, touch and completion events go out
 * through the StoryListener.
 */
package ir.bratera.app.story

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.l_2
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.genius.multiprogressbar.MultiProgressBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.model.view.Story
import stories.StoryListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.TrackerViewModel
import bindings.FragmentStoryBinding

/**
 * The fragment serves as the progress bar callback, the swipe listener and the Glide listener for
 * the main picture, so all three feed the same imageLoaded and resumeJob state.
 */
class StoryFragment : BaseFragment(), MultiProgressBar.c_2, OnStorySwipeTouchListener.StorySwipeListener, RequestListener<Bitmap> {
    /**
     * Stays null until onCreateView inflates it, so every view access uses safe calls and does
     * nothing before that point.
     */
    private var binding: FragmentStoryBinding? = null
    override fun showToolbar(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * Only newInstance sets this field and it is not written to the arguments, so a fragment built
     * any other way has a null listener and every listener?. call is skipped.
     */
    private var listener: StoryListener? = null

    companion object {
        private const val STORY_KEY = "storyKey"
        private const val POSITION_KEY = "positionKey"

        /**
         * The story is serialized under STORY_KEY and read back later by loadStoryFromArguments
         * and the link callbacks; the position is kept for r2 to report.
         */
        fun newInstance(story: Story, position: Int, storyListener: StoryListener): StoryFragment {
            val fragment = StoryFragment()
            fragment.listener = storyListener
            val bundle = Bundle()
            bundle.putSerializable(STORY_KEY, story)
            bundle.putInt(POSITION_KEY, position)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * showViews reads this field's link to decide whether the description layout comes back.
     */
    var story: Story? = null

    @SuppressLint("ClickableViewAccessibility")
    fun bindStory(storyModel: Story) {
        story = storyModel
        //update views
        binding?.textTitle?.setText(storyModel.meta.title)
        binding?.viewLeft?.setOnTouchListener(
            OnStorySwipeTouchListener(
                context,
                this,
                OnStorySwipeTouchListener.onActionClickListener.LEFT
            )
        )
        binding?.viewRight?.setOnTouchListener(
            OnStorySwipeTouchListener(
                context,
                this,
                OnStorySwipeTouchListener.onActionClickListener.RIGHT
            )
        )
        binding?.viewBottom?.setOnTouchListener(
            OnStorySwipeTouchListener(
                context,
                this,
                OnStorySwipeTouchListener.onActionClickListener.BOTTOM
            )
        )
        loadImage(storyModel)
        updateDescription(storyModel)
        binding?.viewStories?.setListener(this)
        pauseProgress()
        viewModel?.logEvent("StoryPageIsOpen")
    }

    /**
     * Once onResourceReady sets this to true it stays true for the fragment's lifetime.
     */
    private var imageLoaded = false
    fun isImageLoaded(): Boolean {
        return imageLoaded
    }

    /**
     * The icon goes through ImageLoader with an l_2 transform. Only the main picture load has this
     * fragment as its listener, so only that load can start progress. If it fails, imageLoaded
     * stays false and the bar is not resumed.
     */
    fun loadImage(storyModel: Story) {
        val imageUrl = storyModel.meta.iconUrl
        ImageLoader.load(imageUrl, binding?.imageStoryIcon, RequestOptions.bitmapTransform(l_2()),false)
        binding?.imageStoryPicture?.let { it1 ->
            Glide.with(context)
                .asBitmap()
                .load(storyModel.meta.pictureUrl)
                .error(R.drawable.ic_logo_gray_scale_1)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .listener(this)
                .diskCacheStrategy(DiskCacheStrategy.d)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(
                    it1
                )
        }
    }

    private var rootView: View? = null
    private var viewModel: TrackerViewModel? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is cached, so a later onCreateView returns the same view, binding and
        // ViewModel instead of inflating again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_story,
                container,
                false
            )
            rootView = binding?.root
            // The ViewModel is scoped to this fragment and is used only to log events.
            viewModel = ViewModelProvider(this).get(TrackerViewModel::class.java)
        }
        return rootView
    }

    override fun onPause() {
        super.onPause()
        pauseProgress()
    }

    /**
     * resumeProgressTimer does nothing until the picture has loaded, so an early resume just shows
     * the views.
     */
    override fun onResume() {
        super.onResume()
        showViews()
        resumeProgressTimer()
    }

    /**
     * Any exception raised while reading or casting the argument, or while binding, goes to
     * Crashlytics instead of crashing the page.
     */
    private fun loadStoryFromArguments() {
        try {
            if (arguments != null && arguments!!.getSerializable(STORY_KEY) != null) {
                bindStory((requireArguments().getSerializable(STORY_KEY) as Story))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding runs through the root view's message queue, not inline. If rootView is null,
        // nothing is bound.
        rootView?.post { loadStoryFromArguments() }
    }

    /**
     * The description layout is shown again only when the story has a link, which matches
     * updateDescription. hideViews hides it in every case.
     */
    fun showViews() {
        listener?.onStoryViewsVisibilityChanged(true)
        binding?.viewStories?.let { it.show() }
        binding?.textTitle?.let { it.show() }
        binding?.imageStoryIcon?.let { it.show() }
        binding?.textUserDescription?.let { it.show() }
        binding?.layoutOpenLink?.let { it.show() }
        if (!story?.meta?.link.isNullOrEmpty()) {
            binding?.layoutUserDescription?.let { it.show() }
        }
    }

    fun hideViews() {
        listener?.onStoryViewsVisibilityChanged(false)
        binding?.viewStories?.let { it.hide() }
        binding?.textTitle?.let { it.hide() }
        binding?.imageStoryIcon?.let { it.hide() }
        binding?.layoutUserDescription?.let { it.hide() }
        binding?.textUserDescription?.let { it.hide() }
        binding?.layoutOpenLink?.let { it.hide() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * An index of 0 is ignored. Any other index reports the stored position, which is 0 if the key
     * is missing, and nothing is reported when there are no arguments.
     */
    override fun r2(segmentIndex: Int) {
        if (segmentIndex != 0) {
            arguments?.let {
                val position = it.getInt(POSITION_KEY)
                listener?.onStoryCompleted(position)
            }

        }
    }

    override fun onStoryFinished() {

    }

    override fun onCloseStory() {
        fragmentNavigation.popFragment()
    }

    override fun onStoryEnded() {

    }

    override fun onTouchDown() {
        listener?.onStoryTouchStateChanged(true)
    }

    override fun onTouchUp() {
        listener?.onStoryTouchStateChanged(false)
    }

    override fun onStoryPause() {
        pauseProgress()
    }

    /**
     * The views always come back, but the timer restarts only once the picture has loaded. Before
     * that, onResourceReady starts it.
     */
    override fun onStoryResume() {
        showViews()
        if (imageLoaded) {
            resumeProgressTimer()
        }
    }

    override fun onStoryHidden() {
        hideViews()
        pauseProgress()
    }

    /**
     * Both link callbacks read the story from the arguments, not from the story field.
     */
    override fun openStoryLinkOnStart() {
        (arguments?.getSerializable(STORY_KEY) as Story?)?.let { openLink(it.meta.link) }
    }

    override fun openStoryLinkOnCreate() {
        (arguments?.getSerializable(STORY_KEY) as Story?)?.let { openLink(it.meta.link) }
    }

    /**
     * URLUtil.isValidUrl returns false for null or empty input, so a story without a link opens
     * nothing. A valid link is passed to DeepLinkResolver under the "uri_inside_app" extra.
     */
    fun openLink(link: String?) {
        if (URLUtil.isValidUrl(link)) {
            viewModel?.logEvent("StoryLinkClicked")
            startActivity(
                Intent(
                    context,
                    DeepLinkResolver::class.java
                ).putExtra("uri_inside_app", link)
            )
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide put the error drawable into the target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        imageLoaded = true
        resumeProgressTimer()
        // Returning false lets Glide set the bitmap itself, with the cross-fade transition.
        return false
    }

    /**
     * Holds at most one pending delayed resume. For example, a resume at 0 ms followed by a pause
     * at 300 ms cancels it, so q() never runs.
     */
    private var resumeJob: Job? = null

    fun pauseProgress() {
        resumeJob?.cancel()
        binding?.viewStories?.p()
    }

    fun restartProgress() {
        // This is gated on the loaded picture like resumeProgressTimer, but it calls k() and then
        // q() at once, with no delay and without touching resumeJob.
        if (isImageLoaded()) {
            binding?.viewStories?.k()
            binding?.viewStories?.q()
        }
    }

    fun resumeProgressTimer() {
        if (isImageLoaded()) {
            // The coroutine is tied to the fragment's lifecycle and is cancelled when it is
            // destroyed. Each call replaces any pending delayed resume.
            resumeJob?.cancel()
            resumeJob = lifecycleScope.launch {
                delay(500)
                binding?.viewStories?.q()
            }
        }
    }

    /**
     * The link decides whether the button shows, and linkTitle only sets its label. A story with a
     * link and an empty linkTitle shows the see_more string, while one with no link hides the
     * layout whatever its title.
     */
    fun updateDescription(storyModel: Story) {
        val userDescription = storyModel.meta.link
        if (!userDescription.isNullOrEmpty()) {
            binding?.layoutUserDescription?.let { it.show() }
            //manage see more button;
            if (storyModel.meta.linkTitle.isNullOrEmpty()) {
                binding?.textUserDescription?.setText(getString(R.string.see_more))
            } else {
                binding?.textUserDescription?.setText(storyModel.meta.linkTitle)
            }
        } else {
            binding?.layoutUserDescription?.let { it.hide() }
        }
    }
}
