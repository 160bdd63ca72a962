// Stand-in for the AppMetrica SDK's io.appmetrica.analytics.coreapi.internal.data (not served here): only the members this project calls.
package io.appmetrica.analytics.coreapi.internal.data

interface ProtobufConverter<S, P> {
    fun fromModel(value: S): P
    fun toModel(value: P): S
}
