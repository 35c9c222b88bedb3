package com.telrivo.movie.library.domain.models

data class UserInfo(
    val userEmail: String
)
