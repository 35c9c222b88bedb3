/*
 * Draws the TV app's side navigation drawer as a vertically centred, partly see-through column
 * with one button per DrawerItems entry. DrawerContent works out each entry's state from its
 * route: it is selected when the route equals the current destination, and it is visible unless it
 * is the app-updates or new-series entry and the matching flag is false. Each click calls navigate
 * with popUpToMain applied. NavigationItem tracks its own focus to paint a faint highlight, tints
 * its icon and title with the primary colour when selected, and shows the title only while the
 * drawer is Open.
 */
package com.telrivo.movie.library.presentation.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.presentation.navigation.Screens
import com.telrivo.movie.library.presentation.navigation.popUpToMain
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.size4dp

/**
 * Sets the drawer background to 70% opacity, so whatever lies behind the drawer stays partly
 * visible.
 */
private const val CONTENT_ALPHA = 0.7f
/**
 * Each title takes 13% of the largest width its parent allows.
 */
private const val DRAWER_WIDTH_FRACTION = 0.13f

@Composable
fun DrawerContent(
    drawerState: DrawerState,
    currentDestination: String?,
    navController: NavHostController,
    isAppUpdatesAvailable: Boolean,
    isNewSeriesAvailable: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background.copy(alpha = CONTENT_ALPHA))
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Entries are drawn in the order of DrawerItems.entries.
        DrawerItems.entries.forEach { item ->
            NavigationItem(
                state = drawerState,
                icon = ImageVector.vectorResource(id = item.icon),
                titleResId = item.titleResId,
                selected = item.route == currentDestination,
                isVisible = when (item.route) {
                    // The app-updates and new-series entries appear only when their flags are
                    // true; every other route is always shown.
                    Screens.AppUpdatesScreen.route -> isAppUpdatesAvailable
                    Screens.NewSeriesScreen.route -> isNewSeriesAvailable
                    else -> true
                },
                onItemClick = {
                    navController.navigate(item.route) {
                        // This runs inside the navigation options builder, so every drawer click
                        // applies popUpToMain to the navigation.
                        popUpToMain()
                    }
                },
            )
        }
    }
}

@Composable
private fun NavigationItem(
    state: DrawerState,
    icon: ImageVector,
    titleResId: Int,
    selected: Boolean,
    isVisible: Boolean,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each item remembers its own highlight colour, which starts transparent until the button
    // gains focus.
    var buttonBackgroundColor by remember { mutableStateOf(Color.Transparent) }
    // A hidden item emits no composable at all, so it takes up no space and cannot receive focus.
    when (isVisible) {
        true -> {
            Button(
                onClick = onItemClick,
                modifier = modifier
                    .padding(vertical = size4dp)
                    .background(buttonBackgroundColor)
                    .onFocusChanged { focusState ->
                        buttonBackgroundColor = if (focusState.isFocused) {
                            // Both container colours are transparent, so this 10% white background
                            // is the only visual sign of focus.
                            Color.White.copy(alpha = .1f)
                        } else {
                            Color.Transparent
                        }
                    },
                shape = ButtonDefaults.shape(shape = RectangleShape),
                colors = ButtonDefaults.colors(
                    containerColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                )
            ) {
                // The icon and title share one tint, primary when selected and onBackground
                // otherwise.
                val color = when (selected) {
                    true -> MaterialTheme.colorScheme.primary
                    false -> MaterialTheme.colorScheme.onBackground
                }
                // contentDescription is null, so accessibility services get no label from the icon
                // itself.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(end = size4dp),
                    tint = color
                )

                // The title is only shown while the drawer is expanded
                AnimatedVisibility(visible = state.currentValue == DrawerValue.Open) {
                    Text(
                        text = stringResource(id = titleResId),
                        modifier = Modifier.fillMaxWidth(DRAWER_WIDTH_FRACTION),
                        color = color,
                        fontSize = size18sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }

        false -> {}
    }
}
