/*
 * Renders the lazy-list actor row at an index, showing that entry's value through ActorItem.
 */
package com.telrivo.movie.library.presentation.screens.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telrivo.movie.library.domain.models.ActorModel

class ActorsListItemContent(

    private val items: List<Map.Entry<String, String>>,

    private val onActorClick: (ActorModel) -> Unit) {

    @Composable

    operator fun invoke(

        scope: LazyItemScope,

        index: Int

    ) {

        val item = items.get(index)
        ActorItem(item.value, {
            // A click passes an ActorModel built from the entry's key and value.
            onActorClick.invoke(ActorModel(item.key, item.value))
        })

    }

}
