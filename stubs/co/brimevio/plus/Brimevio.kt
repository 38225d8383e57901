// Stand-in for the renamed push SDK's entry point (co.brimevio.plus.Brimevio), which the tree lacks. There is
// no push server: registration completes at once, and the SDK's services are built locally from their constructors.
package co.brimevio.plus

import co.brimevio.plus.internal.BrimevioServiceApi

object Brimevio {

    private val instances = mutableMapOf<Class<*>, Any>()

    /**
     * The SDK's service of [serviceClass]: one instance per class, built on first request with its
     * constructor's dependencies, which are shared in the same way.
     */
    @JvmStatic
    fun <T : BrimevioServiceApi> getBrimevioService(serviceClass: Class<T>): T? = instance(serviceClass)

    @Synchronized
    private fun <T> instance(type: Class<T>): T = type.cast(instances[type] ?: run {
        val constructor = type.constructors.single()
        constructor.newInstance(*constructor.parameterTypes.map { instance(it) }.toTypedArray())
            .also { instances[type] = it }
    })

    /** Runs [listener] once registration is complete, which for this stand-in is at once. */
    @JvmStatic
    fun setRegistrationCompleteListener(listener: () -> Unit) {
        listener()
    }

    fun interface DataCallback {
        fun onComplete(data: String)
    }
}
