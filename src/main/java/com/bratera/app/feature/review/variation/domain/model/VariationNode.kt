/*
 * Builds a tree of variation choices in which each node keys its children by the title of their
 * variation value.
 */
package com.bratera.app.feature.review.variation.domain.model

data class VariationNode(
    val nodeData: VariationNodeData?
) {
    /**
     * Insertion-ordered, so children iterate in the order they were added; not part of the data
     * class equality.
     */
    val children = LinkedHashMap<String, VariationNode>()
    var parent:VariationNode?=null
        private set
    /**
     * Throws if the child's data or value title is null; a repeated title replaces the earlier
     * child.
     */
    fun addChild(child: VariationNode){
        val title = child.nodeData!!.variationValue.title!!
        children[title] = child
        child.parent =this
    }
    fun getChild(value:String):VariationNode?{
        return children[value]
    }

    fun hasChild(value:String):Boolean{
        return children.containsKey(value)
    }
}
