/*
 * Serializable actor id and name pair, so kotlinx.serialization can encode and decode it.
 */
package com.telrivo.movie.library.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class ActorModel(
    val actorId: String,
    val actorName: String
)
