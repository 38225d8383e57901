package com.bratera.app.feature_story.create.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.HashtagNewModeView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.LinkNewModeView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.ProductNewModeView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

@Composable
private fun CreateStoryFixedHashtagView(
    modifier: Modifier = Modifier,
    hashtag: String,
    onRemove: (String) -> Unit
) {
    // The view is built once in factory, while update runs again on recomposition, so setHashtag
    // may be called many times on the same view. The middle callback is empty here; only removal
    // is forwarded.
    AndroidView(
        modifier = modifier,
        factory = { context -> HashtagNewModeView(context) },
        update = { view ->
            // Only the hashtag text is set; id and the remaining field keep their defaults.
            view.setHashtag(RealStoryUiModel.Story.HashtagEntity(title = hashtag), { }, onRemove)
        }
    )
}

@Composable
private fun CreateStoryFixedLinkView(
    modifier: Modifier = Modifier,
    link: AddLinkUiModel,
    onRemove: () -> Unit
) {
    // LinkEntity takes title and url by position, so swapping that order would put the url in the
    // title slot.
    AndroidView(
        modifier = modifier,
        factory = { context -> LinkNewModeView(context) },
        update = { view ->
            view.setLink(RealStoryUiModel.Story.LinkEntity(link.title, link.url), { }, onRemove)
        }
    )
}

@Composable
private fun CreateStoryFixedProductView(
    modifier: Modifier = Modifier,
    product: VendorProductsUiModel.ProductEntity,
    onRemove: (Long) -> Unit
) {
    // The list product's id is mapped to productId; the other fields are copied by name.
    AndroidView(
        modifier = modifier,
        factory = { context -> ProductNewModeView(context) },
        update = { view ->
            view.setProduct(
                product = RealStoryUiModel.Story.ProductEntity(
                    productId = product.id,
                    title = product.title,
                    imageUrl = product.imageUrl,
                    price = product.price
                ),
                callback = { },
                onRemove = onRemove
            )
        }
    )
}
