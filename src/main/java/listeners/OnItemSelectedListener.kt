package listeners

/**
 * Hears which item of a list or dialog was chosen.
 */
fun interface OnItemSelectedListener {
    fun onItemSelected(position: Int)
}
