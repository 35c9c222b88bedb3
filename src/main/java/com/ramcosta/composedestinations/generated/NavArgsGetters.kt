/*
 * Reads a destination's typed navigation arguments from either a SavedStateHandle or a
 * NavBackStackEntry. The reified extensions capture the requested class, the internal overloads
 * look up the destination spec for that class and let it parse the arguments, and the result is
 * cast back to the caller's type.
 */
package com.ramcosta.composedestinations.generated

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.telrivo.movie.library.presentation.screens.detail.DetailScreenNavArgs
import com.telrivo.movie.library.presentation.screens.films_with_actors.FilmsWithActorsNavArgs
import com.ramcosta.composedestinations.generated.destinations.DetailVideoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FilmsWithActorsScreenDestination
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

public inline fun <reified T : Any> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)

public inline fun <reified T : Any> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

@PublishedApi
internal fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T =
    destinationWithArgsType(argsClass).argsFrom(argsContainer) as T

@PublishedApi
internal fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T =
    destinationWithArgsType(argsClass).argsFrom(argsContainer) as T

/**
 * Only DetailScreenNavArgs and FilmsWithActorsNavArgs are mapped. Any other class makes error()
 * throw IllegalStateException, so each new arguments class needs its own branch here.
 */
private fun <T : Any> destinationWithArgsType(argsClass: Class<T>): TypedDestinationSpec<*> =
    when (argsClass) {
        DetailScreenNavArgs::class.java -> DetailVideoScreenDestination
        FilmsWithActorsNavArgs::class.java -> FilmsWithActorsScreenDestination
        else -> error("Class $argsClass is not a destination arguments class known by this module!")
    }
