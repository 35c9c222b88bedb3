package com.telrivo.movie.library.presentation.screens.films_with_actors

import com.telrivo.movie.library.domain.models.ActorModel

/**
 * Navigation argument of the films-with-an-actor screen: the actor whose films are listed.
 */
data class FilmsWithActorsNavArgs(val actorModel: ActorModel)
