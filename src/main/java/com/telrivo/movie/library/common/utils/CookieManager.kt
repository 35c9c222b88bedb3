package com.telrivo.movie.library.common.utils

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The app's cookie store: the site's cookies (its login session among them) kept per host in
 * SharedPrefs, so they outlive the process.
 */
class CookieManager(private val sharedPrefs: SharedPrefs) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = loadForRequest(url).filter { old -> cookies.none { it.name == old.name } }
        val all = (kept + cookies).filter { it.expiresAt > System.currentTimeMillis() }
        sharedPrefs.saveCookies(url.host, all.map { it.toString() }.toSet())
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        sharedPrefs.getCookies(url.host).mapNotNull { Cookie.parse(url, it) }
            .filter { it.expiresAt > System.currentTimeMillis() }

    fun clear() = sharedPrefs.clearCookies()
}
