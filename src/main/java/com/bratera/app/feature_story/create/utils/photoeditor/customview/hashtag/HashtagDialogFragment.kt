/*
 * A full-screen dialog where the user types one hashtag, sees suggestions from the view model and
 * hands the result back through a callback. showDialog stores the starting text in the arguments
 * and the callback in a field, then shows the fragment. onViewCreated puts that text in the edit
 * field and only then attaches the text watcher. On each edit, the watcher turns spaces into
 * underscores and, once the text is longer than two characters, starts a lookup whose states
 * rebuild a row of tappable suggestions. The done button passes the text to the callback and
 * closes the dialog.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.hashtag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.state.HashtagsUIState
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel
import com.bratera.app.feature_story.databinding.AddHashtagDialogBinding
import com.bratera.app.feature_story.utils.extenstion.getColorByResId
import com.bratera.app.feature_story.utils.extenstion.getFontByResId

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HashtagDialogFragment : Hilt_HashtagDialogFragment<CreateStoryViewModel>() {
    /**
     * Assigned in onCreateView; the watcher, suggestion views and click handlers all read it, so
     * they work only after inflation.
     */
    lateinit var binding: AddHashtagDialogBinding
    private var mInputMethodManager: InputMethodManager? = null
    private var onAddHashtag: ((String) -> Unit)? = null
    /**
     * Holds the running suggestion collection so that a newer lookup can cancel it.
     */
    private var hashtagJob: Job? = null

    override val viewModel: CreateStoryViewModel by viewModels()

    /**
     * Kept as one instance because the code removes and re-adds it by reference around its own
     * setText calls.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The setText inside this call re-enters afterTextChanged with the space-free text
            // while this outer call is still running.
            replaceSpaceToUnderline(s)
            if (binding.hashTagEditText.text.toString().isEmpty()) {
                binding.hashtagListLinearLayout.removeAllViews()
            }
            // With "ab" no lookup starts; with "abc" one does.
            if (binding.hashTagEditText.text.length > 2) {
                binding.hashTagEditText.removeTextChangedListener(this)
                getHashtags(binding.hashTagEditText.text.toString())

                // Scrolls the suggestion row to its right end after 100 ms.
                binding.scrollview.postDelayed({
                    binding.scrollview.fullScroll(View.FOCUS_RIGHT)
                }, 100L)
                binding.hashTagEditText.addTextChangedListener(this)
            }
        }
    }

    /**
     * Builds one suggestion view with fixed font, padding, size and colour, on a single line that
     * ends in an ellipsis if cut.
     */
    fun getCustomTextView(string: String): TextView {
        val textView = TextView(context)
        textView.typeface = textView.context.getFontByResId(com.bratera.app.uikit.R.font.anjoman_medium)
        textView.setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
        textView.gravity = android.view.Gravity.CENTER
        textView.setTextColor(
            textView.context.getColorByResId(com.bratera.app.common.features.R.color.black_gray_white_200)
        )
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = string
        textView.setOnClickListener {
            // Every '#' is removed, so tapping "#sun" puts "sun" in the field. The watcher is
            // detached first, so this text change triggers no new lookup and no space replacement.
            val changedText = string.replace("#", "")
            binding.hashTagEditText.removeTextChangedListener(textWatcher)
            binding.hashTagEditText.setText(changedText)
            binding.hashTagEditText.setSelection(changedText.length)
            binding.hashTagEditText.addTextChangedListener(textWatcher)
        }
        return textView
    }

    private fun getHashtags(subString: String) {
        // Cancelling stops an older collection from writing its results over a newer one;
        // lifecycleScope ends the collection with the fragment's lifecycle.
        hashtagJob?.cancel()
        hashtagJob = lifecycleScope.launch {
            // Each ShowHashtag state replaces the whole suggestion list. Collection lasts for this
            // one lookup.
            viewModel.getHashtags(subString).collect { hashtagUIState ->
                when (hashtagUIState) {
                    is HashtagsUIState.Loading -> {
                    }

                    is HashtagsUIState.ShowHashtag -> {
                        binding.hashtagListLinearLayout.removeAllViews()
                        hashtagUIState.hashtags.forEach {
                            // hashtags without a title are not shown
                            it.title?.let { title ->
                                binding.hashtagListLinearLayout.addView(getCustomTextView(title))
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun replaceSpaceToUnderline(s: Editable?) {
        // For example, "a b c" becomes "a_b_c". The selection is set to the end afterwards because
        // setText moves the cursor.
        if (s.toString().contains(" ")) {
            val stringWitoutSpace = s.toString().replace(" ", "_")
            binding.hashTagEditText.setText(stringWitoutSpace)
            binding.hashTagEditText.setSelection(stringWitoutSpace.length)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddHashtagDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is not shown as a dialog. Otherwise its window
        // fills the screen with a transparent background, so the inflated layout supplies the
        // visible backdrop.
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mInputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // This runs before the watcher is attached, so the starting text causes no lookup and no
        // space replacement.
        arguments?.getString(EXTRA_INPUT_TEXT)?.let {
            binding.hashTagEditText.setText(it)
            binding.hashTagEditText.setSelection(it.length)
        }

        binding.hashTagEditText.requestFocus()

        binding.hashTagEditText.setShowSoftInputOnFocus(true)

        binding.hashTagEditText.addTextChangedListener(textWatcher)

        binding.cancelImageView.setOnClickListener {
            mInputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
            dismiss()
        }

        // Tapping done with an empty field does nothing. Only one trailing underscore is dropped:
        // "summer_" gives "summer", and "a__" gives "a_".
        binding.addTextDoneTv.setOnClickListener {
            val inputText = binding.hashTagEditText.text
            if (inputText.isNotEmpty()) {
                mInputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
                onAddHashtag?.invoke(
                    if (binding.hashTagEditText.text.toString().last() == '_') {
                        binding.hashTagEditText.text.toString().dropLast(1)
                    } else binding.hashTagEditText.text.toString()
                )
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The argument key under which showDialog stores the starting text.
         */
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val TEXT_SIZE = 12f
        /**
         * Padding in raw pixels, applied to all four sides of each suggestion.
         */
        private const val PADDING_PX = 16

        /**
         * show hashtag dialog
         */
        fun showDialog(
            appCompatActivity: AppCompatActivity,
            inputText: String = "",
            onAddHashtag: (String) -> Unit
        ): HashtagDialogFragment {
            // The callback is set directly on the instance, not in the bundle, before the fragment
            // is shown with an empty tag.
            val bundle = Bundle()
            bundle.putString(EXTRA_INPUT_TEXT, inputText)
            val addEditTextDialogFragment = HashtagDialogFragment()
            addEditTextDialogFragment.arguments = bundle
            addEditTextDialogFragment.onAddHashtag = onAddHashtag
            addEditTextDialogFragment.show(appCompatActivity.supportFragmentManager, "")
            return addEditTextDialogFragment
        }
    }
}
