package ir.bratera.sdui.domain.enitity

/**
 * A key and its value as kept in the server-driven UI key-value table.
 */
data class KeyValueEntity(
    val keyData: String,
    val valueData: String,
)
