/*
 * A serializable Gson model holding an image flag and a link, compared by value over both and
 * exposed again through two derived getters.
 */
package ir.bratera.app.groupbuy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GroupBuyUnBoardingExploreMeta(
    @SerializedName("isPng") val isPng: Boolean = false,
    @SerializedName("link") val link: String = ""
) : Serializable {
    /** The landing's names: the panel shows link as a still image when isPng, else as an animation. */
    val isVisible: Boolean get() = isPng
    /**
     * Both derived getters read the stored values on each call and hold no state of their own.
     */
    val text: String get() = link

    /**
     * Compares isPng first and then link, so both must match for two instances to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupBuyUnBoardingExploreMeta) return false
        if (isPng != other.isPng) return false
        return if (link != other.link) false else true
    }

    /**
     * Starts from 1 or 0 for isPng, so isPng true gives 31 + link.hashCode(), which agrees with
     * equals.
     */
    override fun hashCode(): Int {
        var result = if (isPng) 1 else 0
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupBuyUnBoardingExploreMeta(isPng=$isPng, link=$link)"
    }
}
