/*
 * Holds the home list and the choices that select it: the top-bar tab and its page, plus the
 * Filter tab's own page, category, genre, period or collection. Every request goes through load,
 * which keeps only the latest one alive and maps its responses onto screenState. Tab lists load
 * when the screen calls getListVideo. Filter lists load inside the filter handlers, which store
 * their arguments so onPageChanged can repeat the same query for another page.
 */
package com.telrivo.movie.library.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.models.CategoryFilter
import com.telrivo.movie.library.common.models.GenreFilter
import com.telrivo.movie.library.common.models.MovieCollections
import com.telrivo.movie.library.common.models.MoviePeriod
import com.telrivo.movie.library.common.models.VideoCategory
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.common.utils.whileUiSubscribed
import com.telrivo.movie.library.domain.models.VideoItemModel
import com.telrivo.movie.library.domain.usecases.parser.GetCollectionsListVideoUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetListFilteredVideoUseCase
import com.telrivo.movie.library.domain.usecases.parser.GetListVideoUseCase
import com.telrivo.movie.library.presentation.ui.view.TopBarItems
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getListVideoUseCase: GetListVideoUseCase,
    private val getListFilteredVideoUseCase: GetListFilteredVideoUseCase,
    private val getCollectionsListVideoUseCase: GetCollectionsListVideoUseCase,
    private val eventManager: EventManager,
    private val sharedPrefs: SharedPrefs,
    dataStorePrefs: DataStorePrefs
) : ViewModel() {

    private val _screenState = MutableStateFlow(HomeScreenState())
    val screenState: StateFlow<HomeScreenState> = _screenState.asStateFlow()

    private val _topBarState = MutableStateFlow(TopBarItems.Watching)
    val topBarState: StateFlow<TopBarItems> = _topBarState.asStateFlow()

    /**
     * Page of the non-Filter tabs, starting at 1; the Filter tab keeps its own page below.
     */
    private val _currentDefaultListPage = MutableStateFlow(1)
    val currentDefaultListPage: StateFlow<Int> = _currentDefaultListPage.asStateFlow()

    private val _currentFilteredListPage = MutableStateFlow(1)
    val currentFilteredListPage: StateFlow<Int> = _currentFilteredListPage.asStateFlow()

    /**
     * getListVideo reads the current value, which is VideoCategory.ALL until the saved category
     * has been emitted.
     */
    val videoCategoryState: StateFlow<VideoCategory> =
        dataStorePrefs.videoCategory.stateIn(viewModelScope, whileUiSubscribed, VideoCategory.ALL)

    private val _categoryFilter = MutableStateFlow(CategoryFilter.FILMS)
    val categoryFilter: StateFlow<CategoryFilter> = _categoryFilter.asStateFlow()

    /**
     * The first genre listed for films, matching the initial category.
     */
    private val _genreFilter = MutableStateFlow(GenreFilter.genresMap.getValue(CategoryFilter.FILMS).first())
    val genreFilter: StateFlow<GenreFilter> = _genreFilter.asStateFlow()

    private val _moviePeriod = MutableStateFlow(MoviePeriod.ALL_TIME)
    val moviePeriod: StateFlow<MoviePeriod> = _moviePeriod.asStateFlow()

    /** The collection the Filter tab lists; null while it lists the filter dialog's choice. */
    private var movieCollection: MovieCollections? = null

    /** The request under way; a newer one cancels it, so an older answer never replaces a newer. */
    private var loadJob: Job? = null

    /**
     * A tab of the list starts at its first page; the Filter tab keeps its list until the dialog
     * gives a new one.
     */
    fun onTopBarItemClicked(item: TopBarItems) {
        // On Watching at page 3, choosing Watching again keeps 3, another list tab resets to 1,
        // and Filter leaves it at 3.
        if (item != TopBarItems.Filter && item != _topBarState.value) _currentDefaultListPage.value = 1
        _topBarState.value = item
    }

    /**
     * The Filter tab loads the page at once; another tab's page is loaded by the screen, which
     * follows currentDefaultListPage.
     */
    fun onPageChanged(page: Int) {
        // Only records the page; no request is made here for a tab list.
        if (_topBarState.value != TopBarItems.Filter) {
            _currentDefaultListPage.value = page
            return
        }
        // Copied to a local val so the null check can narrow it, as a mutable property cannot be
        // smart cast.
        val collection = movieCollection
        // Repeats whichever filter query ran last, with only the page changed.
        if (collection == null) {
            onFilterDialogButtonSearchPressed(_categoryFilter.value, _genreFilter.value, _moviePeriod.value, page)
        } else {
            onFilterDialogCollectionItemPressed(_categoryFilter.value, collection, page)
        }
    }

    fun onFilterDialogButtonSearchPressed(category: CategoryFilter, genre: GenreFilter, period: MoviePeriod, page: Int) {
        _categoryFilter.value = category
        _genreFilter.value = genre
        _moviePeriod.value = period
        // Cleared so later page changes repeat this genre and period query rather than a
        // collection.
        movieCollection = null
        _currentFilteredListPage.value = page
        load { getListFilteredVideoUseCase(category, genre, period, page) }
    }

    /** A collection of another section takes that section's first genre, so the pair stays valid. */
    fun onFilterDialogCollectionItemPressed(category: CategoryFilter, collection: MovieCollections, page: Int) {
        // Moving from FILMS to another category takes that category's first genre, while staying
        // in FILMS keeps the chosen one; getValue throws if the map lacks the category.
        if (category != _categoryFilter.value) _genreFilter.value = GenreFilter.genresMap.getValue(category).first()
        _categoryFilter.value = category
        movieCollection = collection
        _currentFilteredListPage.value = page
        load { getCollectionsListVideoUseCase(category, collection, page) }
    }

    /** Loads the selected tab's list in the video category of the settings. */
    fun getListVideo() {
        // Tab, category and page are read at call time, so the page must be set before this is
        // called.
        val filter = _topBarState.value.filter
        val category = videoCategoryState.value
        val page = _currentDefaultListPage.value
        load { getListVideoUseCase(filter, category, page) }
    }

    fun isUserAuthorized(): Boolean = sharedPrefs.isUserAuthorized

    fun isUnsupportedDeviceMessageShowed(): Boolean = sharedPrefs.isUnsupportedDeviceMessageShowed

    fun updateUnsupportedDeviceMessageStatus(isShowed: Boolean) {
        sharedPrefs.isUnsupportedDeviceMessageShowed = isShowed
    }

    /**
     * Loading keeps the shown list and only sets the flag, Success replaces it, and Error clears
     * it before the message is sent.
     */
    private fun load(request: suspend () -> Flow<ApiResponse<List<VideoItemModel>>>) {
        // Cancelling first stops the earlier collection, so its late responses cannot overwrite
        // the newer list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            request().collect { response ->
                when (response) {
                    is ApiResponse.Loading -> _screenState.value = _screenState.value.copy(isLoading = true)
                    is ApiResponse.Success -> _screenState.value = HomeScreenState(data = response.data)
                    is ApiResponse.Error -> {
                        _screenState.value = HomeScreenState()
                        eventManager.sendEvent(response.errorMessage)
                    }
                }
            }
        }
    }
}
