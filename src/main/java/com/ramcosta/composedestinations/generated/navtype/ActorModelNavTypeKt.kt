@file:JvmName("ActorModelNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.telrivo.movie.library.domain.models.ActorModel
import com.ramcosta.composedestinations.generated.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer

/**
 * One shared instance, built from ActorModel's kotlinx.serialization serializer.
 */
val actorModelNavType = ActorModelNavType(DefaultKtxSerializableNavTypeSerializer(ActorModel.serializer()))
