package beans

/**
 * The outcome of a GraphQL call as the older screens read it: the messages of its errors, none
 * when it succeeded.
 */
class GraphQLQueryBean(private val errors: List<String> = emptyList()) {
    fun hasErrors(): Boolean = errors.isNotEmpty()
    fun getErrors(): List<String> = errors
}
