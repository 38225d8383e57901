/*
 * A full-screen dialog where the user types a hashtag, sees matching suggestions from the view
 * model, and passes the chosen text to a PhotoEditorListener. Each edit goes through the text
 * watcher, which turns spaces into underscores. Once the text is longer than two characters, the
 * watcher calls getHashtags, which turns the collected ShowHashtag states into clickable views
 * made by getCustomTextView. Tapping a suggestion puts it in the edit field. The watcher and the
 * suggestion clicks both set isDisabled by checking the text against addedHashtags, and the done
 * button honours that flag. Callers get the instance from show, then give it the added hashtags
 * and the listener through the setters.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.state.HashtagsUIState
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel
import com.bratera.app.feature_story.databinding.AddHashtagDialogBinding
import com.bratera.app.feature_story.utils.extenstion.getColorByResId
import com.bratera.app.feature_story.utils.extenstion.getFontByResId
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectHashtagFragment : Hilt_SelectHashtagFragment<CreateStoryViewModel>() {
    /**
     * Inflated once in onCreateView and then reused if the view is created again.
     */
    internal var binding: AddHashtagDialogBinding? = null
    private var photoEditorListener: PhotoEditorListener? = null
    /**
     * True when the current text is already in addedHashtags. While set, the done button is
     * dimmed, the error text shows and done does nothing.
     */
    internal var isDisabled = false
    private var mInputMethodManager: InputMethodManager? = null
    override val viewModel: CreateStoryViewModel by viewModels()
    /**
     * While null, no text counts as a duplicate.
     */
    private var addedHashtags: List<String>? = null
    /**
     * Holds the running suggestion collector so the next query can cancel it.
     */
    private var hashtagsJob: Job? = null

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Setting text here calls this watcher again. The inner call finds no spaces and runs
            // the rest of the checks itself.
            replaceSpaceToUnderline(editable)
            if (binding != null) {
                // Clearing the field also clears the suggestions.
                if (binding?.hashTagEditText?.text.toString().isEmpty()) {
                    binding?.hashtagListLinearLayout?.removeAllViews()
                }
                // Suggestions are only requested from three characters on: "ab" does not query,
                // but "abc" does.
                if (binding?.hashTagEditText?.text?.length ?: 0 > 2) {
                    binding?.hashTagEditText?.removeTextChangedListener(this)
                    getHashtags(binding?.hashTagEditText?.text.toString())
                    //scroll to the end to show hashtag items
                    binding?.let {
                        // The delay gives the row time to change before it scrolls to its right
                        // end.
                        it.scrollview.postDelayed(Runnable {
                            it.scrollview.fullScroll(View.FOCUS_RIGHT)
                        }, 100)
                    }

                    binding?.hashTagEditText?.addTextChangedListener(this)
                }
                // The typed text is checked with a '#' in front, so "travel" matches the entry
                // "#travel".
                isDisabled = addedHashtags?.contains("#${binding?.hashTagEditText?.text}") ?: false
                val alpha: Float = if (isDisabled) 0.5f else 1.0f
                binding?.let {
                    it.addTextDoneTv.alpha = alpha
                    if (isDisabled) {
                        it.hashtagErrorTxt.visible()
                    } else {
                        it.hashtagErrorTxt.gone()
                    }
                }
            }
        }
    }

    /**
     * Builds one single-line suggestion view that ends in an ellipsis. Tapping it copies the
     * hashtag into the edit field and redoes the duplicate check.
     */
    internal fun getCustomTextView(string: String): TextView {
        val hashtagTextView = TextView(context)
        hashtagTextView.typeface =
            hashtagTextView.context.getFontByResId(com.bratera.app.uikit.R.font.dana_fanum_medium)
        hashtagTextView.setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX)
        hashtagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
        hashtagTextView.gravity = Gravity.CENTER
        hashtagTextView.setTextColor(
            hashtagTextView.context.getColorByResId(
                com.bratera.app.common.features.R.color.black_gray_white_200
            )
        )
        hashtagTextView.isSingleLine = true
        hashtagTextView.ellipsize = TextUtils.TruncateAt.END
        hashtagTextView.text = string
        hashtagTextView.setOnClickListener {
            // Removes every '#', so "#sea" goes into the field as "sea".
            val hashtagWithoutSymbol = string.replace("#", "")
            binding?.let {
                it.hashTagEditText?.let { editText ->
                    editText.removeTextChangedListener(textWatcher)
                    editText.setText(hashtagWithoutSymbol)
                    editText.setSelection(hashtagWithoutSymbol.length)
                    editText.addTextChangedListener(textWatcher)
                    // Unlike the watcher, this check uses the suggestion string as it stands,
                    // including its '#'.
                    isDisabled = addedHashtags?.contains(string) ?: false
                    val alpha: Float = if (isDisabled) 0.5f else 1.0f
                    binding?.addTextDoneTv?.alpha = alpha
                    if (isDisabled) {
                        it.hashtagErrorTxt?.visible()
                    } else {
                        it.hashtagErrorTxt?.gone()
                    }
                }
            }
        }
        return hashtagTextView
    }

    /**
     * Each call cancels the previous collector and launches its own. Every ShowHashtag state
     * replaces the whole suggestion list, titles that are null are skipped, and other states are
     * ignored.
     */
    internal fun getHashtags(subString: String) {
        hashtagsJob?.cancel()
        hashtagsJob = lifecycleScope.launch {
            // The flow is started inside the coroutine, and collection is cancelled along with the
            // fragment's lifecycleScope.
            val hashtagsStateFlow = viewModel.getHashtags(subString)
            hashtagsStateFlow.collect { uiState: HashtagsUIState ->
                when (uiState) {
                    is HashtagsUIState.ShowHashtag -> {
                        binding?.let { binding ->
                            binding.hashtagListLinearLayout.removeAllViews()
                            uiState.hashtags.forEach { hashtag ->
                                hashtag.title?.let { binding.hashtagListLinearLayout.addView(getCustomTextView(it)) }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Rewrites only when a space is present, which stops the watcher from calling itself forever.
     * For example, "my tag" becomes "my_tag", with the cursor placed at the end.
     */
    internal fun replaceSpaceToUnderline(editable: Editable?) {
        if (editable.toString().contains(" ")) {
            val replacedText: String = editable.toString().replace(" ", "_")
            binding?.let {
                it.hashTagEditText.setText(replacedText)
                it.hashTagEditText.setSelection(replacedText.length)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The check keeps the view that already exists if this is called again.
        if (binding == null) {
            binding = AddHashtagDialogBinding.inflate(layoutInflater)
        }
        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        // The window is sized and given a transparent background here, so the layout fills the
        // screen.
        val dialog = dialog
        dialog?.let { currentDialog ->
            currentDialog.window!!
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            currentDialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Used by cancel and done to hide the keyboard before dismissing.
        mInputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding?.let { binding ->

            binding.hashTagEditText.requestFocus()
            binding.hashTagEditText.setShowSoftInputOnFocus(true)
            // The watcher is attached before the initial text is set, so a starting hashtag of
            // three or more characters fetches suggestions straight away.
            binding.hashTagEditText.addTextChangedListener(textWatcher)
            // show stores "" by default, and that leaves the field empty.
            val initialHashtag = arguments?.getString(EXTRA_INPUT_TEXT).orEmpty()
            if (initialHashtag.isNotEmpty()) {
                binding.hashTagEditText.setText(initialHashtag)
                binding.hashTagEditText.setSelection(binding.hashTagEditText.text.length)
            }
            binding.cancelImageView.setOnClickListener {
                mInputMethodManager?.hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
                dismiss()
            }
            binding.addTextDoneTv.setOnClickListener {
                // Empty or duplicate text leaves the dialog open and ignores the tap.
                if (binding.hashTagEditText.text.isNotEmpty() && !isDisabled) {
                    mInputMethodManager?.hideSoftInputFromWindow(
                        it.windowToken,
                        0
                    )

                    //extra check for removing underline at end of word
                    var hashtagText = binding.hashTagEditText.text.toString()
                    // Only one trailing underscore is removed: "summer_" becomes "summer" and
                    // "a__" becomes "a_". The non-empty check above keeps the index valid.
                    if (hashtagText[hashtagText.length - 1] == '_') {
                        hashtagText = hashtagText.substring(0, hashtagText.length - 1)
                    }

                    photoEditorListener?.onHashtagClick(hashtagText)
                    dismiss()
                }
            }
        }
    }

    /**
     * Entries are compared with the text after a '#' is added in front, so the list is expected to
     * hold values like "#travel".
     */
    fun setAddedHashtags(hashtags: List<String>) {
        addedHashtags = hashtags
    }

    /**
     * Without a listener, done only dismisses.
     */
    fun setOnListener(photoEditorListener: PhotoEditorListener) {
        this.photoEditorListener = photoEditorListener
    }

    companion object {
        private const val TEXT_SIZE = 12f
        private const val PADDING_PX = 16
        private const val EXTRA_INPUT_TEXT = "extra_input_text"

        fun show(
            appCompatActivity: AppCompatActivity,
            hashtag: String = "",
        ): SelectHashtagFragment {
            // The instance is shown with an empty tag and returned, so the caller can set the
            // listener and added hashtags after showing it.
            return SelectHashtagFragment().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_INPUT_TEXT, hashtag)
                arguments = bundle
                show(appCompatActivity.supportFragmentManager, "")
            }
        }
    }
}
