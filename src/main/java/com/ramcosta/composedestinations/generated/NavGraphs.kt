/*
 * Gives one entry point to the root and app navigation graph singletons, returned as they are.
 */
package com.ramcosta.composedestinations.generated

import com.ramcosta.composedestinations.generated.navgraphs.AppGraph
import com.ramcosta.composedestinations.generated.navgraphs.RootNavGraph

public object NavGraphs {

    public val root: RootNavGraph = RootNavGraph

    public val appNavGraph: AppGraph = AppGraph
}
