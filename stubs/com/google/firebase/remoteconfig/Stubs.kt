// Stand-in for Remote Config internals read under obfuscated names (h, c, d, b): hands on to the served FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

import org.json.JSONObject

/** The values of one source (b), if it holds any. */
class ConfigContainer(val b: JSONObject)

class ConfigCache(private val config: FirebaseRemoteConfig, private val source: Int) {
    fun c(): ConfigContainer? = config.all.filterValues { it.source == source }
        .takeIf { it.isNotEmpty() }?.let { values -> ConfigContainer(JSONObject(values.mapValues { it.value.asString() })) }
}

/** c the fetched and activated values, d the defaults. */
class ParameterHandler(config: FirebaseRemoteConfig) {
    val c = ConfigCache(config, FirebaseRemoteConfig.VALUE_SOURCE_REMOTE)
    val d = ConfigCache(config, FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT)
    fun b(container: ConfigContainer?, key: String) {}
}

val FirebaseRemoteConfig.h get() = ParameterHandler(this)
