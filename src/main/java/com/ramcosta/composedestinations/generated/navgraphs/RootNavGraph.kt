package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute

/**
 * The host graph: it holds AppGraph alone and starts there.
 */
public object RootNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
  override val route: String = "root"

  override val startRoute: TypedRoute<Unit> = AppGraph

  override val defaultStartDirection: Direction = AppGraph

  override val destinations: List<TypedDestinationSpec<*>> get() = emptyList()

  override val nestedNavGraphs: List<TypedNavGraphSpec<*, *>> get() = listOf(AppGraph)

  override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

  override fun toString(): String = "RootNavGraph"
}
