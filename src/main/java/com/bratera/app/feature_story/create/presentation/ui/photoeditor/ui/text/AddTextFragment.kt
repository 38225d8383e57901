/*
 * A full-screen dialog where the user types story text and picks its color, font, size and a
 * background highlight, then gets the result back through a callback. The companion show function
 * passes the starting model in the fragment arguments. The fragment then changes that model in
 * place as the user picks a font, size or color. The background mode, cycled by a toolbar button,
 * tells setColor which highlight color to span over the text and whether a contrasting text color
 * replaces the picked one. On apply, a fresh model is built from the field and the current colors,
 * and the listener gets it only when the text is not empty.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.customview.ColorView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.customview.FontView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.feature_story.databinding.AddTextDialogBinding

internal class AddTextFragment : DialogFragment() {
    private val fontView: FontView by lazy {
        FontView(requireContext())
    }

    private val colorView: ColorView by lazy {
        ColorView(requireContext())
    }

    lateinit var binding: AddTextDialogBinding
    private var mInputMethodManager: InputMethodManager? = null
    /**
     * Decides in setColor how the highlight and text colors are derived; the background button
     * cycles it TRANSPARENT, BLACK_COLOR, OTHER_COLOR and back.
     */
    private var backgroundMode: BackgroundMode = BackgroundMode.TRANSPARENT
    private var onClickListener: ((model: AddTextUiModel) -> Unit)? = null
    /**
     * Contrasting text color set only in OTHER_COLOR mode; it is null in the other modes, so
     * uiModel falls back to the model's text color.
     */
    private var tempTextHexColor: Int? = null
    /**
     * Color of the span drawn behind the whole text; 0 gives a transparent highlight.
     */
    private var backgroundHexColor: Int = 0

    /**
     * Read once from the arguments, or a default model when there are none. setColor, setTypeFace,
     * the seekbar and the color picker all change it in place, so it holds the current choices.
     */
    private val addTextUiModel: AddTextUiModel by lazy {
        val model = arguments?.getParcelable<AddTextUiModel>(EXTRA_MODEL) ?: AddTextUiModel()
        return@lazy model
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddTextDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mInputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager?.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
        arguments?.let {
            binding.addTextEditText.setText(addTextUiModel.text)
            backgroundHexColor = addTextUiModel.backgroundColor

            // The saved background decides the mode: 0 gives transparent and the black_gray
            // resource gives black. Any other value means the background was the picked color, so
            // it is copied into textColor, because setColor uses textColor as the background in
            // OTHER_COLOR mode.
            backgroundMode = when {
                backgroundHexColor == 0 -> BackgroundMode.TRANSPARENT
                backgroundHexColor == ContextCompat.getColor(
                    requireContext(),
                    com.bratera.app.common.features.R.color.black_gray,
                ) -> BackgroundMode.BLACK_COLOR

                else -> {
                    addTextUiModel.textColor = backgroundHexColor
                    BackgroundMode.OTHER_COLOR
                }
            }
        }
        // Runs after the mode is restored and the text is loaded, so the highlight span covers the
        // loaded text.
        setColor()
        setTypeFace(addTextUiModel.fontId)
        binding.addTextEditText.requestFocus()
        setupToolbar()
        setupTextSizeSeekbar()
    }

    /**
     * Lazy, so the same instance is removed and added again each time. Removing it matters because
     * setText inside afterTextChanged would otherwise fire this watcher again.
     */
    private val textWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                binding.addTextEditText.removeTextChangedListener(this)
                // Replacing the text resets the selection, so the cursor is saved and restored to
                // keep the typing position.
                val cursorPosition = binding.addTextEditText.selectionStart
                val sp = SpannableString(binding.addTextEditText.text)
                // The span covers the whole text, so newly typed characters also get the current
                // highlight.
                sp.setSpan(
                    BackgroundColorSpan(backgroundHexColor),
                    0,
                    binding.addTextEditText.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                binding.addTextEditText.setText(sp)
                binding.addTextEditText.setSelection(cursorPosition)
                binding.addTextEditText.addTextChangedListener(this)
            }
        }
    }

    /**
     * Built fresh on each read. tempTextHexColor wins, so in OTHER_COLOR mode the returned text
     * color is the contrasting one on screen and the background is the picked color.
     */
    private val uiModel: AddTextUiModel
        get() = AddTextUiModel(
            binding.addTextEditText.text.toString(),
            tempTextHexColor ?: addTextUiModel.textColor,
            backgroundHexColor,
            addTextUiModel.textSize,
            addTextUiModel.fontId,
        )

    private fun setColor(textColor: Int = addTextUiModel.textColor) {
        when (backgroundMode) {
            BackgroundMode.TRANSPARENT -> {
                backgroundHexColor = Color.TRANSPARENT
                tempTextHexColor = null
                addTextUiModel.textColor = textColor
                binding.addTextEditText.setTextColor(addTextUiModel.textColor)
            }

            BackgroundMode.BLACK_COLOR -> {
                backgroundHexColor = ContextCompat.getColor(
                    requireContext(),
                    com.bratera.app.common.features.R.color.black_gray,
                )
                tempTextHexColor = null
                addTextUiModel.textColor = textColor
                binding.addTextEditText.setTextColor(addTextUiModel.textColor)
            }

            BackgroundMode.OTHER_COLOR -> {
                // The picked color becomes the highlight and the text turns white if the pick is
                // black, else black; for example, picking red gives a red highlight with black
                // text. The model's textColor is left as picked.
                backgroundHexColor = addTextUiModel.textColor
                if (addTextUiModel.textColor == ContextCompat.getColor(
                        requireContext(),
                        com.bratera.app.uikit.R.color.black,
                    )
                ) {
                    tempTextHexColor = ContextCompat.getColor(
                        requireContext(),
                        com.bratera.app.uikit.R.color.white,
                    )
                    binding.addTextEditText.setTextColor(tempTextHexColor!!)
                } else {
                    tempTextHexColor = ContextCompat.getColor(
                        requireContext(),
                        com.bratera.app.uikit.R.color.black,
                    )
                    binding.addTextEditText.setTextColor(tempTextHexColor!!)
                }
            }
        }
        // Applies the highlight to the text already in the field. The watcher is detached around
        // setText so it does not redo the same span work.
        val sp = SpannableString(binding.addTextEditText.text)
        sp.setSpan(
            BackgroundColorSpan(backgroundHexColor),
            0,
            binding.addTextEditText.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.addTextEditText.removeTextChangedListener(textWatcher)
        binding.addTextEditText.setText(sp)
        binding.addTextEditText.addTextChangedListener(textWatcher)
    }

    private fun setTypeFace(fontId: Int) {
        addTextUiModel.fontId = fontId
        val typeface = ResourcesCompat.getFont(requireContext(), fontId)
        binding.addTextEditText.typeface = typeface
    }

    /**
     * We set textSize min = 12 sp
     * */
    private fun setupTextSizeSeekbar() {
        binding.textSizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is offset by MIN_TEXT_SIZE_SP, so progress 0 gives 12 sp and progress 5
                // gives 17 sp.
                addTextUiModel.textSize = (seekBar.progress + MIN_TEXT_SIZE_SP).toFloat()
                binding.addTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, addTextUiModel.textSize)
            }
        })
        // The listener is set first so this initial progress also sets the size. A size of 0 means
        // unset and falls back to progress 5 (17 sp); otherwise the offset is reversed, so 20 sp
        // gives progress 8.
        if (addTextUiModel.textSize == 0F) {
            binding.textSizeSeekbar.progress = 5
        } else {
            binding.textSizeSeekbar.progress = addTextUiModel.textSize.toInt() - MIN_TEXT_SIZE_SP
        }
    }

    private fun setupToolbar() {
        binding.backImageView.setOnClickListener {
            // Back closes the dialog without calling the listener.
            mInputMethodManager!!.hideSoftInputFromWindow(binding.backImageView.windowToken, 0)
            this@AddTextFragment.dismiss()
        }
        binding.applyTextView.setOnClickListener {
            mInputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
            this@AddTextFragment.dismiss()
            // Empty text closes the dialog without returning anything to the listener.
            if (!TextUtils.isEmpty(binding.addTextEditText.text.toString())) {
                onClickListener?.invoke(uiModel)
            }
        }
        binding.fontColorImageView.setOnClickListener {
            // The panel holds one picker at a time. The picker views are created once and reused,
            // and Android refuses to add a view that already has a parent, so the panel is cleared
            // first.
            binding.viewLinearLayout.removeAllViews()
            binding.viewLinearLayout.addView(
                colorView.apply {
                    this.show {
                        // The picked color is stored as the model's textColor; setColor then
                        // applies it according to the mode, and in OTHER_COLOR mode it becomes the
                        // background.
                        addTextUiModel.textColor = it
                        setColor()
                    }
                },
            )
        }
        binding.fontImageView.setOnClickListener {
            binding.viewLinearLayout.removeAllViews()
            binding.viewLinearLayout.addView(
                fontView.apply {
                    this.show(addTextUiModel.fontId) {
                        setTypeFace(it)
                    }
                },
            )
        }
        binding.backgroundImageView.setOnClickListener {
            // Each tap moves to the next mode in the cycle, and setColor recomputes both colors.
            backgroundMode = when (backgroundMode) {
                BackgroundMode.TRANSPARENT -> BackgroundMode.BLACK_COLOR
                BackgroundMode.BLACK_COLOR -> BackgroundMode.OTHER_COLOR
                BackgroundMode.OTHER_COLOR -> BackgroundMode.TRANSPARENT
            }
            setColor()
        }
    }

    enum class BackgroundMode {
        TRANSPARENT,
        BLACK_COLOR,
        OTHER_COLOR,
    }

    /**
     * The callback is called only from apply, and only with non-empty text; it gets the model
     * built by uiModel.
     */
    fun setOnListener(onClickListener: (data: AddTextUiModel) -> Unit) {
        this.onClickListener = onClickListener
    }

    companion object {
        private const val EXTRA_MODEL = "uiModel"
        const val MIN_TEXT_SIZE_SP = 12

        /**
         * Show the view for the specified model
         */
        fun show(
            appCompatActivity: AppCompatActivity,
            addTextUiModel: AddTextUiModel = AddTextUiModel(),
        ): AddTextFragment {
            val addTextFragment = AddTextFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_MODEL, addTextUiModel)
            addTextFragment.arguments = args
            // Shown with an empty tag. The fragment is returned so the caller can attach a
            // callback through setOnListener.
            addTextFragment.show(appCompatActivity.supportFragmentManager, "")
            return addTextFragment
        }
    }
}
