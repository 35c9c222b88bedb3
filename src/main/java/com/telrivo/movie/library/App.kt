package com.telrivo.movie.library

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
