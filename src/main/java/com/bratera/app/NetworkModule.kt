package com.bratera.app

/**
 * Holds the client information that the network layer sends with each request; App sets it at start.
 */
object NetworkModule {
    private lateinit var moduleConfig: NetworkModuleConfig

    fun init(config: NetworkModuleConfig) {
        moduleConfig = config
    }

    fun getModuleConfig(): NetworkModuleConfig = moduleConfig
}
