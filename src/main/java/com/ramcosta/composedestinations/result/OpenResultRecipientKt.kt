@file:JvmName("OpenResultRecipientKt")

package com.ramcosta.composedestinations.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <R> OpenResultRecipient<R>.onResult(
    onCanceled: () -> Unit = {},
    onValue: (R) -> Unit
) {
    // Keyed on both callbacks, so the handler is rebuilt only when one of them changes. Otherwise
    // the same instance reaches onNavResult.
    val resultHandler = remember(onCanceled, onValue) {
        { result: NavResult<R> ->
            when (result) {
                NavResult.Canceled -> onCanceled()
                is NavResult.Value -> onValue(result.value)
            }
        }
    }

    onNavResult(resultHandler)
}
