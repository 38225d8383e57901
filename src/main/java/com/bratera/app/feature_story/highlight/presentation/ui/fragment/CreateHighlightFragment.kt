/*
 * Lets the user turn a given list of stories into a highlight with a name and a cropped circular
 * cover image. A cover is chosen in three steps: a permission check, a single-image picker, then
 * an oval cropper whose result comes back through onActivityResult and is stored in mediaUri.
 * Pressing create uploads the cover through the view model while mediaId is still 0. The upload
 * state collector then stores the returned id and calls createHighlight, which sends the title,
 * the cover id and every passed story id. mediaUri and mediaId live in the companion, so all
 * instances share them; newInstance clears both, and a new crop resets mediaId.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.BottomSheetCloseHighlightsBinding
import ir.bratera.app.databinding.FragmentCreateHighlightBinding
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlight
import com.bratera.app.feature_story.highlight.presentation.state.CreateHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.state.UploadMediaUIState
import com.bratera.app.feature_story.highlight.presentation.ui.CreateHighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.ui.adapter.RecyclerStoriesAdapter
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.bottomsheet.BottomSheetView
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.feature_story.utils.toast
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateHighlightFragment :
    Hilt_CreateHighlightFragment<CreateHighlightStoryViewModel>() {

    companion object {

        private const val EXTRA_STORIES = "stories"

        /**
         * Id of the uploaded cover; 0 means the current cover has not been uploaded, so the create
         * button uploads it first. Because it sits in the companion, it outlives the fragment and
         * its view, and a retry after a failed creation reuses the id without uploading again.
         */
        internal var mediaId = 0L
        /**
         * Local Uri of the cropped cover. It is null until a crop succeeds, and the create button
         * stops at a validation toast while it is null.
         */
        private var mediaUri: Uri? = null

        /**
         * Clears the shared cover state before building the fragment, so a cover left over from an
         * earlier highlight is not reused. The stories are copied into an ArrayList because the
         * Bundle stores a parcelable ArrayList.
         */
        fun newInstance(stories: List<RealStoryUiModel.Story>): CreateHighlightFragment {
            mediaId = 0L
            mediaUri = null
            val arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_STORIES, ArrayList(stories))
            }

            return CreateHighlightFragment().apply { setArguments(arguments) }
        }

    }

    override val viewModel: CreateHighlightStoryViewModel by viewModels()

    private var binding: FragmentCreateHighlightBinding? = null

    /**
     * Read once from the arguments on first use. It is null when the fragment was not built
     * through newInstance, and createHighlight asserts that it is non-null.
     */
    private val stories by lazy { arguments?.getParcelableArrayList<RealStoryUiModel.Story>(EXTRA_STORIES) }

    private val storiesAdapter by lazy { RecyclerStoriesAdapter() }

    /**
     * Only the first returned path is used, which matches maxSelectable(1) in openMediaPicker. The
     * path becomes a file Uri and goes straight to the cropper; a cancelled pick does nothing.
     */
    private val mediaPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultUri =
                    Uri.fromFile(File(Matisse.obtainPathResult(result.data)[0]))
                openMediaCropper(resultUri)
            }
        }

    private val checkPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // An empty result map, as when the request is dismissed without answers, counts as denied.
        // Otherwise every requested permission must be granted before the picker opens.
        val isGranted = it.isNotEmpty() && it.values.all { granted -> granted }

        if (isGranted) {
            openMediaPicker()
        }
    }

    override val shouldHandleNetworkConnectionError: Boolean = false

    override fun showBottomNavigation(): Boolean = false

    /**
     * Returns true to consume the back press; the screen closes only when the user confirms in the
     * bottom sheet.
     */
    override fun onBackPressed(): Boolean {
        showCloseBottomSheet()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is cleared in onDestroyView, so returning to this fragment inflates a new
        // view hierarchy.
        if (binding == null)
            binding = FragmentCreateHighlightBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews disables the create button first, and the listeners added next re-enable it
        // once the input changes.
        setupViews()
        handleWatcher()
        setOnClicks()
        collectUploadMediaUIState()
    }

    private fun collectUploadMediaUIState() {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uploadMediaUIStateFlow.collect {
                when (it) {
                    is UploadMediaUIState.Uploading -> {
                        binding?.textProgressTitlte?.text =
                            getString(R.string.highlight_cover_uploading)

                        binding?.uploadProgressLayout?.visible()
                        binding?.progressMediaUpload?.progress = it.progress
                    }
                    is UploadMediaUIState.UploadFailed -> {
                        binding?.uploadProgressLayout?.gone()

                        showSimpleDialog(
                            getString(R.string.highlight_creating),
                            getString(R.string.msg_error_uploading_story_file)
                        )
                    }
                    is UploadMediaUIState.Uploaded -> {
                        // Storing the id before creating lets a later press of create skip the
                        // upload if creation fails.
                        mediaId = it.mediaId
                        createHighlight()
                    }
                }
            }
        }
    }

    /**
     * Builds the request from the current name field, the shared mediaId and the ids of all passed
     * stories, not the adapter's selection. It collects in the fragment's lifecycleScope rather
     * than the view's, so the result is still handled after the view is gone; the null-safe
     * binding calls cover that case.
     */
    internal fun createHighlight() {
        binding?.textProgressTitlte?.text = getString(R.string.highlight_creating)
        // A fixed 20 marks that creation has started; this step reports no further progress.
        binding?.progressMediaUpload?.progress = 20
        binding?.uploadProgressLayout?.visible()

        val createHighlight = CreateHighlight().apply {
            this.title = binding?.editName?.text.toString()
            this.coverFileId = mediaId
            // stories!! throws if the fragment was created without the stories argument.
            this.storyIds = ArrayList(stories!!.map { it.storyId })
        }

        lifecycleScope.launch {
            viewModel.createHighlight(createHighlight).collect {
                when (it) {
                    is CreateHighlightUIState.Created -> {
                        binding?.uploadProgressLayout?.gone()
                        context?.toast(getString(R.string.highlight_created))

                        // Subscribers to StoryEvent get a refresh before this screen closes.
                        viewModel.publishEventBus(StoryEvent.RefreshStories)

                        // Pops two fragments from the current navigation stack at once.
                        navigator.fragNavController.popFragments(2)
                    }
                    is CreateHighlightUIState.Failed -> {
                        binding?.uploadProgressLayout?.gone()
                        context?.toast(it.errorMessage ?: getString(R.string.highlight_creation_failed))
                    }
                }
            }
        }
    }

    private fun handleWatcher() {
        binding?.editName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Create is enabled only when the trimmed name is non-blank, so a name of only
                // spaces disables it. The story listener in setOnClicks toggles the same button on
                // its own condition, so whichever fires last decides the button's state.
                if (s?.toString()!!.trim().isEmpty())
                    binding?.buttonCreateStory?.disable()
                else
                    binding?.buttonCreateStory?.enable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Read storage, write storage and camera must all be granted; camera is included because the
     * picker offers capture. It returns false while detached from a context, and the return inside
     * let exits the whole function.
     */
    private fun isMediaPickerPermissionGranted(): Boolean {
        return context?.let {
            val hasFilesPermission = ContextCompat.checkSelfPermission(
                it, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val hasWriteFilesPermission = ContextCompat.checkSelfPermission(
                it, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val hasCameraPermission = ContextCompat.checkSelfPermission(
                it, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

            return (hasFilesPermission && hasWriteFilesPermission && hasCameraPermission)
        } ?: false
    }

    /**
     * Starting the cropper with the fragment as target delivers its result to onActivityResult
     * under CROP_IMAGE_ACTIVITY_REQUEST_CODE. Nothing happens when there is no activity. The 1:1
     * ratio and oval shape match the circular cover drawn with CircleCrop.
     */
    private fun openMediaCropper(mediaUri: Uri) {
        activity?.let {
            CropImage.activity(mediaUri)
                .setOutputCompressQuality(100)
                .setAspectRatio(1, 1)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setCropShape(CropImageView.CropShape.OVAL)
                .setCropMenuCropButtonTitle(getString(R.string.confirm))
                .start(it, this@CreateHighlightFragment)
        }
    }

    /**
     * Opens a single-selection, image-only picker that also allows camera capture. Captured photos
     * are written through the FileProvider authority made of the package name plus
     * ".fileprovider", into "Pictures", and the result arrives in mediaPicker.
     */
    private fun openMediaPicker() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    activity?.applicationContext?.packageName + ".fileprovider",
                    "Pictures"
                )
            )
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(mediaPicker)
    }

    private fun setOnClicks() {
        binding?.imageBack?.setOnClickListener { showCloseBottomSheet() }
        // There are three cases. With no cover, a validation toast is shown. A cover not yet
        // uploaded (mediaId 0) is uploaded, and creation follows from the Uploaded state. An
        // already uploaded cover goes straight to createHighlight.
        binding?.buttonCreateStory?.setButtonClickListener {
            if (mediaUri == null) {
                context?.toast(getString(R.string.highlight_creation_validation_cover))
            }
            else if(mediaId == 0L)
                // The Uri's path is read as a local file path for the upload.
                viewModel.uploadPhoto(File(mediaUri?.path!!))
            else
                createHighlight()
        }
        // Enables create whenever at least one story is selected.
        storiesAdapter.setOnItemCheckedChangeListener { _, _ ->
            if (storiesAdapter.selectedStory.isEmpty())
                binding?.buttonCreateStory?.disable()
            else
                binding?.buttonCreateStory?.enable()
        }
        binding?.highlightCoverImageview?.setOnClickListener {
            if (isMediaPickerPermissionGranted()) {
                openMediaPicker()
            } else {
                // Requests the ImagePermission set; the launcher's callback opens the picker only
                // if all of them are granted.
                checkPermissionLauncher.launch(
                    Permission.ImagePermission.permissions.toList().toTypedArray()
                )
            }
        }
        binding?.textEditCover?.setOnClickListener {
            // Delegates to the cover's click handler, so both views go through the same permission
            // check.
            binding?.highlightCoverImageview?.callOnClick()
        }
    }

    private fun setupViews() {
        // Create starts disabled until a listener enables it, and the cover shows a circular
        // placeholder until a crop replaces it. context!! relies on being called from
        // onViewCreated, while the fragment is attached.
        binding?.buttonCreateStory?.disable()

        GlideHelper(context!!).run {
            imageWithRequestOptions(
                R.drawable.drawable_picture_placeholder,
                binding?.highlightCoverImageview,
                RequestOptions.bitmapTransform(CircleCrop()),
                false
            )
        }
    }

    private fun showCloseBottomSheet() {
        // Each call builds a new sheet. Yes dismisses it and pops this screen; Cancel only
        // dismisses it.
        val bottomSheetViewBinding = BottomSheetCloseHighlightsBinding.inflate(layoutInflater)

        BottomSheetView(bottomSheetViewBinding).apply {
            bottomSheetViewBinding.buttonCancel.setOnClickListener { dismiss() }
            bottomSheetViewBinding.buttonYes.setOnClickListener {
                dismiss()
                navigator.popBack()
            }
        }.show(this@CreateHighlightFragment.childFragmentManager, null)
    }

    internal fun showSimpleDialog(title: String, message: String) {
        // Does nothing when detached; the single neutral button only dismisses the dialog.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(
                    getString(R.string.all_right)
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the cropper's request code is handled here, because the picker and permission
        // results arrive through the registered launchers.
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    mediaUri = CropImage.getActivityResult(data).uri
                    // A newly picked cover has not been uploaded yet
                    mediaId = 0L

                    // Shows the cropped cover with the same circular transform as the placeholder.
                    GlideHelper(context!!).run {
                        imageWithRequestOptions(
                            mediaUri,
                            binding?.highlightCoverImageview,
                            RequestOptions.bitmapTransform(CircleCrop()),
                            false
                        )
                    }
                }
            }
        }
    }
}
