/*
 * Binds a daily-offer section: a title, a horizontal product list through ProductAdapter, a
 * see-all link and an hours-minutes-seconds countdown to the offer's expiry. bind sets up the list
 * and the link, then calls showExpireTimer. That method parses the expiry string and either starts
 * a CountDownTimer that rewrites the three time views every second or hides all five timer views.
 * The holder keeps one timer in realDiscountTimer and cancels it before starting another, so a
 * recycled row never has two timers writing to the same views.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.daily_offer

import android.annotation.SuppressLint
import android.os.CountDownTimer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bratera.app.feature.discovery.databinding.HomeProductsItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@StabilityInferred(parameters = 0)
class HomeDailyOffViewHolder(val binding : HomeProductsItemBinding,private val listener : MixedDiscoveryListener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is the only reference to the running countdown, kept so that rebinding can stop the
     * timer left from the previous section.
     */
    private var realDiscountTimer: CountDownTimer? = null
    fun bind(item : MixedDiscoveryUiModel.Item.HomeDailyOfferProducts){

        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                true
        }

        binding.titleTextView.text = item.title

        val productAdapter = ProductAdapter(listener).apply {
            addItems(item.items)
        }

        binding.recyclerview.horizontalLinearLayoutManager(itemView.context)
        binding.recyclerview.adapter = productAdapter

        // The timer is cancelled before the empty check, so a recycled row whose new section has
        // no products stops counting down for its old one.
        realDiscountTimer?.cancel()
        if (item.items.isNotEmpty()) {
            showExpireTimer(item.expireTime)
        }

        binding.allTextView.isVisible = item.moreLink.isNotEmpty()

        binding.allTextView.setOnClickListener {
            listener.onHomeDailyOfAllProductClick(item.moreLink)
        }


    }

    @SuppressLint("SimpleDateFormat")
    fun showExpireTimer(expireTime: String) {

        val now = Date().time
        // The pattern carries no zone, so the parsed instant is read in the device's default time
        // zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // A null or unparseable result becomes 0, which leads to the branch that hides all timer views.
        val expiresAt = try {
            sdf.parse(expireTime)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }

        if (expiresAt > 0) {

            binding.hourTextView.visible()
            binding.colonHourTextView.visible()
            binding.minTextView.visible()
            binding.colonminTextView.visible()
            binding.secTextView.visible()

            realDiscountTimer?.cancel()
            realDiscountTimer = object : CountDownTimer(expiresAt - now, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val time = millisUntilFinished
                    if (time > 0) {
                        // Hours are taken modulo 24. For 3,725,000 ms left this gives 1 hour, 2
                        // minutes (62 % 60) and 5 seconds (3725 % 60), shown as 01:02:05.
                        val hr: Int = (time / (1000 * 60 * 60) % 24).toInt()
                        val mn: Int = (time / (1000 * 60) % 60).toInt()
                        val sec: Int = (time / 1000 % 60).toInt()

                        binding.hourTextView.text = String.format("%02d", hr)
                        binding.minTextView.text = String.format("%02d", mn)
                        binding.secTextView.text = String.format("%02d", sec)
                    }
                }

                // Nothing runs on finish, so the views keep the last values written by onTick.
                override fun onFinish() {

                }
            }.start()
        }
        else{
            binding.hourTextView.gone()
            binding.colonHourTextView.gone()
            binding.minTextView.gone()
            binding.colonminTextView.gone()
            binding.secTextView.gone()
        }

    }

}
