/*
 * Screen for sending one picture with a caption. It reads PictureMessageSenderData from the
 * launching intent and shows the picture file in a CropImageView along with the receiver's name. A
 * send tap asks the view model for a temporary file and saves the whole image there as a JPEG
 * limited to 2000 pixels a side. It then passes the file and the trimmed caption to the view
 * model's sendMessage. The view model's states then drive the progress bar, and MESSAGE_SENT
 * returns RESULT_OK to the caller.
 */
package com.bratera.chat.presentation.picture.sender

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.net.toUri
import com.bratera.chat.R
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.presentation.common.BaseActivity
import com.bratera.chat.presentation.common.BaseTextView
import com.theartofdev.edmodo.cropper.CropImageView
import com.theartofdev.edmodo.cropper.CropImageView.RequestSizeOptions
import java.io.File
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class PictureMessageSenderActivity : BaseActivity<PictureMessageSenderViewState, PictureMessageSenderViewModel>(), CustomKoinComponent {
    companion object {
        private const val EXTRA_MESSAGE_DATA = "messageData"

        /**
         * The data is stored as a Parcelable extra under EXTRA_MESSAGE_DATA, and both showPicture
         * and the view model injection read it back from there.
         */
        fun createIntent(context: Context, data: PictureMessageSenderData): Intent {
            val intent = Intent(context, PictureMessageSenderActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_DATA, data)
            return intent
        }
    }

    /**
     * Koin's inject is lazy, so the intent is read on first access during BaseActivity.onCreate,
     * when it is already set. Without the extra, chatId and repliedMessageId are both passed as
     * null.
     */
    override val viewModel: PictureMessageSenderViewModel by inject {
        val messageData : PictureMessageSenderData? = intent.getParcelableExtra(
            EXTRA_MESSAGE_DATA)
        parametersOf(messageData?.chatId, messageData?.repliedMessageId)
    }

    override val layoutRes: Int = R.layout.activity_picture_message_sender

    override fun onViewStateChanged(newState: PictureMessageSenderViewState) {
        when(newState){
            PictureMessageSenderViewState.SENDING_MESSAGE -> {
                findViewById<PictureMessageCaptionInputView>(R.id.pictureMessageCaptionInputView).toggleProgressBarVisibility(true)
            }
            PictureMessageSenderViewState.MESSAGE_SENT -> {
                setResult(RESULT_OK)
                finish()
            }
            PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE -> {
                findViewById<PictureMessageCaptionInputView>(R.id.pictureMessageCaptionInputView).toggleProgressBarVisibility(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showPicture()
        setupSendPictureMessageButton()
        setupBackButton()
    }

    private fun showPicture() {
        // Without the extra, or with null data, the picture and receiver name are left empty.
        if(intent.hasExtra(EXTRA_MESSAGE_DATA)) {
            val messageData: PictureMessageSenderData? =
                intent.getParcelableExtra(EXTRA_MESSAGE_DATA)
            if (messageData != null) {
                val imageUri = Uri.fromFile(File(messageData.originalPictureFilePath))
                findViewById<CropImageView>(R.id.civPictureMessageSender).setImageUriAsync(imageUri)
                findViewById<BaseTextView>(R.id.tvPictureMessageReceiverName).text = messageData.receiverName
            }
        }
    }

    private fun setupSendPictureMessageButton() {
        findViewById<PictureMessageCaptionInputView>(R.id.pictureMessageCaptionInputView).sendMessageButtonListener = {
            viewModel.createTempPictureFile().observe(this){ pictureFile ->
                preparePicture(pictureFile)
            }
        }
    }

    private fun preparePicture(pictureFile: File){
        val civPictureMessageSender = findViewById<CropImageView>(R.id.civPictureMessageSender)
        val resultUri = pictureFile.toUri()
        // Worked sizes: a 1200 by 800 image fits, so it is saved at 1200 by 800 with NONE. A 3000
        // by 1500 image does not fit, so RESIZE_INSIDE with 2000 by 2000 scales it to fit inside,
        // about 2000 by 1000.
        val maxWidth = 2000
        val maxHeight = 2000
        var requestSizeOptions = RequestSizeOptions.RESIZE_INSIDE
        var desiredHeight = maxHeight
        var desiredWidth = maxWidth
        val wholeImageRect = civPictureMessageSender.wholeImageRect
        // If this is null, the crop rect is left unchanged and the 2000 by 2000 defaults with
        // RESIZE_INSIDE apply.
        if (wholeImageRect != null) {
            // Cropping to the whole image keeps every pixel. Below, right and bottom are treated
            // as the image's width and height.
            civPictureMessageSender.cropRect = wholeImageRect
            val isInPossibleDimensions = (wholeImageRect.bottom <= maxHeight) && (wholeImageRect.right <= maxWidth)
            if(isInPossibleDimensions) {
                desiredHeight = wholeImageRect.bottom
                desiredWidth = wholeImageRect.right
                requestSizeOptions = RequestSizeOptions.NONE
            }
        }

        // The listener is set before saving starts so the completion is caught. If the result has
        // no file path, nothing is sent.
        civPictureMessageSender.setOnCropImageCompleteListener { _, result ->
            val preparedPicture = result?.uri?.path?.let { File(it) }
            sendMessage(preparedPicture ?: return@setOnCropImageCompleteListener)
        }
        // The cropped image is written to the temp file's uri at JPEG quality 85.
        civPictureMessageSender.saveCroppedImageAsync(
            resultUri,
            Bitmap.CompressFormat.JPEG,
            85,
            desiredWidth,
            desiredHeight,
            requestSizeOptions)
    }

    private fun sendMessage(picture: File) {
        // The caption is read at send time and trimmed, and an empty caption is passed on as an
        // empty string.
        val messageText = findViewById<EditText>(R.id.etPictureMessageCaption).text.toString().trim()
        viewModel.sendMessage(messageText, picture)
    }

    private fun setupBackButton() {
        findViewById<ImageButton>(R.id.ibPictureMessageSenderBack).setOnClickListener { finish() }
    }
}
