package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

/**
 * Converts the set of permission names to its protobuf form (UTF-8 byte arrays) and back.
 */
class c_2 : ProtobufConverter<a_2, f_2> {

    override fun fromModel(value: a_2): f_2 =
        f_2().apply {
            a = value.a.map { it.toByteArray(Charsets.UTF_8) }.toTypedArray()
        }

    /**
     * A null array yields an empty set, and duplicate names collapse into one entry.
     */
    override fun toModel(value: f_2): a_2 =
        a_2(value.a?.map { String(it, Charsets.UTF_8) }?.toSet() ?: emptySet())
}
