package com.ramcosta.composedestinations.generated.navargs.ktxserializable

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Carries a @Serializable navigation argument as JSON: as text in routes, as bytes in bundles.
 */
class DefaultKtxSerializableNavTypeSerializer<T : Any>(
    private val serializer: KSerializer<T>
) : DestinationsNavTypeSerializer<T> {

    override fun toRouteString(value: T): String = Json.encodeToString(serializer, value)

    override fun fromRouteString(routeStr: String): T = Json.decodeFromString(serializer, routeStr)

    fun toByteArray(value: T): ByteArray = toRouteString(value).toByteArray()

    fun fromByteArray(bytes: ByteArray): T = fromRouteString(bytes.decodeToString())
}
