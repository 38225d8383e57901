/*
 * Top-level constants for the GrowthBook client key, features endpoint and features file name.
 */
package com.bratera.app.tracker.tools

const val KEY = "YOUR_GROWTHBOOK_CLIENT_KEY"
const val URL = "https://feature-flag.marketplace.example/api_v2.0/api/features/"
const val FEATURESFILENAME = "gbFeatures.txt"
