/*
 * Shows a technical-issue report form. onCreate reads the screenshot path and the source screen
 * name from the intent, then fetches the feedback questions and keeps the item whose id is
 * REPORT_PROBLEM. initView turns each question into a MultilineTextField whose view id is the
 * question id, and validation and request building later find the answers through that id. Each
 * picked image becomes a thumbnail in imageContainer whose tag holds its File; selectedImages
 * mirrors these thumbnails and drives the attachment limit. On submit, the answers, a section id
 * derived from the source screen and the files go to the view model, and a success sheet finishes
 * the activity when it is dismissed.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem
import com.bratera.app.common.DataWrapper
import ir.bratera.app.uikit.textfield.MultilineTextField
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature.search.image.photopicker.presentation.ui.bottomsheet.PermissionBottomSheetFragment
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel
import com.bratera.app.feature.report.databinding.ActivityReportTechnicalIssueBinding
import com.bratera.app.feature.report.databinding.ReportSuccessLayoutBinding
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows a toast from a string resource, using the long duration unless isLengthLong is false.
 */
private fun Context.toast(@StringRes resId: Int, isLengthLong: Boolean = true) {
    Toast.makeText(this, this.resources.getString(resId),  if(isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT ).show()
}

@AndroidEntryPoint
class ReportTechnicalIssueActivity : Hilt_ReportTechnicalIssueActivity() {

    private var binding: ActivityReportTechnicalIssueBinding? = null

    /**
     * Thumbnail views currently shown, each tagged with its File. Its size is compared with
     * maxImageAttachments to disable the upload button, and entries are removed by matching their
     * tag.
     */
    private val selectedImages = mutableListOf<View>()

    init {
        // Lets vector drawables referenced from resources load through AppCompat. This runs at
        // construction, before onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    val viewModel: ReportAndSuggestViewModel by viewModels()

    /**
     * Both are set only from intent extras in onCreate. getSectionId reads reportFrom, and
     * initView checks isInitialized before it uses imagePath.
     */
    private lateinit var reportFrom: String
    private lateinit var imagePath: String

    private var isShaked = false

    /**
     * Filled when getFeedBackData succeeds, just before initView runs; the question helpers below
     * assume it is set.
     */
    private var technicalReportData: GetFeedbackQuestionsResponseModelItem? = null

    @Inject
    lateinit var browserOpener: BrowserOpener

    /**
     * Clears the container first so that a repeated call does not duplicate fields, then adds one
     * inflated field per question in list order.
     */
    private fun addReportQuestion() {
        binding?.questionsContainer?.removeAllViews()
        technicalReportData!!.questions?.forEach {
            val view = createQuestionView(it)
            binding?.questionsContainer?.addView(view)
        }
    }

    /**
     * Puts an error on every empty question field and returns false if any field is empty. All
     * fields are checked rather than stopping at the first empty one, so each empty field shows
     * its error. Fields are found by question id, the view id set in createQuestionView.
     */
    private fun checkUiValidation(): Boolean {
        var isValidUi = true
        technicalReportData!!.questions?.forEach { section ->
            val sectionView = binding?.root?.findViewById<MultilineTextField>(section.id)
            sectionView?.let {
                if (it.getText().isEmpty() == true) {
                    it.stateError("\u067e\u0631 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.")
                    isValidUi = false
                }
            }
        }
        return isValidUi
    }

    /**
     * Reads each question field by its id and pairs the question id with the typed text, in
     * question order. clientVersion is null when the package info lookup fails.
     */
    private fun completeRequestModel(): SubmitFeedbackRequestModel {
        val feedbackItems =
            mutableListOf<SubmitFeedbackRequestModel.Feedback>()
        technicalReportData!!.questions?.forEach {
            val sectionView =
                binding?.root?.findViewById<MultilineTextField>(it.id)!!
            feedbackItems.add(
                SubmitFeedbackRequestModel.Feedback(
                    questionId = sectionView.id,
                    text = sectionView.getText()
                )
            )
        }
        // The file id list is sent empty; attachments travel separately as files in submitFeedBack.
        return SubmitFeedbackRequestModel(
            "customer",
            clientVersion = getAppVersionName(),
            feedback = feedbackItems,
            fileIds = arrayListOf(),
            sectionId = getSectionId(),
            typeId = 1
        )
    }
    /**
     * Inflates one field without a parent, because the caller adds it to the container. It sets
     * the header, the hint and a max length parsed from metaData; a missing or non-numeric
     * maxCharacters, such as "abc", passes null to setMaxLength. Assigning the question id as the
     * view id lets later findViewById(question.id) calls locate this field.
     */
    private fun createQuestionView(question: GetFeedbackQuestionsResponseModelItem.Question): View {
        val view = LayoutInflater.from(this).inflate(
            R.layout.temporary_multi_text_field,
            null,
            false
        )
        view.findViewById<MultilineTextField>(R.id.edt).apply {
            setHeader(question.title)
            setHint(question.placeholder)
            setMaxLength(question.metaData?.maxCharacters?.toIntOrNull())
            id = question.id
            tag = question.feedbackTypeId
        }
        return view
    }


    /**
     * Builds the success sheet up front. Because it is not cancelable, back presses and taps
     * outside do not close it, so the close icon is the way out, and any dismissal finishes the
     * activity.
     */
    private fun createSuccessBottomSheet(): BottomSheetDialog {
        val binding = ReportSuccessLayoutBinding.inflate(layoutInflater, null, false)
        return BottomSheetDialog(this).apply {
            setContentView(binding.root)
            setCancelable(false)
            setOnDismissListener {
                finish()
            }
            binding.imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Inflates a thumbnail and uses imageContainer only to get layout params; showImage adds the
     * view and sets its tag. The remove button detaches this view, drops the selectedImages entry
     * with the same tag, and re-enables uploading because a slot is free again.
     */
    private fun createThumbnailView(): View {
        return LayoutInflater.from(this).inflate(
            R.layout.view_report_suggest_upload_image,
            this.binding?.imageContainer,
            false
        ).apply {
            findViewById<View>(R.id.imageButtonRemoveReviewPicture).setOnClickListener {
                this@ReportTechnicalIssueActivity.binding?.imageContainer?.removeView(this)
                selectedImages.firstOrNull { it.tag == this.tag }?.also {
                    selectedImages.remove(it)
                }
                enableImageUpload()
            }
        }
    }

    /**
     * Greys out the upload control and stops it from reacting to taps; enableImageUpload restores
     * the primary-colour look and clickability.
     */
    private fun disableUploadImage() {
        binding?.apply {
            imgUpload.isClickable = false
            imgUpload.background =
                ContextCompat.getDrawable(
                    this@ReportTechnicalIssueActivity,
                    R.drawable.rectangle_round_outfill_snow_white
                )
            imgIcon.setColorFilter(
                ContextCompat.getColor(
                    this@ReportTechnicalIssueActivity,
                    com.bratera.app.common.features.R.color.black_gray_white_200
                ), PorterDuff.Mode.SRC_IN
            )

            txtTitleUpload.setTextColor(
                ContextCompat.getColor(
                    this@ReportTechnicalIssueActivity,
                    com.bratera.app.common.features.R.color.black_gray_white_200
                )
            )
        }
    }

    private fun enableImageUpload() {
        binding?.apply {
            imgUpload.isClickable = true
            imgUpload.background = ContextCompat.getDrawable(
                this@ReportTechnicalIssueActivity,
                R.drawable.rectangle_round_outfill_color_primary
            )
            imgIcon.setColorFilter(
                ContextCompat.getColor(
                    this@ReportTechnicalIssueActivity,
                    R.color.primaryColor
                ), PorterDuff.Mode.SRC_IN
            )

            txtTitleUpload.setTextColor(
                ContextCompat.getColor(
                    this@ReportTechnicalIssueActivity,
                    R.color.primaryColor
                )
            )
        }
    }

    /**
     * Looks up this package's versionName. It returns null when the package manager or package
     * name is unavailable or when the lookup throws; in that case the exception is only printed.
     */
    private fun getAppVersionName(): String? {
        var versionName: String? = null
        var packageInfo: PackageInfo? = null
        val packageManager = applicationContext?.packageManager
        val packageName = applicationContext?.packageName
        if (packageName != null && packageManager != null) {
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    versionName = packageInfo.versionName
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return versionName
    }

    /**
     * Shows the loader and hides the form while fetching. On Failure it shows a toast and closes
     * the activity. On Success it reveals the form and picks the item with id REPORT_PROBLEM
     * before initView runs. A null result triggers no further action.
     */
    private fun getFeedBackData() {
        lifecycleScope.launch {
            binding?.loading?.visible()
            binding?.layoutContainer?.gone()
            when (val data = viewModel.getFeedBackData()) {
                is DataWrapper.Failure -> {
                    this@ReportTechnicalIssueActivity.toast(R.string.errorTryAgain)
                    finish()
                }
                is DataWrapper.Success -> {
                    binding?.loading?.gone()
                    binding?.layoutContainer?.visible()
                    technicalReportData =
                        data.data.firstOrNull { it.id == REPORT_PROBLEM }
                    initView()
                }
                null -> {}
            }
        }
    }

    /**
     * Maps the source screen name from the intent to a numeric section id that is sent with the
     * report. Several names can share one id: "CartPaymentFragment" gives 2, like the other cart
     * screens. Any unlisted name, such as "HomeFragment", falls back to 9.
     */
    private fun getSectionId(): Int {
        return when (reportFrom) {
            cardSection -> {
                10
            }

            "ProductFragment2" -> {
                3
            }

            "ProfileFragment" -> {
                12
            }

            "CartShippingFragment", "CartPaymentFragment", "CartListFragment" -> {
                2
            }

            "SubmitReviewFragment", "ProductReviewsFragment" -> {
                11
            }

            "ChatContainerFragment" -> {
                1
            }

            else -> {
                9
            }
        }
    }

    /**
     * Builds the question fields first, then wires the support, back and submit buttons and the
     * optional image upload.
     */
    private fun initView() {
        addReportQuestion()
        binding?.apply {
            btnSupport.setOnButtonClickListener {
                browserOpener.open("https://shop.example/about/contact-us", UrlOpeningStrategy.CUSTOM_CHROME_TAB)
            }
            // The screenshot preview is loaded only when a path arrived in the intent; otherwise
            // nothing is loaded into imgScreenShot.
            binding?.imgScreenShot?.takeIf { this@ReportTechnicalIssueActivity::imagePath.isInitialized }?.let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context).data(imagePath).target(it).build()
                )
            }
            imgBack.setOnClickListener {
                finish()
            }
            btnSubmit.setOnButtonClickListener {
                if (checkUiValidation()) {
                    val requestModel = completeRequestModel()
                    // Attachments are the Files stored as thumbnail tags, in the order they were
                    // picked. The screenshot is appended last, and only when its checkbox is
                    // ticked and a path exists.
                    val files = selectedImages.map { it.tag as File }.toMutableList()
                    if (chbScreenShot.isChecked && this@ReportTechnicalIssueActivity::imagePath.isInitialized) {
                        files.add(File(imagePath))
                    }
                    submitFeedBack(requestModel, files)
                }
            }
        }

        // A zero or missing maxImageAttachments hides the upload section. Otherwise the limit, for
        // example 3, appears in the description, and tapping upload first requests image
        // permission. Each picker launch allows a single square-cropped image, so the limit is
        // reached one pick at a time. A denied permission opens PermissionBottomSheetFragment
        // instead of the picker.
        when (technicalReportData?.metaData?.maxImageAttachments) {
            0, null -> binding?.uploadContainer?.gone()
            else -> {
                binding?.txtUpload?.text = getString(R.string.report_upload_description, technicalReportData?.metaData?.maxImageAttachments.toString())
                binding?.imgUpload?.setOnClickListener {
                    permissionManager.request(Permission.ImagePermission)
                        .checkPermission { isEnabled ->
                            if (isEnabled) {
                                imagePickerActivityResult.launch(
                                    MediaPickerOption(
                                        MediaPickerOption.MaxSelectableType.Image(1),
                                        imageCompressorOption = MediaPickerOption.ImageCompressorOption(
                                            50,
                                            MediaPickerOption.ImageCompressorOption.Resolution.default,
                                            null
                                        ),
                                        imageCropperOption = MediaPickerOption.ImageCropperOption(
                                            imageCropperAspectRatio = MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Square
                                        ),
                                    )
                                )
                            } else {
                                PermissionBottomSheetFragment.newInstance()
                                    .show(supportFragmentManager, "PermissionBottomSheetFragment")
                            }
                        }
                }
            }
        }
    }

    /**
     * Ignores a null Uri or one without a path. The File built from the Uri path becomes the
     * thumbnail tag used later for upload and removal, while Coil loads the Uri itself into the
     * preview. Once the count equals the limit, the upload button is disabled: with a limit of 2,
     * the second image disables it.
     */
    private fun showImage(result: Uri?) {
        if (result == null || result.path == null) return
        val thumbnailView = createThumbnailView().apply {
            tag = File((result.path!!))
        }
        val imageView = thumbnailView.findViewById<ImageView>(R.id.imageReviewPicture)
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(result).target(imageView).build()
        )
        binding?.imageContainer?.addView(thumbnailView)
        selectedImages.add(thumbnailView)
        if (technicalReportData?.metaData?.maxImageAttachments == selectedImages.size) {
            disableUploadImage()
        }
    }

    /**
     * Puts the submit button into its loading state and prepares the success sheet before sending.
     * On Failure, loading stops and a toast appears so the user can try again. On Success, loading
     * stops and the sheet is shown; dismissing the sheet finishes the activity.
     */
    private fun submitFeedBack(
        requestModel: SubmitFeedbackRequestModel,
        files: List<File>
    ) {
        binding?.btnSubmit?.showLoading(true)
        val bottomSheet = createSuccessBottomSheet()
        lifecycleScope.launch {
            when (viewModel.submitFeedBack(requestModel to files)) {
                is DataWrapper.Failure -> {
                    binding?.btnSubmit?.showLoading(false)
                    this@ReportTechnicalIssueActivity.toast(R.string.errorTryAgain)
                }
                is DataWrapper.Success -> {
                    binding?.btnSubmit?.showLoading(false)
                    bottomSheet.show()
                }
                null -> {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val policy: StrictMode.ThreadPolicy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        binding = ActivityReportTechnicalIssueBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // imagePath stays uninitialized when no screenshot path was passed, and initView checks
        // for this with isInitialized.
        intent.getStringExtra(
            reportImageKey
        )?.apply {
            imagePath = this
        }
        intent.getStringExtra(
            destinationFragment
        )?.also {
            reportFrom = it
        }
        isShaked = intent.getBooleanExtra(isShakedKey, false)
        if (technicalReportData == null) {
            getFeedBackData()
        }
    }

    private val permissionManager = PermissionManager.from(this)

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity is started. Only the first returned Uri is used, matching the picker's
     * single-image limit; unsuccessful or empty results are ignored.
     */
    private val imagePickerActivityResult =
        registerForActivityResult(MediaPickerContract()) { results ->
            if (results.isSuccessful && results.finalFileUris.isNotEmpty()) {
                showImage((results.finalFileUris[0] as MediaPickerResult.FinalUri).uri)
            }
        }

    /**
     * Intent keys written by getInstanceIntent and read back in onCreate. cardSection is public so
     * that callers can pass it as reportType.
     */
    companion object {
        private const val REPORT_PROBLEM = 1
        const val cardSection = "cardSection"
        private const val reportImageKey = "reportTypeKey"
        private const val destinationFragment = "destinationFragment"
        private const val isShakedKey = "isShaking"

        /**
         * Builds the launch intent. When screenshotPath is null, the extra reads back as null, so
         * imagePath stays unset and there is no preview or screenshot attachment.
         */
        @JvmStatic
        fun getInstanceIntent(
            reportType: String,
            screenshotPath: String?,
            activity: Activity,
            isShaked: Boolean = false
        ): Intent {
            return Intent(activity, ReportTechnicalIssueActivity::class.java)
                .putExtra(isShakedKey, isShaked)
                .putExtra(reportImageKey, screenshotPath)
                .putExtra(destinationFragment, reportType)
        }
    }
}
