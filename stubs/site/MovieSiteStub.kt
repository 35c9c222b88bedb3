// Stand-in for the movie site (its HTML pages, AJAX endpoints and account) and for the app's JSON
// config source (site address, changelog, notification message) with the update APK. One HTTP
// server on a free loopback port; every answer is computed from the data files beside this one
// (catalogue.json, users.json, changelog.json, notification.json, the APK, poster.jpg) and the
// request.
package com.telrivo.movie.library.stub

import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * The movie site and config source of this machine: `MovieSiteStub().start()`, then point the app
 * at [configUrl] (and [baseUrl]); [shutdown] when done. [dataDir] holds the data files.
 */
class MovieSiteStub(private val dataDir: File = File("stubs/site")) {

    private val json = Json { ignoreUnknownKeys = true }

    val catalogue: Catalogue = json.decodeFromString(File(dataDir, "catalogue.json").readText())

    val users: List<SiteUser> = json.decodeFromString(File(dataDir, "users.json").readText())

    private val changelog = json.parseToJsonElement(File(dataDir, "changelog.json").readText()) as JsonObject

    /** The version code the changelog announces; a test may set it above or below the app's. */
    var latestVersionCode: Int = changelog.getValue("latestVersionCode").jsonPrimitive.int

    private val apkFile = File(dataDir, changelog.getValue("apkFile").jsonPrimitive.content)
    private val poster = File(dataDir, "poster.jpg").readBytes()
    private val accounts = SiteAccounts(users)
    private val pages = SitePages(catalogue)
    private val server = MockWebServer().apply { dispatcher = SiteDispatcher() }

    /** The site's address, without a trailing slash; known after [start]. */
    lateinit var baseUrl: String
        private set

    /** The config source's address (relative endpoints resolve under it). */
    val configUrl: String get() = "$baseUrl/config/"

    fun start(): MovieSiteStub {
        server.start(InetAddress.getByName(LOOPBACK), 0)
        baseUrl = "http://$LOOPBACK:${server.port}"
        return this
    }

    fun shutdown() = server.shutdown()

    /** The videos the site has recorded as watched by the user with this login. */
    fun watchedVideos(login: String): List<WatchedVideo> = accounts.watched(login)

