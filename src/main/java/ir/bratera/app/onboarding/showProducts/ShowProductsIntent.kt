package ir.bratera.app.onboarding.showProducts

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.onboarding.data.remote.dto.TagModel

/** What the onboarding products screen asks of its view model. */
sealed class ShowProductsIntent : UiIntent {
    class SetFavoriteTags(val items: List<TagModel>) : ShowProductsIntent() {
        val tags: List<TagModel>
            get() = items
    }

    class LoadProductsByTag(val tagId: Int) : ShowProductsIntent()
}
