package ir.bratera.app.product.feature.review.model

import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertTrue
import org.junit.Test

/** A review is Serializable for bundles and intents; one that carries photos and its variant serializes with them. */
class ProductReviewModelTest {
    @Test
    fun aReviewWithPhotosAndAVariantSerializes() {
        val review = ProductReviewModel(
            id = "7",
            attachments = Attachments(listOf(Attachments.Photo("xs.jpg", "l.jpg", "m.jpg", "s.jpg"))),
            variation = listOf(Variant(id = 3, properties = listOf(VariationProperty(Property(1, "Colour", Type.COLOR), Value(2, "Blue")))))
        )
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(review) }
        assertTrue(bytes.size() > 0)
    }
}
