/*
 * No-argument callback that flips the wrapped filter tags between Selected and UnSelected each
 * time it runs.
 */
package com.bratera.app.uikit.preview

import com.bratera.app.uikit.component.core.tag.filter.BSFilterTagType
import com.bratera.app.uikit.component.core.tag.filter.BSFilterTags

internal class SecondFilterTagsToggle(private val tags:BSFilterTags):(()->Unit){
    override fun invoke() {
        // Any type other than Selected, not just UnSelected, becomes Selected.
        tags.type =if (tags.type==BSFilterTagType.Selected) BSFilterTagType.UnSelected  else BSFilterTagType.Selected
    }
}
