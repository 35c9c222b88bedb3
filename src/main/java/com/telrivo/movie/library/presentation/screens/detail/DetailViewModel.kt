/*
 * Drives the video detail screen: it loads the page details at creation and tracks whether the
 * video is a favourite. It then leads the user from the watch button through a translation dialog,
 * and for a series a season dialog, to an external player. videoInfo and translatorId, filled by
 * the watch and translation steps, carry the choice forward. The translation handler does nothing
 * until a translations load has succeeded, and the episode handler needs both steps. Every
 * playback ends in play, which picks an address by the saved quality and then writes the records.
 */
package com.telrivo.movie.library.presentation.screens.detail

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.navArgs
import com.telrivo.movie.library.R
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.models.VideoQuality
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.domain.models.FavouritesModel
import com.telrivo.movie.library.domain.models.SerialModel
import com.telrivo.movie.library.domain.models.StreamModel
import com.telrivo.movie.library.domain.models.VideoHistoryModel
import com.telrivo.movie.library.domain.models.VideoInfoModel
import com.telrivo.movie.library.domain.models.WatchedVideoModel
import com.telrivo.movie.library.domain.usecases.auth.SendWatchedVideoUseCase
import com.telrivo.movie.library.domain.usecases.favourites.AddToFavouritesUseCase
import com.telrivo.movie.library.domain.usecases.favourites.DeleteFromFavouritesUseCase
import com.telrivo.movie.library.domain.usecases.favourites.GetFavoriteByIdUseCase
import com.telrivo.movie.library.domain.usecases.local_history.GetVideoHistoryByIdUseCase
import com.telrivo.movie.library.domain.usecases.local_history.UpdateVideoHistoryUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetDetailVideoByUrlUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetSeasonsByTranslatorIdUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetStreamsBySeasonIdUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetStreamsByTranslatorIdUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetTranslationsByUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** "[720p]address" of a stream list: the quality, then its address. */
private val STREAM_REGEX = Regex("""\[([^]]+)]\s*(\S+)""")

/**
 * The address to play from a stream list: the preferred quality, else the nearest lower one the
 * list has, else the quality the site plays by default; null when the list has none of them.
 */
internal fun selectStreamUrl(stream: StreamModel, preferred: VideoQuality): String? {
    // Each comma-separated part gives one label-to-address pair, a part the pattern misses is
    // dropped, and a later duplicate label replaces an earlier one; "[360p]a,[720p]b" gives
    // {"360p" to "a", "720p" to "b"}, while an empty url gives an empty map and so a null result.
    val urls = stream.url.split(",").mapNotNull { STREAM_REGEX.find(it) }
        .associate { it.groupValues[1] to it.groupValues[2] }
    // Keeps the entries declared up to and including preferred, by declaration order, and reversed
    // tries preferred first and then each earlier entry by its value label; stream.quality is
    // looked up only when none of them is in the map.
    return VideoQuality.entries.filter { it <= preferred }.reversed().firstNotNullOfOrNull { urls[it.value] }
        ?: urls[stream.quality]
}

/**
 * Mutable flows stay private and are exposed read-only; every load runs in viewModelScope, so it
 * stops when the view model is cleared, and failures go to EventManager as messages rather than
 * into state.
 */