    private inner class SiteDispatcher : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl ?: return notFound()
            val path = url.pathSegments.filter { it.isNotEmpty() }
            val form = if (request.method == "POST") parseForm(request.body.readUtf8()) else emptyMap()
            val session = request.getHeader("Cookie")?.split(";")?.map { it.trim() }
                ?.firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter("=").orEmpty()
            return when (path.firstOrNull()) {
                "config" -> config(path.getOrNull(1))
                "files" -> if (path.getOrNull(1) == apkFile.name) apk() else notFound()
                "posters" -> poster(path.getOrNull(1).orEmpty())
                "ajax" -> ajax(path.drop(1).joinToString("/"), form, session)
                "logout" -> logout(session)
                "search" -> search(url)
                "person" -> person(path.getOrNull(1).orEmpty())
                else -> page(path)
            }
        }
    }

    private fun config(name: String?): MockResponse = when (name) {
        "base_url.json" -> json(buildJsonObject { put("baseUrl", baseUrl) })
        "changelog.json" -> json(buildJsonObject {
            put("latestVersion", changelog.getValue("latestVersion"))
            put("latestVersionCode", latestVersionCode)
            put("apkUrl", "$baseUrl/files/${apkFile.name}")
            put("releaseNotes", changelog.getValue("releaseNotes"))
        })
        "notification.json" -> json(json.parseToJsonElement(File(dataDir, "notification.json").readText()))
        else -> notFound()
    }

    private fun apk() = MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
        .setBody(Buffer().write(apkFile.readBytes()))

    /** The poster at [SitePages.posterPath]: the same placeholder image for every video of the catalogue. */
    private fun poster(name: String): MockResponse {
        val id = name.takeIf { it.endsWith(".jpg") }?.removeSuffix(".jpg")?.toIntOrNull()
        if (id == null || catalogue.video(id) == null) return notFound()
        return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(poster))
    }

    /** List pages (tabs, filter, collections) and detail pages, told apart by their address. */
    private fun page(path: List<String>): MockResponse {
        if (path.lastOrNull()?.endsWith(".html") == true) {
            val id = path.last().removeSuffix(".html").toIntOrNull() ?: return notFound()
            val video = catalogue.video(id) ?: return notFound()
            return html(pages.detailPage(Catalogue.Listed(id, video)))
        }
        if (path.size < 3 || path[path.size - 2] != "page") return notFound()
        val page = path.last().toIntOrNull() ?: return notFound()
        val parts = path.dropLast(2)
        val list = when {
            parts[0] in TABS && parts.size <= 2 -> {
                val category = parts.getOrElse(1) { "" }
                if (category.isNotEmpty() && category !in catalogue.categories) null else catalogue.tab(parts[0], category)
            }
            parts[0] == "collections" && parts.size == 3 -> catalogue.collection(parts[1], parts[2])
            parts[0] in catalogue.categories && parts.size <= 3 -> {
                val year = parts.drop(1).firstOrNull { it.length == 4 && it.all(Char::isDigit) }?.toInt()
                val genre = parts.drop(1).firstOrNull { it != year?.toString() }
                if (genre != null && genre !in catalogue.genres) null else catalogue.filtered(parts[0], genre, year)
            }
            else -> null
        } ?: return notFound()
        return html(pages.listPage(parts.joinToString(" / "), Catalogue.page(list, page), page))
    }

    /** Title search; an empty query is refused. */
    private fun search(url: HttpUrl): MockResponse {
        val query = url.queryParameter("q").orEmpty().trim()
        if (query.isEmpty()) return error(400, "Введите запрос для поиска")
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        return html(pages.listPage("Поиск: $query", Catalogue.page(catalogue.search(query), page), page))
    }

    private fun person(actorId: String): MockResponse {
        val name = catalogue.actors[actorId] ?: return notFound()
        return html(pages.listPage(name, catalogue.withActor(actorId), 1))
    }

    private fun ajax(endpoint: String, form: Map<String, String>, session: String): MockResponse {
        if (endpoint == "login") return login(form)
        if (endpoint == "seasons" || endpoint == "stream") {
            val id = form["id"]?.toIntOrNull() ?: return notFound()
            val video = catalogue.video(id) ?: return notFound()
            val translation = video.translations.firstOrNull { it.id == form["translator_id"] } ?: return notFound()
            return if (endpoint == "seasons") seasons(translation) else stream(video, translation, form)
        }
        val user = accounts.user(session) ?: return error(401, "Войдите в аккаунт")
        return when (endpoint) {
            "user" -> json(buildJsonObject { put("userEmail", user.email) })
            "new-series" -> newSeries(user)
            "watched" -> {
                accounts.markWatched(
                    user.login, form["id"].orEmpty(), form["translator_id"].orEmpty(),
                    form["season"].orEmpty(), form["episode"].orEmpty()
                )
                json(buildJsonObject { put("success", true) })
            }
            "watched/delete" -> if (accounts.deleteWatched(user.login, form["id"].orEmpty())) {
                json(buildJsonObject { put("success", true) })
            } else {
                error(404, "Нет такого просмотра")
            }
            else -> notFound()
        }
    }

    private fun login(form: Map<String, String>): MockResponse {
        val token = accounts.login(form["login"].orEmpty(), form["password"].orEmpty())
            ?: return json(buildJsonObject {
                put("success", false)
                put("message", "Неверный логин или пароль")
            })
        return json(buildJsonObject { put("success", true) })
            .addHeader("Set-Cookie", "$SESSION_COOKIE=$token; Path=/; HttpOnly")
    }

    private fun logout(session: String): MockResponse {
        accounts.logout(session)
        return html("<!DOCTYPE html>\n<html><body>Вы вышли</body></html>\n")
            .addHeader("Set-Cookie", "$SESSION_COOKIE=; Path=/; Max-Age=0")
    }

    private fun seasons(translation: Translation) = json(buildJsonArray {
        translation.seasons.forEach { season ->
            add(buildJsonObject {
                put("season", season.season)
                put("episodes", buildJsonArray { (1..season.episodes).forEach { add(it.toString()) } })
            })
        }
    })

    /**
     * The streams of a film's translation, or of one episode of a series, in every quality of the
     * translation: "[360p]address,[720p]address". The highest quality plays by default.
     */
    private fun stream(video: Video, translation: Translation, form: Map<String, String>): MockResponse {
        var folder = "${video.id}/${translation.id}"
        if (video.isSerial) {
            val season = translation.seasons.firstOrNull { it.season == form["season"] } ?: return notFound()
            val episode = form["episode"]?.toIntOrNull()?.takeIf { it in 1..season.episodes } ?: return notFound()
            if ("${season.season}:$episode" in translation.missing) return error(404, "Эта серия недоступна")
            folder += "/s${season.season}e$episode"
        }
        val extension = if (translation.hls) "m3u8" else "mp4"
        return json(buildJsonObject {
            put("url", translation.qualities.joinToString(",") { "[$it]$baseUrl/stream/$folder/$it.$extension" })
            put("quality", translation.qualities.last())
            put("hasHls", translation.hls)
        })
    }

    private fun newSeries(user: SiteUser) = json(buildJsonArray {
        accounts.newEpisodes(user.login, catalogue).forEach {
            add(buildJsonObject {
                put("videoId", it.watched.id)
                put("viewDate", it.watched.date)
                put("title", it.listed.video.title)
                put("lastInfo", "Сезон ${it.season}, серия ${it.episode}")
                put("pageUrl", pages.detailPath(it.listed))
                put("posterUrl", baseUrl + pages.posterPath(it.listed.video))
            })
        }
    })

    private fun parseForm(body: String): Map<String, String> = body.split("&").filter { it.isNotEmpty() }
        .associate { pair ->
            val (key, value) = (pair.split("=", limit = 2) + "").take(2).map { URLDecoder.decode(it, Charsets.UTF_8) }
            key to value
        }

    private fun html(body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body)

    private fun json(body: JsonElement) =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    private fun error(code: Int, message: String) =
        json(buildJsonObject { put("message", message) }).setResponseCode(code)

    private fun notFound() = error(404, "Страница не найдена")

    private companion object {
        const val LOOPBACK = "127.0.0.1"
        const val SESSION_COOKIE = "session"
        val TABS = setOf("watching", "popular", "last", "soon")
    }
}
