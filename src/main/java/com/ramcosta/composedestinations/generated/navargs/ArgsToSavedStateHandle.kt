package com.ramcosta.composedestinations.generated.navargs

import androidx.lifecycle.SavedStateHandle
import com.telrivo.movie.library.presentation.screens.detail.DetailScreenNavArgs
import com.telrivo.movie.library.presentation.screens.films_with_actors.FilmsWithActorsNavArgs
import com.ramcosta.composedestinations.generated.navtype.actorModelNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

/**
 * Extension function that takes [DetailScreenNavArgs] and returns them as a [SavedStateHandle].
 */
internal fun DetailScreenNavArgs.toSavedStateHandle(
  handle: SavedStateHandle = SavedStateHandle(),
): SavedStateHandle = handle.apply {
  // The key "movieUrl" must match the argument name the detail destination reads back; renaming
  // either side leaves the value unrestored.
  stringNavType.put(this, "movieUrl", this@toSavedStateHandle.movieUrl)
}

/**
 * Extension function that takes [FilmsWithActorsNavArgs] and returns them as a [SavedStateHandle].
 */
internal fun FilmsWithActorsNavArgs.toSavedStateHandle(
  handle: SavedStateHandle = SavedStateHandle(),
): SavedStateHandle = handle.apply {
  // The actor model is written through its own nav type, since it is not a primitive, under the
  // key "actorModel".
  actorModelNavType.put(this, "actorModel", this@toSavedStateHandle.actorModel)
}
