/*
 * Maps the serialized user record to the domain UserInfo, passing its email through unchanged.
 */
package com.telrivo.movie.library.data.models

import com.telrivo.movie.library.domain.models.UserInfo

fun UserInfoDto.toUserInfo(): UserInfo {
    return UserInfo(userEmail)
}
