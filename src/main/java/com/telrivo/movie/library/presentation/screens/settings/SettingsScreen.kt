/*
 * Composes the settings screen from SettingsViewModel's flows, collected with the lifecycle.
 * Whether the QR code and authorization dialogs are open is kept in remembered local state, while
 * the site URL dialog's flag lives in the view model. The three dialogs are drawn after the
 * LazyColumn and appear only while their flag is true. Two effects run after composition: one
 * closes the authorization dialog after a successful login, the other moves focus to the first
 * row.
 */
package com.telrivo.movie.library.presentation.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.telrivo.movie.library.BuildConfig
import com.telrivo.movie.library.R
import com.telrivo.movie.library.presentation.ui.size10dp
import com.telrivo.movie.library.presentation.ui.size14sp
import com.telrivo.movie.library.presentation.ui.size18sp
import com.telrivo.movie.library.presentation.ui.size28dp
import com.telrivo.movie.library.presentation.ui.size40dp
import com.telrivo.movie.library.presentation.ui.view.AuthorizationDialog
import com.telrivo.movie.library.presentation.ui.view.ChangingSiteUrlDialog
import com.telrivo.movie.library.presentation.ui.view.QrCodeDialog

/**
 * The settings rows, the QR code entry and the app version; the site URL, QR code and
 * authorization dialogs above them. Focus starts on the video category.
 */
@Composable
fun SettingsScreen(model: SettingsViewModel = hiltViewModel()) {
    // These five are kept as State objects rather than unwrapped with by, and are handed to the
    // item classes below as they are.
    val userInfo = model.userInfo.collectAsStateWithLifecycle()
    val isUserAuthorized = model.isUserAuthorized.collectAsStateWithLifecycle()
    val primaryColor = model.primaryColor.collectAsStateWithLifecycle()
    val videoCategory = model.videoCategory.collectAsStateWithLifecycle()
    val videoQuality = model.videoQuality.collectAsStateWithLifecycle()
    val siteUrl by model.siteUrl.collectAsStateWithLifecycle()
    val isSiteUrlDialogShown by model.isSiteUrlDialogShown.collectAsStateWithLifecycle()
    val screenState by model.settingsScreenState.collectAsStateWithLifecycle()
    // LoginMenuItem receives this flag; it is cleared either by the dialog's dismiss callback or
    // by the login effect below.
    val showAuthorizationDialog = remember { mutableStateOf(false) }
    val qrCodeDialogState = remember(calculation = QrCodeDialogStateInitializer)
    val isQrCodeTextFocused = remember(calculation = IsQrCodeTextFocusedInitializer)
    // VideoCategoryItem receives this requester; the effect at the end asks it for focus once.
    val focusRequester = remember { FocusRequester() }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = size40dp),
        contentPadding = PaddingValues(vertical = size28dp)
    ) {
        // The item classes are invoked here, not passed as item content: the Compose compiler
        // gives a class implementing a composable function type no erased invoke to call.
        item { VideoCategoryItem(model, focusRequester, videoCategory)(this) }
        item { VideoQualityItem(model, videoQuality)(this) }
        item { PrimaryColorItem(model, primaryColor)(this) }
        item { SiteUrlItem(model)(this) }
        item { LoginMenuItem(userInfo, isUserAuthorized, model, showAuthorizationDialog)(this) }
        // The QR entry and the version line share one lazy item, so they scroll together.
        item {
            // The text is drawn in the primary colour while it has focus, because it has no other
            // focus highlight; clicking it opens the QR dialog.
            Text(
                text = stringResource(R.string.telegram_qr_code_title),
                modifier = Modifier
                    .padding(vertical = size10dp)
                    .onFocusChanged { isQrCodeTextFocused.value = it.isFocused }
                    .clickable { qrCodeDialogState.value = true },
                color = if (isQrCodeTextFocused.value) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.onBackground,
                fontSize = size18sp,
                fontWeight = FontWeight.W700
            )
            Text(
                text = stringResource(R.string.app_version_title, BuildConfig.VERSION_NAME),
                fontSize = size14sp
            )
        }
    }

    // The site URL dialog's flag and the address come from the view model, and both its buttons
    // call back into it, so the dialog is closed by the view model, not by this screen.
    ChangingSiteUrlDialog(
        isShow = isSiteUrlDialogShown,
        siteUrl = siteUrl,
        onButtonDismiss = model::onSiteUrlDialogDismissed,
        onButtonConfirm = model::onSiteUrlConfirmed
    )
    QrCodeDialog(isShow = qrCodeDialogState.value, onDialogDismiss = { qrCodeDialogState.value = false })
    // While screenState.loginLoadingState is true, the dialog is told that a login is in progress;
    // model::login receives what was typed.
    AuthorizationDialog(
        isShow = showAuthorizationDialog.value,
        isLoading = screenState.loginLoadingState,
        onDismiss = { showAuthorizationDialog.value = false },
        onButtonLoginClicked = model::login
    )

    // The dialog closes once the site accepts the login.
    LaunchedEffect(screenState.isLoginSuccess) {
        // Keyed on the flag, the effect runs again whenever it changes; when it falls back to
        // false, nothing is done, and an open dialog stays open.
        if (screenState.isLoginSuccess) showAuthorizationDialog.value = false
    }
    // requestFocus throws when the requester is not attached to a focusable node; runCatching
    // keeps that from crashing the screen, and focus then stays where it was.
    LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
}
