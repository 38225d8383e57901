/*
 * Lets the user replace a highlight's cover. The highlight's stories that have a photo are listed
 * with a trailing add item, and the chosen image is shown in a crop view. Apply crops, saves,
 * compresses and uploads that image, and only then is the highlight itself updated. Control runs
 * from the crop-complete listener to getCropImageAndUpload and on to viewModel.uploadPhoto; the
 * collector of uploadMediaUIStateFlow reacts to Uploaded by storing the media id and calling
 * editHighlight, whose Updated state notifies the callback and pops back. The fields coverFile,
 * selectedStoryCover and mediaId carry state between these steps, and the highlight argument is
 * changed in place with the new cover id and URL.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.utils.file.TempStorageManager
import ir.bratera.app.databinding.FragmentEditHighlightCoverBinding
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlight
import com.bratera.app.feature_story.highlight.presentation.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.state.UploadMediaUIState
import com.bratera.app.feature_story.highlight.presentation.ui.CreateHighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.ui.adapter.RecyclerHighlightCoverAdapter
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.UserItem
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.feature_story.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditHighlightCoverFragment : Hilt_EditHighlightCoverFragment<CreateHighlightStoryViewModel>() {

    /**
     * Null until onCreateView inflates it; every use goes through ?. so a missing binding skips
     * the update.
     */
    private var binding: FragmentEditHighlightCoverBinding? = null
    override val viewModel: CreateHighlightStoryViewModel by viewModels()
    override val shouldHandleNetworkConnectionError: Boolean
        get() = true

    /**
     * Read once from the arguments set by newInstance; if it is null, editHighlight throws on its
     * !! checks.
     */
    private val highlight: UserItem? by lazy {
        arguments?.getParcelable(EXTRA_HIGHLIGHT)
    }

    /**
     * Unset when the system recreates this fragment, since setCallBack is not called again; a
     * successful edit then just pops back.
     */
    private lateinit var onUpdateListener: (UserItem) -> Unit

    private val storyCoverAdapter: RecyclerHighlightCoverAdapter by lazy {
        RecyclerHighlightCoverAdapter()
    }

    /**
     * Receives the Matisse result; maxSelectable(1) in openMediaPicker is why only the first path
     * is read.
     */
    private val mediaPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val file = File(Matisse.obtainPathResult(result.data)[0])
                val uri = file.toUri()
                // For a file URI, uri.path is the file's path, so photoUrl is a local path, which
                // the select listener later loads with setImageUriAsync rather than Glide.
                val newStory =
                    Story(storyId = 0, photoUrl = uri.path)
                // This is the index of the trailing add item from setupViews, so the picked image
                // goes just before it; with three stories plus the add item, itemCount is 4 and
                // the new story goes at 3.
                val selectedPosition = storyCoverAdapter.itemCount - 1
                storyCoverAdapter.addItem(newStory, selectedPosition)
                storyCoverAdapter.setSelectedStory(newStory)
                binding?.highlightCoverImageview?.setImageUriAsync(uri)
            }
        }

    private val checkPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val isAllGranted = isGranted.isNotEmpty() && isGranted.values.all { it }
            if (isAllGranted) {
                openMediaPicker()
            }
        }

    /**
     * Id of the uploaded cover, set from the Uploaded state and sent as coverFileId; stays 0 until
     * an upload succeeds.
     */
    private var mediaId: Long = 0
    /**
     * Raw crop output written by getCropImageAndUpload and deleted once the upload reports
     * Uploaded.
     */
    private lateinit var coverFile: File
    /**
     * Set by the adapter's select listener; Apply stays disabled until then (setupViews disables
     * it, selection enables it), so the crop path does not read it before a selection.
     */
    private lateinit var selectedStoryCover: Story
    private fun collectUploadMediaUIState() {
        // Runs in the fragment's lifecycleScope, so collection lasts as long as the fragment, not
        // only its view.
        lifecycleScope.launch {
            viewModel.uploadMediaUIStateFlow.collect {
                binding?.run {
                    when (it) {
                        is UploadMediaUIState.Uploading -> {
                            val description = getString(R.string.highlight_cover_uploading)
                            textProgressTitlte.text = description
                            uploadProgressLayout.visible()
                            progressMediaUpload.progress = it.progress
                        }
                        is UploadMediaUIState.Uploaded -> {
                            // The raw file is not needed once the server holds the media; the id
                            // is written into both mediaId and the highlight argument before
                            // editHighlight reads mediaId.
                            coverFile.delete()
                            mediaId = it.mediaId
                            highlight?.avatarOrCoverId = mediaId
                            editHighlight()
                        }
                        is UploadMediaUIState.UploadFailed -> {
                            uploadProgressLayout.gone()
                            showSimpleDialog(
                                title = getString(R.string.highlight_creating),
                                message = getString(R.string.msg_error_uploading_story_file)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Downsamples an image by a power-of-two scale and rewrites it as a JPEG temp file. Returns
     * null on any exception, including a bitmap that fails to decode (b!! throws), and the caller
     * then uploads the uncompressed file.
     */
    private fun compressImage(file: File): File? {

        var bmOptions: BitmapFactory.Options?
        return try {
            //Decode image size
            bmOptions = BitmapFactory.Options()
            // Bounds-only pass that reads outWidth and outHeight without allocating pixels; in
            // this mode they are the source dimensions, so the inSampleSize set here does not
            // change them.
            bmOptions.inJustDecodeBounds = true
            bmOptions.inSampleSize = 6
            var fis = FileInputStream(file)
            BitmapFactory.decodeStream(fis, null, bmOptions)
            fis.close()
            var scale = 1
            // Doubles scale while halving once more still leaves both sides at least 75 px. For
            // 1080x1920 the halves are 540x960, 270x480, 135x240, then 67 ends the loop at scale
            // 8, decoding about 135x240. An image under 150 px on a side keeps scale 1.
            while (bmOptions.outWidth / scale / 2 >= 75
                && bmOptions.outHeight / scale / 2 >= 75
            ) {
                scale *= 2
            }
            //Decode with inSampleSize
            bmOptions = BitmapFactory.Options()
            bmOptions.inSampleSize = scale
            fis = FileInputStream(file)
            val b: Bitmap? = BitmapFactory.decodeStream(fis, null, bmOptions)
            fis.close()
            val outputFile =
                TempStorageManager.tempStorageManagerInstance(requireContext()).createTempPictureFile()
            val out = FileOutputStream(outputFile)
            // Quality 100 keeps JPEG loss minimal; the size reduction comes from the sampling
            // above.
            b!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            outputFile
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Sends the new cover id while keeping the highlight's title and its current story ids;
     * highlight, its title and its stories must be non-null or the !! calls throw.
     */
    private fun editHighlight() {
        val editHighlight = EditHighlight().apply {
            title = highlight?.title!!
            coverFileId = mediaId
            storyIds = highlight?.stories?.mapTo(arrayListOf()) { it.storyId }!!
        }
        lifecycleScope.launch {
            viewModel.editHighlight(highlight!!.itemId.toInt(), editHighlight).collect {
                if (it is EditHighlightUIState.Updated) {
                    binding?.uploadProgressLayout?.gone()
                    requireContext().toast(
                        getString(R.string.highlight_cover_edited)
                    )
                    // getCropImageAndUpload replaced the selected story's photoUrl with the local
                    // compressed or raw path, so that path becomes the cover URL handed to the
                    // callback.
                    highlight?.avatarOrCoverUrl = selectedStoryCover.photoUrl ?: ""
                    if (::onUpdateListener.isInitialized) onUpdateListener.invoke(highlight!!)
                    navigator.popBack()
                } else if (it is EditHighlightUIState.Failed) {
                    binding?.uploadProgressLayout?.gone()
                    requireContext().toast(
                        getString(R.string.highlight_edit_failed)
                    )
                }
            }
        }
    }

    /**
     * Writes the cropped bitmap as a JPEG named by the current time in the app's filesDir,
     * compresses it and starts the upload, whose progress arrives through
     * collectUploadMediaUIState.
     */
    private fun getCropImageAndUpload(bitmap: Bitmap) {
        val filename = System.currentTimeMillis().toString() + ".jpg"
        coverFile = File(requireContext().filesDir, filename)
        coverFile.createNewFile()
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

        val bitmapdata = bos.toByteArray()
        var fos: FileOutputStream? = null
        // If the stream cannot be opened, fos stays null and the writes below are skipped.
        try {
            fos = FileOutputStream(coverFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos?.write(bitmapdata)
            fos?.flush()
            fos?.close()
            val compressedFile = compressImage(coverFile)
            // Prefers the compressed file and falls back to the raw crop when compressImage
            // returns null.
            selectedStoryCover.photoUrl = compressedFile?.path ?: coverFile.path
            viewModel.uploadPhoto(compressedFile ?: coverFile)
        } catch (e: IOException) {
            e.printStackTrace()
            // Closes again in case write or flush failed before close ran; runCatching swallows a
            // second error.
            runCatching { fos?.close() }
            showSimpleDialog(
                title = getString(R.string.highlight_creating),
                message = getString(R.string.msg_error_uploading_story_file)
            )
        }
    }

    private fun initRecyclerStories() {
        context?.let { context ->
            binding?.recyclerView?.let {
                // Horizontal strip of cover candidates; setHasFixedSize assumes that item changes
                // do not change the RecyclerView's own size.
                it.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = storyCoverAdapter
            }
        }
    }

    /**
     * True only when read storage, write storage and camera are all granted; false when the
     * fragment has no context.
     */
    private fun isMediaPickerPermissionGranted() = context?.run {
        val isReadStorage =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        val isWriteStorage =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        val isCamera =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED

        isReadStorage && isWriteStorage && isCamera
    } ?: false

    /**
     * Loads remote URLs (starting with http) by Uri and anything else as a local File, then puts
     * the bitmap into the crop view; a null photo loads nothing.
     */
    private fun loadImageIntoCrop(photo: String?) {
        photo?.let {
            requireContext().let { context ->
                val emptyPlaceHolderId = com.bratera.app.common.features.R.drawable.ic_logo_gray_scale_1
                // Skips the memory cache, decodes as RGB_565 (2 bytes per pixel instead of 4) and
                // caches only the decoded resource on disk; the placeholder also shows on error.
                Glide.with(context)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .placeholder(emptyPlaceHolderId)
                    .error(emptyPlaceHolderId)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(
                        if (photo.startsWith("http"))
                            photo.toUri()
                        else
                            File(photo)
                    )
                    .into(
                        object : SimpleTarget<Bitmap>() {
                            // Sets the bitmap directly on the crop view; cropping happens later
                            // through getCroppedImageAsync.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding?.highlightCoverImageview?.setImageBitmap(
                                    resource
                                )
                            }
                        }

                    )
            }
        }
    }

    /**
     * Single-image picker with camera capture; captures use the FileProvider authority built from
     * the package name and a Pictures directory, and the result returns to mediaPicker.
     */
    private fun openMediaPicker() {
        val packageName = activity?.applicationContext?.packageName
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "$packageName.fileprovider", "Pictures"))
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(mediaPicker)
    }

    private fun setOnClicks() {
        binding?.run {
            // Fires when the getCroppedImageAsync call started by Apply finishes, handing the
            // cropped bitmap to the save-and-upload step.
            highlightCoverImageview.setOnCropImageCompleteListener { _, result ->
                getCropImageAndUpload(result.bitmap)
            }
            imageBack.setOnClickListener {
                navigator.popBack()
            }
            buttonApply.setButtonClickListener {
                highlightCoverImageview.getCroppedImageAsync()
            }
            // Records the choice for getCropImageAndUpload and enables Apply; remote photos go
            // through Glide, and local paths such as picked images go straight to the crop view.
            storyCoverAdapter.setOnSelectListener { storyUiModel ->
                selectedStoryCover = storyUiModel
                buttonApply.enable()
                storyUiModel.photoUrl?.let {
                    if (it.startsWith(
                            "http"
                        )
                    ) loadImageIntoCrop(it)
                    else binding?.highlightCoverImageview?.setImageUriAsync(File(it).toUri())
                }
            }

            // The add item opens the picker at once if the permissions are held; otherwise
            // checkPermissionLauncher decides from the request result.
            storyCoverAdapter.setOnCreateListener {
                if (isMediaPickerPermissionGranted()) {
                    openMediaPicker()
                } else {
                    checkPermissionLauncher.launch(
                        Permission.ImagePermission.permissions.toList().toTypedArray()
                    )
                }
            }
        }
    }

    /**
     * Lists only stories that have a photo, then appends Story(storyId = -1) as the trailing add
     * item that mediaPicker inserts before; shows the current cover and keeps Apply disabled until
     * a selection.
     */
    private fun setupViews() {
        highlight?.stories?.asSequence()?.filter { !it.photoUrl.isNullOrEmpty() }?.toList()
            ?.let {
                storyCoverAdapter.addItems(it)
            }
        storyCoverAdapter.addItem(Story(storyId = -1))
        loadImageIntoCrop(highlight?.avatarOrCoverUrl)
        binding?.buttonApply?.disable()
    }

    /**
     * Shows no dialog when the fragment has no context.
     */
    private fun showSimpleDialog(title: String, message: String) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(
                    getString(R.string.all_right)
                ) { dialog, _ -> dialog.dismiss() }.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding, so a second onCreateView returns the same root instead of
        // inflating a new layout.
        binding = binding ?: FragmentEditHighlightCoverBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    /**
     * setupViews fills the adapter before initRecyclerStories attaches it, and the listeners are
     * set before collection of upload states begins.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setOnClicks()
        initRecyclerStories()
        collectUploadMediaUIState()
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * A later call replaces the earlier listener, so only the most recent one is invoked.
     */
    fun setCallBack(listener: (UserItem) -> Unit) {
        onUpdateListener = listener
    }

    companion object {
        private const val EXTRA_HIGHLIGHT = "highlight"

        /**
         * Stores the highlight as a Parcelable under EXTRA_HIGHLIGHT, which the lazy highlight
         * property reads back.
         */
        fun newInstance(highlight: UserItem) = EditHighlightCoverFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_HIGHLIGHT, highlight)
            }
        }
    }
}