@HiltViewModel
class DetailViewModel @Inject constructor(
    private val getDetailVideoByUrlUseCase: GetDetailVideoByUrlUseCase,
    private val getTranslationsByUrlUseCase: GetTranslationsByUrlUseCase,
    private val getStreamsBySeasonIdUseCase: GetStreamsBySeasonIdUseCase,
    private val getSeasonsByTranslatorIdUseCase: GetSeasonsByTranslatorIdUseCase,
    private val getStreamsByTranslatorIdUseCase: GetStreamsByTranslatorIdUseCase,
    private val updateVideoHistoryUseCase: UpdateVideoHistoryUseCase,
    getVideoHistoryByIdUseCase: GetVideoHistoryByIdUseCase,
    private val getFavoriteByIdUseCase: GetFavoriteByIdUseCase,
    private val addToFavouritesUseCase: AddToFavouritesUseCase,
    private val deleteFromFavouritesUseCase: DeleteFromFavouritesUseCase,
    private val sendWatchedVideoUseCase: SendWatchedVideoUseCase,
    private val eventManager: EventManager,
    private val sharedPrefs: SharedPrefs,
    savedStateHandle: SavedStateHandle,
    private val application: Application
) : ViewModel() {

    private val movieUrl = savedStateHandle.navArgs<DetailScreenNavArgs>().movieUrl

    /**
     * Starts loading so progress shows before the first response.
     */
    private val _detailScreenState = MutableStateFlow(DetailScreenState(isLoading = true))
    val detailScreenState: StateFlow<DetailScreenState> = _detailScreenState.asStateFlow()

    private val _isFavourite = MutableStateFlow(false)
    val isFavourite: StateFlow<Boolean> = _isFavourite.asStateFlow()

    /** The translations of the video, shown by the film dialog. */
    private val _translations = MutableStateFlow<Map<String, String>>(emptyMap())
    val translations: StateFlow<Map<String, String>> = _translations.asStateFlow()

    private val _isFilmDialogShown = MutableStateFlow(false)
    val isFilmDialogShown: StateFlow<Boolean> = _isFilmDialogShown.asStateFlow()

    /** The seasons of a series in the chosen translation, shown by the serial dialog. */
    private val _seasons = MutableStateFlow<List<SerialModel>>(emptyList())
    val seasons: StateFlow<List<SerialModel>> = _seasons.asStateFlow()

    private val _isSerialDialogShown = MutableStateFlow(false)
    val isSerialDialogShown: StateFlow<Boolean> = _isSerialDialogShown.asStateFlow()

    /**
     * Set only on the series path once seasons load; a film leaves it empty.
     */
    private val _selectedTranslation = MutableStateFlow("")
    val selectedTranslation: StateFlow<String> = _selectedTranslation.asStateFlow()

    /**
     * Filled by a successful translations load; the translation and episode handlers return at
     * once while it is null.
     */
    private var videoInfo: VideoInfoModel? = null
    /**
     * The translator id picked in the film dialog, reused by episode requests and by the history
     * and watched records; empty until a translation is chosen.
     */
    private var translatorId = ""
    /**
     * Cancelled before a deletion so a stale emission cannot set the flag back to true.
     */
    private var favouriteJob: Job? = null

    init {
        viewModelScope.launch {
            // Each Success replaces the state and starts a favourite observation for that film id.
            getDetailVideoByUrlUseCase(movieUrl).collect { response ->
                when (response) {
                    is ApiResponse.Loading -> _detailScreenState.value = DetailScreenState(isLoading = true)
                    is ApiResponse.Success -> {
                        _detailScreenState.value = DetailScreenState(detailInfo = response.data)
                        observeFavourite(response.data.filmId)
                    }
                    is ApiResponse.Error -> {
                        // The default state ends the loading indicator; the message is shown
                        // through EventManager.
                        _detailScreenState.value = DetailScreenState()
                        eventManager.sendEvent(response.errorMessage)
                    }
                }
            }
        }
    }

    fun onFavouriteButtonClicked() {
        // The button does nothing until details have loaded, since the favourite row is built from
        // them.
        val info = _detailScreenState.value.detailInfo ?: return
        viewModelScope.launch {
            if (_isFavourite.value) {
                // A read begun before the deletion may still bring the row: it is dropped, and a
                // new observation starts after the deletion.
                favouriteJob?.cancel()
                deleteFromFavouritesUseCase(info.filmId)
                // Cleared only after the deletion returns; the new observation then sets it again
                // only if the row is stored once more.
                _isFavourite.value = false
                observeFavourite(info.filmId)
            } else {
                // Set right after the insert, without waiting for the observation to emit.
                addToFavouritesUseCase(FavouritesModel(info.filmId, info.videoPageUrl, info.title, info.posterUrl))
                _isFavourite.value = true
            }
        }
    }

    /** The flow emits only while the video is a favourite; a deletion is set where it is made. */
    private fun observeFavourite(videoId: String) {
        favouriteJob = viewModelScope.launch { getFavoriteByIdUseCase(videoId).collect { _isFavourite.value = true } }
    }

    /** Loads the translations and offers them in the film dialog. */
    fun onWatchButtonClicked() {
        viewModelScope.launch {
            // Loading is ignored; each Success stores videoInfo, publishes the translation names
            // and opens the film dialog.
            getTranslationsByUrlUseCase(movieUrl).collect { response ->
                when (response) {
                    is ApiResponse.Loading -> Unit
                    is ApiResponse.Success -> {
                        videoInfo = response.data
                        _translations.value = response.data.translations
                        _isFilmDialogShown.value = true
                    }
                    is ApiResponse.Error -> eventManager.sendEvent(response.errorMessage)
                }
            }
        }
    }

    /** A film plays in the chosen translation; a series offers its seasons and episodes. */
    fun onTranslationClicked(translation: String) {
        val info = videoInfo ?: return
        // translation must be a key of the stored map, or getValue throws NoSuchElementException;
        // its value is the id every later request uses.
        translatorId = info.translations.getValue(translation)
        _isFilmDialogShown.value = false
        viewModelScope.launch {
            if (info.isSerial) {
                getSeasonsByTranslatorIdUseCase(translatorId, info.filmId).collect { response ->
                    when (response) {
                        is ApiResponse.Loading -> Unit
                        is ApiResponse.Success -> {
                            _seasons.value = response.data
                            _selectedTranslation.value = translation
                            _isSerialDialogShown.value = true
                        }
                        is ApiResponse.Error -> eventManager.sendEvent(response.errorMessage)
                    }
                }
            } else {
                // A film has no season or episode, so play gets empty strings and they go into the
                // records as they are.
                getStreamsByTranslatorIdUseCase(translatorId, info.filmId).collect { response ->
                    when (response) {
                        is ApiResponse.Loading -> Unit
                        is ApiResponse.Success -> play(response.data, season = "", episode = "")
                        is ApiResponse.Error -> eventManager.sendEvent(response.errorMessage)
                    }
                }
            }
        }
    }

    fun onEpisodeClicked(season: String, episode: String) {
        val info = videoInfo ?: return
        viewModelScope.launch {
            // The episode's spinner is set on Loading and cleared on both outcomes; an error shows
            // a fixed message, not the one in the response.
            getStreamsBySeasonIdUseCase(translatorId, info.filmId, season, episode).collect { response ->
                when (response) {
                    is ApiResponse.Loading -> setEpisodeLoading(season, episode, true)
                    is ApiResponse.Success -> {
                        setEpisodeLoading(season, episode, false)
                        play(response.data, season, episode)
                    }
                    is ApiResponse.Error -> {
                        setEpisodeLoading(season, episode, false)
                        eventManager.sendEvent(R.string.error_msg_cant_process_episode)
                    }
                }
            }
        }
    }

    fun onFilmDialogDismiss() {
        _isFilmDialogShown.value = false
    }

    fun onSerialDialogDismiss() {
        _isSerialDialogShown.value = false
    }

    /**
     * Starts the player with the stream in the preferred quality, then records the video in the
     * local history and, for a logged-in user, on the site.
     */
    private suspend fun play(stream: StreamModel, season: String, episode: String) {
        // Without an address the user gets the failed-episode message and nothing is recorded.
        val url = selectStreamUrl(stream, sharedPrefs.videoQuality)
        if (url == null) {
            eventManager.sendEvent(R.string.error_msg_cant_process_episode)
            return
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
        // context, not from an Activity.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(url), "video/*")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
        // The player is already started; the history is written only when details are loaded,
        // since the record is built from them.
        val info = _detailScreenState.value.detailInfo ?: return
        updateVideoHistoryUseCase(
            VideoHistoryModel(info.filmId, info.videoPageUrl, info.title, info.posterUrl, translatorId, season, episode)
        )
        // The site is told only when the saved preferences mark the user as authorized.
        if (sharedPrefs.isUserAuthorized) {
            sendWatchedVideoUseCase(WatchedVideoModel(info.filmId, translatorId, season, episode))
        }
    }

    private fun setEpisodeLoading(season: String, episode: String, isLoading: Boolean) {
        // Copies only episodes whose title equals episode within the season equal to season;
        // onEpisodeClicked("2", "5") marks episode "5" of season "2" and leaves season "1"'s
        // episode "5" untouched.
        _seasons.value = _seasons.value.map { serial ->
            if (serial.season != season) serial
            else serial.copy(episodes = serial.episodes.map { if (it.title == episode) it.copy(isLoading = isLoading) else it })
        }
    }
}
