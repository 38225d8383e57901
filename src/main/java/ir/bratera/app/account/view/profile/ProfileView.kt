/*
 * A custom ConstraintLayout that inflates its own data-binding layout and shows a user's avatar,
 * name, follower counts, wallet credit and a loading indicator. Every constructor calls init, so
 * binding is set before any public method can run. The setters reach their views through safe
 * calls. Clicks on the credit row go to onIncreaseCreditButtonClick, which the owner must assign
 * first.
 */
package ir.bratera.app.account.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.FragmentAccountProfileViewBinding
import ir.bratera.app.uikit.loadAvatarLarge

class ProfileView : ConstraintLayout {

    private var binding: FragmentAccountProfileViewBinding? = null

    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException, so
     * it must be set before the credit row can be clicked.
     */
    lateinit var onIncreaseCreditButtonClick: () -> Unit

    private var view: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // attachToParent is true, so the inflated root is added as a child of this layout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_account_profile_view,
            this, true
        )
        view = binding?.root
    }

    fun setCredit(credit: Int) {
        binding?.accountWalletView?.fragmentAccountNameTxtCredit?.text =
            PriceUtils.getCorrectPriceString(credit)
    }

    fun setUser(profile: Profile) {
        binding?.fragmentAccountAvatar?.loadAvatarLarge(profile.avatarUrl)
        binding?.fragmentAccountNameTextview?.text = profile.name
        // follower is Int?, so a null count is shown as the text "null".
        binding?.fragmentAccountFollowerTextview?.text = profile.follower.toString()
        binding?.fragmentAccountFollowingTextview?.text = profile.following.toString()
        // The listener is set again on each setUser call. It reads the callback property at click
        // time, so a callback reassigned later still takes effect.
        binding?.accountWalletView?.lineCredit?.setOnClickListener {
            onIncreaseCreditButtonClick()
        }
    }

    /**
     * The loading view is shown when visible is true and gone otherwise.
     */
    fun showLoading(visible: Boolean) {
        if (visible) binding?.loadingView?.visible()
        else binding?.loadingView?.gone()
    }
}
