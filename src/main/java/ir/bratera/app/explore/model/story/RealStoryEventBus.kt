/*
 * Holds a list of real story items: empty by default, or the exact list passed to the secondary
 * constructor, since the setter is private.
 */
package ir.bratera.app.explore.model.story

import ir.bratera.app.realstory.data.entity.RealStoryModel

class RealStoryEventBus() {

     var stories = arrayListOf<RealStoryModel.Item>()
         private set


    constructor(stories: ArrayList<RealStoryModel.Item>) : this() {
        this.stories = stories

    }



}
