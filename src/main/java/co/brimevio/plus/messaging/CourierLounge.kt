package co.brimevio.plus.messaging

import co.brimevio.plus.AppManifest
import co.brimevio.plus.internal.BrimevioConfig
import javax.inject.Inject

/*
* CourierLounge is where Couriers stay
* */
class CourierLounge @Inject constructor(
        private val brimevioConfig: BrimevioConfig,
        private val appManifest: AppManifest
) {
    /**
     * This property specifies the push service that user preferred to use.
     * A non-blank value stored in the config takes precedence over the
     * one given in the app manifest.
     */
    var preferredCourier: String
        get()  {
            val preference = appManifest.preferredCourier
            val configPreference = brimevioConfig.getString(CONF_PREFERRED_COURIER, "")
            // A blank config value falls back to the manifest, so clearing the config restores the
            // manifest choice.
            return if (configPreference.isNotBlank()) configPreference else preference
        }
        set(value) {
            // Ids other than "fcm" and "hms" are dropped without notice, so the config never
            // stores an unknown id.
            if (value in availableServices)
                brimevioConfig.updateConfig(CONF_PREFERRED_COURIER, value)
        }

    companion object {
        private const val CONF_PREFERRED_COURIER = "preferred_courier"
    }

    private val availableServices = listOf("fcm", "hms")
    private val outboundCourierMap: MutableMap<String, OutboundCourier> = mutableMapOf()
    private val inboundCourierMap: MutableMap<String, InboundCourier> = mutableMapOf()
    private val geoProviderMap: MutableMap<String, GeoProvider> = mutableMapOf()
    private val couriersMap: MutableMap<String, Courier> = mutableMapOf()

    /**
     * Returns the courier which should be used to send a message
     * according to preferred courier setting and availability
     * of couriers
     */
    val sendCourier: OutboundCourier?
        get() {
            // Never picks a separate outbound courier. If the receive courier cannot send, the
            // result is null.
            return if (receiveCourier is OutboundCourier) receiveCourier as OutboundCourier else null
        }

    /**
     * Returns the courier which should be used to receive a message
     * according to preferred courier setting and availability
     * of couriers
     */
    val receiveCourier: InboundCourier?
        get() {
            // UNAVAILABLE couriers are never chosen. mutableMapOf keeps insertion order, so
            // "first" is the earliest registered.
            val availableInboundCouriers = inboundCouriers.filter { it.registrationState != RegistrationState.UNAVAILABLE }
            return when {
                availableInboundCouriers.isEmpty() -> null
                // A single available courier is returned even when it differs from the preferred
                // one.
                availableInboundCouriers.size == 1 -> availableInboundCouriers.first()
                // The preference matters only when two or more couriers are available.
                availableInboundCouriers.map { it.courierId }.contains(preferredCourier) ->
                    inboundCourierMap[preferredCourier] ?: throw NoAvailableCourierException()
                else -> availableInboundCouriers.first()
            }
        }

    /**
     * Returns a list of currently registered couriers.
     *
     * @return registered couriers as List
     */
    val couriers: List<Courier>
        get() = couriersMap.values.toList()

    /**
     * Returns a list of currently registered geo providers.
     *
     * @return registered providers as List
     */
    val geoProviders: List<GeoProvider>
        get() = geoProviderMap.values.toList()

    val inboundCouriers: List<InboundCourier>
        get() = inboundCourierMap.values.toList()

    val outboundCouriers: List<OutboundCourier>
        get() = outboundCourierMap.values.toList()

    /**
     * Maps are keyed by id. Registering another courier with the same id replaces the earlier one.
     */
    fun registerCourier(courier: Courier) {
        couriersMap[courier.courierId] = courier
    }

    fun registerGeoProvider(geoProvider: GeoProvider) {
        geoProviderMap[geoProvider.providerId] = geoProvider
    }

    fun registerInboundCourier(inboundCourier: InboundCourier) {
        inboundCourierMap[inboundCourier.courierId] = inboundCourier
    }

    fun registerOutboundCourier(outboundCourier: OutboundCourier) {
        outboundCourierMap[outboundCourier.courierId] = outboundCourier
    }
}
