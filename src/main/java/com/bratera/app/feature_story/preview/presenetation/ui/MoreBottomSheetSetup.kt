/*
 * Configures the story options sheet once its view is created: it chooses which actions are
 * visible from whether the item is a highlight, whether the story is a vendor story and whether
 * the current user has an active vendor, then attaches a click listener to each action. Clicks go
 * to the fragment's navigator, its view model or its helper methods, and several dismiss the
 * hosting sheet first. The shared onItemClick reference is set when report is chosen, so a
 * dismissal handler holding the same reference can tell an option was taken.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bratera.app.feature_story.databinding.BottomSheetDeleteBinding
import com.bratera.app.feature_story.databinding.BottomSheetMoreBinding
import com.bratera.app.feature_story.highlight.presentation.ui.fragment.EditHighlightFragment
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.utils.bottomsheet.BottomSheetView
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.navigation.screen.ReportBottomSheet
import com.bratera.app.navigation.screen.ReportBottomSheetInitialModel
import com.bratera.app.navigation.screen.ShareBottomSheet
import com.bratera.app.navigation.screen.ShareBottomSheetInitialModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

internal class MoreBottomSheetSetup(
    private val bottomSheetBinding: BottomSheetMoreBinding,
    private val itemIsHighlight: Boolean,
    private val isVendorStory: Boolean,
    private val fragment: StoriesFragment,
    private val story: RealStoryUiModel.Story,
    private val item: RealStoryUiModel.UserItem,
    private val onItemClick: Ref.BooleanRef,
    private val bottomSheet: BottomSheetView
) : (LayoutInflater, ViewGroup?, Bundle?) -> Unit {
    /**
     * The inflater, container and bundle arguments are not used; every view comes from the binding
     * given to the constructor.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Bundle?) {
        val binding = bottomSheetBinding
        //highlight of a vendor story seen by an active vendor: only edit and remove highlight
        if (itemIsHighlight && isVendorStory && fragment.viewModel.getCurrentUser()?.vendor?.isActive == true) {
            binding.editHighlightTextView.visible()
            binding.removeHighlightTextView.visible()
            binding.shareTextView.gone()
            binding.reportTextView.gone()
            binding.saveHighlightTextView.gone()
            binding.saveStoryTextView.gone()
            binding.removeStoryTextView.gone()
        } else if (isVendorStory) {
            binding.editHighlightTextView.gone()
            binding.removeHighlightTextView.gone()
            binding.shareTextView.gone()
            binding.reportTextView.gone()
            binding.saveHighlightTextView.visible()
            binding.saveStoryTextView.visible()
            binding.removeStoryTextView.visible()
        } else {
            binding.shareTextView.visible()
            binding.reportTextView.visible()
            binding.saveHighlightTextView.gone()
            binding.saveStoryTextView.gone()
            binding.removeStoryTextView.gone()
            binding.editHighlightTextView.gone()
            binding.removeHighlightTextView.gone()
        }

        // With no vendor on the item, the share model gets an empty identifier.
        binding.shareTextView.setOnClickListener {
            fragment.navigator.pushTo(
                screen = ShareBottomSheet(
                    initialModel = ShareBottomSheetInitialModel.Story(
                        vendorIdentifier = item.vendor?.identifier.orEmpty(),
                        storyId = story.storyId.toInt()
                    ),
                )
            )
        }

        binding.reportTextView.setOnClickListener {
            // Set before navigating so the dismissal handler sharing this reference skips resuming
            // the story.
            onItemClick.element = true
            fragment.navigator.pushTo(
                screen = ReportBottomSheet(
                    initialModel = ReportBottomSheetInitialModel.Story(storyId = story.storyId.toInt())
                )
            )
        }
        // Deletion goes through a second confirmation sheet; only its Yes button deletes the story.
        binding.removeStoryTextView.setOnClickListener {
            // A fresh confirmation sheet is inflated on each click, using the fragment's inflater.
            val deleteBinding = BottomSheetDeleteBinding.inflate(fragment.layoutInflater)
            val deleteSheet = BottomSheetView(deleteBinding)
            // Cancel closes only the confirmation sheet; the options sheet is left as it is.
            deleteBinding.buttonCancel.setOnClickListener { deleteSheet.dismiss() }
            deleteBinding.buttonYes.setOnClickListener {
                // The view model's deletion result and the failure message string are both handed
                // to the fragment.
                fragment.collectDeletion(
                    fragment.viewModel.deleteStory(story.storyId),
                    fragment.getString(R.string.msg_delete_story_failed)
                )
            }
            // Shown in the child fragment manager with a null tag.
            deleteSheet.show(fragment.childFragmentManager, null)
        }
        // No listener is attached when disabled: for example, a story with isFiltered true stays
        // disabled even if highlights are enabled and it is not yet highlighted.
        if (story.isHighlighted || story.isFiltered || !fragment.viewModel.isHighlightEnabled())
            binding.saveHighlightTextView.disable()
        else {
            binding.saveHighlightTextView.setOnClickListener {
                // The options sheet is closed before highlight creation starts for this story.
                bottomSheet.dismiss()
                fragment.onCreateHighlightClick(story = story)
            }
        }
        binding.saveStoryTextView.setOnClickListener {
            bottomSheet.dismiss()

            // The fragment must be attached when this runs, since context is force-unwrapped; a
            // null photoUrl is loaded as an empty string.
            Glide.with(fragment.context!!)
                .asBitmap()
                .load(story.photoUrl ?: "")
                .into(object : SimpleTarget<Bitmap>() {
                    // Called only after Glide has decoded the image into a bitmap, so a failed
                    // load never reaches saveImage.
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        fragment.saveImage(bitmap)
                    }
                })
        }
        binding.editHighlightTextView.setOnClickListener {
            bottomSheet.dismiss()
            // The whole user item, not the single story, is given to the edit screen pushed on the
            // navigator's fragment stack.
            fragment.navigator.fragNavController.pushFragment(
                EditHighlightFragment.newInstance(
                    item
                )
            )
        }
        binding.removeHighlightTextView.setOnClickListener {
            // Unlike most other actions, this does not dismiss the options sheet itself; it passes
            // the whole user item to the fragment's delete sheet.
            fragment.showDeleteStoryBottomSheet(item)
        }
    }
}
