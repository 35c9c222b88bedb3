/*
 * Converts ActorModel navigation arguments to and from route strings, Bundles and SavedStateHandle
 * entries. One shared instance wraps a kotlinx serialization serializer. Bundle and saved-state
 * storage go through byte arrays, and routes go through the serializer's string form, with null
 * written as a fixed marker.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.telrivo.movie.library.domain.models.ActorModel
import com.ramcosta.composedestinations.generated.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * Single shared instance built from the ActorModel serializer.
 */
val actorModelNavType = ActorModelNavType(DefaultKtxSerializableNavTypeSerializer(ActorModel.serializer()))

/**
 * NavType for ActorModel.
 */
class ActorModelNavType(
    private val serializer: DefaultKtxSerializableNavTypeSerializer<ActorModel>
) : DestinationsNavType<ActorModel?>() {

    // A missing key yields null instead of an error.
    override fun get(bundle: Bundle, key: String) = bundle.getByteArray(key)?.fromByteArray()

    override fun put(bundle: Bundle, key: String, value: ActorModel?) {
        bundle.putByteArray(key, value?.toByteArray())
    }

    // Null arrives as the fixed marker string rather than serialized data, so it is checked before
    // the serializer runs.
    override fun parseValue(value: String): ActorModel? = if (value == "\u0002null\u0003") null
    else serializer.fromRouteString(value)

    // Non-null values are serialized, then encoded for route use; the null marker is emitted
    // already escaped.
    override fun serializeValue(value: ActorModel?): String = if (value == null) "%02null%03"
    else encodeForRoute(serializer.toRouteString(value))

    override fun get(savedStateHandle: SavedStateHandle, key: String): ActorModel? {
        return savedStateHandle.get<ByteArray>(key)?.fromByteArray()
    }

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: ActorModel?) {
        savedStateHandle[key] = value?.toByteArray()
    }

    // Both storage paths share these helpers, so Bundle and saved-state bytes use one format.
    private fun ByteArray.fromByteArray() = serializer.fromByteArray(this)
    private fun ActorModel.toByteArray() = serializer.toByteArray(this)
}
