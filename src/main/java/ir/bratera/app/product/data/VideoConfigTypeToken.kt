/*
 * Gson type token carrying the VideoConfig type for deserialization.
 */
package ir.bratera.app.product.data

import com.google.gson.reflect.TypeToken
import ir.bratera.app.remotconfig.model.items.VideoConfig

class VideoConfigTypeToken :
    TypeToken<VideoConfig>()
