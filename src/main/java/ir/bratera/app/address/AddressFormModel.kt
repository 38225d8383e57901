/*
 * Holds one address form's contact, location and selection state, with a factory for a blank
 * starting form.
 */
package ir.bratera.app.address

data class AddressFormModel(
    val id: Int,
    val name: String,
    val mobile: String,
    val address: String,
    val postalCode: String,
    val cityId: Int,
    val cityName: String,
    val provinceId: Int,
    val provinceName: String,
    val selected: Boolean
) {
    companion object {
        /**
         * Builds the starting value: every id is zero, every text field is empty, and selected is
         * false.
         */
        fun empty() = AddressFormModel(
            id = 0,
            name = "",
            mobile = "",
            address = "",
            postalCode = "",
            cityId = 0,
            cityName = "",
            provinceId = 0,
            provinceName = "",
            selected = false
        )
    }
}
