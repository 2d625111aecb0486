/*
 * Converts the permission set to and from its protobuf form, storing each string as UTF-8 bytes
 * and decoding them back. A null array gives an empty set, and duplicate entries collapse into
 * one.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class RemotePermissionsConverter : ProtobufConverter<RemotePermissions, RemotePermissionsProto> {

    override fun fromModel(model: RemotePermissions) = RemotePermissionsProto().apply {
        permissions = model.permissions.map { p -> p.toByteArray() }.toTypedArray()
    }

    override fun toModel(proto: RemotePermissionsProto) = RemotePermissions(
        proto.permissions?.map {
            String(it)
        }?.toSet() ?: setOf()
    )
}
