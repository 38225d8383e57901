/*
 * Packs tags into a list of TagRow objects that starts with one empty row, and flattens the rows
 * back out in row order.
 */
package ir.bratera.app.announcements.uikit.tag

class TagRowManager {
    private val rowList: MutableList<TagRow> = mutableListOf(TagRow())

    fun add(spanRequired: Float,tag: Taggable){
        for (i in 0..rowList.size){
            // A rejected tag moves on to the next row. When the last row rejects it, a fresh row
            // is appended, which the inclusive 0..size range then reaches.
            if (!rowList[i].addTag(spanRequired,tag)){
                if (i == rowList.lastIndex){
                    rowList.add(TagRow())
                }
            }else{
                break
            }
        }
    }

    fun getSortedSpans():List<Int>{
        val spanList = mutableListOf<Int>()
        rowList.forEach { tagRow ->
            spanList.addAll(tagRow.spanList)
        }
        return spanList
    }

    fun getSortedTags():List<Taggable>{
        val tagList = mutableListOf<Taggable>()
        rowList.forEach { tagRow ->
            tagList.addAll(tagRow.tagList)
        }
        return tagList
    }
}
