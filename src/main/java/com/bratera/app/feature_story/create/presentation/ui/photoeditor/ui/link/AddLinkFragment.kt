package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel
import com.bratera.app.feature_story.databinding.BottomSheetStoryLinkBinding
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AddLinkFragment :
    Hilt_AddLinkFragment<CreateStoryViewModel>() {

    @Inject
    lateinit var urlNavigator: UrlNavigator
    /**
     * Created on the first onCreateView and kept afterwards; setupDialog reads it with !!, so it
     * must already be inflated by then.
     */
    private var binding: BottomSheetStoryLinkBinding? = null

    override val viewModel: CreateStoryViewModel by viewModels()

    private var photoEditorListener: PhotoEditorListener? = null

    /**
     * Both fields share this watcher, so an edit to either one re-checks both fields for the
     * button state.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            binding?.run {
                if (titleTextField.getText().isNotEmpty() && linkTextField.getText().isNotEmpty()) {
                    applyButton.enable()
                } else {
                    applyButton.disable()
                }

                // Strip a typed scheme; getLink adds https:// itself
                val text = editable.toString()
                val modifiedText = text.replaceFirst(Regex("^https?://", RegexOption.IGNORE_CASE), "")
                if (text != modifiedText && text == linkTextField.getText()) {
                    linkTextField.setText(modifiedText)
                    linkTextField.setSelection(modifiedText.length)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // If the view is created again, the existing binding is reused instead of inflating a new
        // one.
        if (binding == null) {
            binding = BottomSheetStoryLinkBinding.inflate(inflater)
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Removes the dim behind the sheet and resizes the window for the keyboard, so the fields
        // stay visible while typing.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // If the sheet view cannot be found, onStart returns early and the sheet keeps its default
        // state.
        val view =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?: return
        val sheetBehavior = BottomSheetBehavior.from(view)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting delays attaching the listeners until the queued message runs after the view has
        // been created.
        view.post(::bindListeners)
    }


    /**
     * Installed in setupDialog; when the user swipes the sheet fully away, the dialog is
     * dismissed.
     */
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun bindListeners() {
        binding?.run {
            titleTextField.addChangeListener(textWatcher)
            linkTextField.addChangeListener(textWatcher)
            applyButton.setOnButtonClickListener {
                if (!Patterns.WEB_URL.matcher(getLink(linkTextField.getText())).matches())
                    linkTextField.stateError(getString(R.string.invalid_address))
                else if (!brateraLinkValidator())
                    linkTextField.stateError(getString(R.string.invalid_bratera_address))
                else {
                    linkTextField.stateUnfocused()
                    // The stored link is the prefixed form, not the raw text in the field.
                    val data = AddLinkUiModel(
                            titleTextField.getText(),
                            getLink(linkTextField.getText())
                    )
                    photoEditorListener?.onAddLinkClick(data)
                    dismiss()
                }
            }

            closeImageView.setOnClickListener { dismiss() }
        }
    }

    private fun brateraLinkValidator(): Boolean {
        // Returns false if the parsed URI has no host. The host is lowercased so the comparison
        // ignores case.
        val host = Uri.parse(getLink(binding?.linkTextField?.getText().toString())).host?.lowercase()
            ?: return false
        // Accepts the exact host or any subdomain. The leading dot makes "shop.bratera.com" pass
        // and "notbasalam.com" fail.
        return host == BRATERA_LINK || host.endsWith(".$BRATERA_LINK")
    }

    private fun getLink(link: String): String {
        // Adds the prefix without checking for one, which relies on the watcher having removed any
        // scheme the user typed.
        return "$HTTPS$link"
    }

    fun setOnListener(photoEditorListener: PhotoEditorListener?) {
        this.photoEditorListener = photoEditorListener
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        kotlin.runCatching {
            // runCatching suppresses any failure here, such as root layout params that are not
            // CoordinatorLayout params, so the dismiss-on-hide callback is simply skipped.
            dialog.setContentView(binding!!.root)
            val parent = (binding?.root?.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (parent != null && parent is BottomSheetBehavior<*>) {
                parent.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
        }
    }

    companion object {

        private const val HTTPS = "https://"
        private const val BRATERA_LINK = "bratera.com"

        /**
         * Shows the sheet with an empty tag and returns the instance, so the caller can then pass
         * a listener through setOnListener.
         */
        fun show(appCompatActivity: AppCompatActivity): AddLinkFragment {
            val bottomSheetLinkFragment = AddLinkFragment()
            bottomSheetLinkFragment.show(appCompatActivity.supportFragmentManager, "")
            return bottomSheetLinkFragment
        }
    }

}
