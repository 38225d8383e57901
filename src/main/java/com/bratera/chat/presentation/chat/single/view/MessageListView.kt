/*
 * A message list that wraps a RecyclerView stacked from the bottom and reports scroll events to
 * its host. One scroll listener records whether the list can still move up. It tells the Listener
 * when scrolling settles at the top. A second listener shows or hides a scroll-to-bottom button
 * with a scale animation, based on how many items lie past the last visible one. Public methods
 * scroll smoothly to the newest item or to a given position, with the target aligned to the
 * bottom.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter

class MessageListView : RelativeLayout {
    /**
     * The setter hands the adapter to the RecyclerView before storing it.
     */
    var adapter: MessageListAdapter? = null
        set(value) {
            findViewById<RecyclerView>(R.id.rvMessageList).adapter = value
            field = value
        }
    var listener: Listener? = null
    /**
     * Set to true whenever the scroll state changes while the list can still move up; this class
     * never sets it back to false.
     */
    var mIsScrollingUp = false
    private val layoutManager = LinearLayoutManager(context)
    /**
     * Tracks the button's shown state so the animation runs only on a change, not on every scroll
     * event.
     */
    private var scrollToBottomButtonVisible: Boolean = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_message_list_view, this)
        // setupRecyclerView must run first, because the scroll-to-bottom setup casts the
        // RecyclerView's layout manager, which is only assigned there.
        setupRecyclerView()
        setupReachEndListener()
        setupScrollToBottomButton()
    }

    private fun setupReachEndListener() {
        findViewById<RecyclerView>(R.id.rvMessageList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (recyclerView.canScrollVertically(-1)) {
                    mIsScrollingUp = true
                }
                // canScrollVertically(-1) being false means the top is reached, where a list
                // stacked from the end keeps its first items; the listener is told only once
                // scrolling is idle.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listener?.onReachEnd()
                }
            }
        })
    }

    private fun setupScrollToBottomButton() {
        val manager = findViewById<RecyclerView>(R.id.rvMessageList).layoutManager as LinearLayoutManager
        findViewById<RecyclerView>(R.id.rvMessageList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button shows once more than five items lie beyond the visible ones.
                if (manager.itemCount - manager.findLastVisibleItemPosition() > 5) {
                    // With 30 items and item 20 last visible, 30 - 20 = 10 > 5 shows the button;
                    // with item 25 last visible, the difference of 5 is not enough and the button
                    // hides.
                    if (!scrollToBottomButtonVisible) {
                        toggleScrollToBottomButtonVisibility(true)
                        scrollToBottomButtonVisible = true
                    }
                } else if (scrollToBottomButtonVisible) {
                    toggleScrollToBottomButtonVisibility(false)
                    scrollToBottomButtonVisible = false
                }
            }
        })
        findViewById<ImageButton>(R.id.ibScrollToBottom).setOnClickListener {
            // Scrolls smoothly toward the bottom of the list.
            findViewById<RecyclerView>(R.id.rvMessageList).smoothScrollToPosition(manager.itemCount)
        }
    }

    private fun toggleScrollToBottomButtonVisibility(visibility: Boolean) {
        // Both animations are loaded on every call, but only the one matching the new visibility
        // runs.
        val scaleUpAnimation = AnimationUtils.loadAnimation(context, R.anim.center_scale_up)
        val scaleDownAnimation = AnimationUtils.loadAnimation(context, R.anim.center_scale_down)
        findViewById<ImageButton>(R.id.ibScrollToBottom).startAnimation(if (visibility) scaleUpAnimation else scaleDownAnimation)
        // INVISIBLE keeps the button's space in the layout while it is hidden.
        findViewById<ImageButton>(R.id.ibScrollToBottom).visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    private fun setupRecyclerView() {
        // Items fill from the bottom, so a short list rests against the lower edge.
        layoutManager.stackFromEnd = true
        findViewById<RecyclerView>(R.id.rvMessageList).layoutManager = layoutManager
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        findViewById<RecyclerView>(R.id.rvMessageList).setHasFixedSize(true)
    }

    fun isScrollingUp(): Boolean {
        return mIsScrollingUp
    }

    /** Scrolls smoothly to the newest message, if there is one. */
    fun scrollToEnd() {
        // With no adapter the method returns early; with an empty one it does nothing, since the
        // last index is count - 1.
        val count = findViewById<RecyclerView>(R.id.rvMessageList).adapter?.itemCount ?: return
        if (count > 0) findViewById<RecyclerView>(R.id.rvMessageList).smoothScrollToPosition(count - 1)
    }

    fun scrollToPosition(position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_END lines the target item up with the bottom edge of the list instead of
                // the top.
                return LinearSmoothScroller.SNAP_TO_END
            }
        }
        smoothScroller.targetPosition = position
        val layoutManager = findViewById<RecyclerView>(R.id.rvMessageList).layoutManager as LinearLayoutManager
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * Implemented by the host to hear when the list has been scrolled to its top and stopped.
     */
    interface Listener {
        fun onReachEnd()
    }
}
