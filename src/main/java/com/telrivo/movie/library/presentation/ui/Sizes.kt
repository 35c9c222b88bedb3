/*
 * Shared dp and sp constants, so screens use one set of spacing, icon and text sizes; each name
 * states its value, e.g. size20dp is 20.dp.
 */
package com.telrivo.movie.library.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val sizeEmpty = 0.dp
val size1dp = 1.dp
val size2dp = 2.dp
val size4dp = 4.dp
val size6dp = 6.dp
val size8dp = 8.dp
val size10dp = 10.dp
val size16dp = 16.dp
val size18dp = 18.dp
val size20dp = 20.dp
val size28dp = 28.dp
val size40dp = 40.dp
val size100dp = 100.dp
val size110dp = 110.dp
val size140dp = 140.dp
val size180dp = 180.dp

val size14sp = 14.sp
val size16sp = 16.sp
val size18sp = 18.sp
val size20sp = 20.sp
