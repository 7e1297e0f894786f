package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

/**
 * Converts between a_2 and f_2 in both directions. Each element of a_2's a() becomes a byte array
 * in f_2's a, and each byte array is turned back into a String.
 */
class c_2 : ProtobufConverter<a_2, f_2> {

    override fun fromModel(value: a_2): f_2 {
        return f_2().apply {
            a = value.a()
                .map { it.toByteArray() }
                .toTypedArray()
        }
    }

    override fun toModel(proto: f_2): a_2 {
        val permissions = proto.a
        // A null array becomes an empty set. toSet drops duplicate strings.
        val convertedPermissions = if (permissions != null) {
            permissions
                .map { String(it) }
                .toSet()
        } else {
            emptySet()
        }
        return a_2(convertedPermissions)
    }
}
