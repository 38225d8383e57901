/*
 * Keeps only the provinces whose isChecked flag is set.
 */
package ir.bratera.app.settingprofile

import ir.bratera.app.settingprofile.model.Province

class CityMapper {

    companion object {
        /**
         * Builds a new list in input order; an empty input, or one with nothing checked, gives an
         * empty list.
         */
        fun map(list: List<Province>): List<Province>{
            val provinceList = ArrayList<Province>()
            list.forEach {
                if (it.isChecked)
                    provinceList.add(it)
            }
            return provinceList
        }
    }

}
