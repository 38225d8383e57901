/*
 * Backs a feed list that holds Activity items plus inserted extras: the integer -2 for a header,
 * -3 for a sign-up row, follow suggestions, reviews and complete-profile cards. Each insert method
 * puts an item at a position and reports only that insertion, so the other rows are not rebound.
 * getItemViewType maps each item to a Type ordinal, first by value and then by class.
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the item
 * back and binds it. All three methods must agree on which ordinal means which item kind.
 */
package ir.bratera.app.feed.adapter.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import followsuggestion.FollowSuggestionsResponse

import followholder.FollowSuggestionViewHolder

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.feed.holder.compelete.CompleteProfileFeedViewHolder
import ir.bratera.app.feed.holder.feed.FeedViewHolder
import ir.bratera.app.feed.holder.header.HeaderViewHolder
import ir.bratera.app.feed.holder.review.ReviewViewHolder
import ir.bratera.app.feed.model.Activity

import reviewlist.ReviewListData

import feedmore.FeedMoreListener

import signupholder.SignUpViewHolder

import completeprofile.CompleteProfile

import ir.bratera.app.databinding.CompleteProfileFeedBinding
import ir.bratera.app.databinding.FeedBinding
import ir.bratera.app.databinding.FollowSuggestionBinding
import ir.bratera.app.databinding.HeaderFeedBinding
import ir.bratera.app.databinding.ReviewFeedBinding
import ir.bratera.app.databinding.SignUpBinding

/**
 * baseFragment and listener are handed to most holders, while context goes only to the
 * complete-profile holder.
 */
class FeedAdapter(
    val baseFragment: BaseFragment,
    var context: Context,
    var listener: FeedMoreListener
) : BaseAdapter() {

    /**
     * Only the ordinals are used as view type ids. A constant that getItemViewType can return but
     * onCreateViewHolder has no branch for ends in the IllegalArgumentException.
     */
    enum class Type {
        LOADING,
        FEED,
        HEADER,
        USER,
        REVIEW,
        COMPLETE_PROFILE,
        SIGN_UP,
    }



    // -2 marks the header row
    fun insertHeader(adapterPosition: Int) {
        // adapterPosition must lie between 0 and the current item count. Anything else makes the
        // list insert fail before any notification is sent.
        items.add(adapterPosition, -2)
        notifyItemInserted(adapterPosition)
    }

    // -3 marks the sign-up row
    fun insertSignUp(adapterPosition: Int) {
        items.add(adapterPosition, -3)
        notifyItemInserted(adapterPosition)
    }

    fun insertFollowSuggestion(
        adapterPosition: Int,
        followSuggestionResponse: FollowSuggestionsResponse
    ) {
        // The response object itself becomes the row item; its contents are not merged into the
        // feed.
        items.add(adapterPosition, followSuggestionResponse)
        notifyItemInserted(adapterPosition)
    }

    fun insertReview(adapterPosition: Int, reView: ReviewListData) {
        items.add(adapterPosition, reView)
        notifyItemInserted(adapterPosition)
    }

    fun insertCompleteProfile(adapterPosition: Int, completeProfile: CompleteProfile) {
        items.add(adapterPosition, completeProfile)
        notifyItemInserted(adapterPosition)
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: equality with the loading item, then the -2 and -3 markers, then
        // the class. Anything else counts as FEED and is later cast to Activity in
        // onBindViewHolder, so other item kinds must enter only through the insert methods.
        return when (val item = getItem(position)) {
            loadingItem() -> Type.LOADING.ordinal
            -2 -> Type.HEADER.ordinal
            -3 -> Type.SIGN_UP.ordinal
            is FollowSuggestionsResponse -> Type.USER.ordinal
            is ReviewListData -> Type.REVIEW.ordinal
            is CompleteProfile -> Type.COMPLETE_PROFILE.ordinal
            else -> {
                Type.FEED.ordinal
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LOADING has no branch, so loading rows are never bound.
        when (getItemViewType(position)) {
            // The adapter position is passed on together with the Activity.
            Type.FEED.ordinal -> (holder as FeedViewHolder).bind(getItem(position) as Activity, position)
            Type.HEADER.ordinal -> (holder as HeaderViewHolder).bind()
            Type.SIGN_UP.ordinal -> (holder as SignUpViewHolder).bind()
            Type.USER.ordinal -> (holder as FollowSuggestionViewHolder).bind(getItem(position) as FollowSuggestionsResponse)
            Type.REVIEW.ordinal -> (holder as ReviewViewHolder).bind(getItem(position) as ReviewListData)
            Type.COMPLETE_PROFILE.ordinal -> (holder as CompleteProfileFeedViewHolder).bind(getItem(position) as CompleteProfile)
        }
    }

    /**
     * Any view type outside Type's ordinals throws instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Type.LOADING.ordinal -> {
                // Only this branch passes parent to inflate, so its root gets LayoutParams from
                // the parent. The binding branches below inflate without a parent.
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_loading, parent, false)
                LoadingViewHolder(v)
            }
            Type.FEED.ordinal -> {
                val binding = FeedBinding.inflate(LayoutInflater.from(parent.context))
                FeedViewHolder(binding, baseFragment, listener)
            }
            Type.USER.ordinal -> {
                val binding = FollowSuggestionBinding.inflate(LayoutInflater.from(parent.context))
                FollowSuggestionViewHolder(binding, baseFragment, listener)
            }
            Type.REVIEW.ordinal -> {
                val binding = ReviewFeedBinding.inflate(LayoutInflater.from(parent.context))
                ReviewViewHolder(binding, listener, baseFragment)
            }
            Type.HEADER.ordinal -> {
                val binding = HeaderFeedBinding.inflate(LayoutInflater.from(parent.context))
                HeaderViewHolder(binding, baseFragment, listener)
            }
            Type.SIGN_UP.ordinal -> {
                val binding = SignUpBinding.inflate(LayoutInflater.from(parent.context))
                SignUpViewHolder(binding, listener)
            }
            Type.COMPLETE_PROFILE.ordinal -> {
                val binding = CompleteProfileFeedBinding.inflate(LayoutInflater.from(parent.context))
                // This is the only holder that receives the constructor's context.
                CompleteProfileFeedViewHolder(binding, baseFragment,context)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
}
