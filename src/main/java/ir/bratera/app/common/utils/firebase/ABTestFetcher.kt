/*
 * Reads a remote config value and turns it into an ABTest for a listener. The setters are chained
 * to configure the key to read, the user property name and the three variant strings, and each
 * returns the same fetcher. fetch then fetches remote config, activates it, reads the string at
 * variantKey and stores it as an analytics user property named experimentName. Finally it compares
 * that string with the variant names and passes the matching ABTest to the listener. The listener
 * must be set before fetch's callbacks run.
 */
package ir.bratera.app.common.utils.firebase

import android.content.Context
import androidx.annotation.NonNull
import androidx.annotation.Size

class ABTestFetcher(var context: Context) {

    private var experimentName: String = "experimentName"
    private var variantKey: String = "variantKey"
    private var variantDefault: String = "variantDefault"
    private var variantA: String = "variantA"
    private var variantB: String = "variantB"
    private var variantReceivingListener: VariantReceivingListener? = null

    fun setExperimentName(@NonNull @Size(max = 24, min = 1) experimentName: String): ABTestFetcher {
        this.experimentName = experimentName
        return this
    }

    fun setVariantA(variantA: String): ABTestFetcher {
        this.variantA = variantA
        return this
    }

    fun setVariantB(variantB: String): ABTestFetcher {
        this.variantB = variantB
        return this
    }

    fun setVariantDefault(variantDefault: String): ABTestFetcher {
        this.variantDefault = variantDefault
        return this
    }

    fun setVariantKey(@NonNull variantKey: String): ABTestFetcher {
        this.variantKey = variantKey
        return this
    }

    fun setVariantReceivingListener(variantReceivingListener: VariantReceivingListener): ABTestFetcher {
        this.variantReceivingListener = variantReceivingListener
        return this
    }

    fun fetch() {
        // The fetch uses FirebaseUtils.cacheExpiration_default as its cache age. If the fetch
        // fails, nothing is recorded and the listener is not called.
        FirebaseUtils.getInstance(context).firebaseRemoteConfig.fetch(FirebaseUtils.cacheExpiration_default).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The value is read inside activate's completion callback, so the freshly fetched
                // values are the ones read. This callback runs whether or not activation succeeds.
                FirebaseUtils.getInstance(context).firebaseRemoteConfig.activate().addOnCompleteListener {
                val serviceVariant = FirebaseUtils.getInstance(context).firebaseRemoteConfig.getString(variantKey)
                FirebaseUtils.getInstance(context).firebaseAnalytics.setUserProperty(experimentName, serviceVariant)
                // Checks run in order, so if variantA equals variantDefault, DEFAULT wins. Any
                // unmatched value yields DEFAULT. For example, with the default names, "variantB"
                // maps to B.
                var abTest = when {
                    serviceVariant == variantDefault -> ABTest.DEFAULT

                    serviceVariant == variantA -> ABTest.A

                    serviceVariant == variantB -> ABTest.B

                    else -> ABTest.DEFAULT
                }
                // If no listener was set, the !! throws a NullPointerException here.
                variantReceivingListener!!.onReceived(abTest)
                }
            }
        }
    }

    interface VariantReceivingListener {
        fun onReceived(abTest: ABTest)
    }
}
