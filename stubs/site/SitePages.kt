// Stand-in for the movie site's HTML pages: list pages, detail pages and actor pages, rendered from
// the catalogue. Links are site-relative, as the site writes them.
package com.telrivo.movie.library.stub

/** Renders the site's pages from [catalogue]. */
class SitePages(private val catalogue: Catalogue) {

    fun detailPath(listed: Catalogue.Listed) = "/${listed.video.category}/${listed.id}.html"

    fun posterPath(video: Video) = "/posters/${video.id}.jpg"

    fun listPage(title: String, items: List<Catalogue.Listed>, page: Int) = document(
        title,
        buildString {
            append("<h1>").append(escape(title)).append("</h1>\n<div class=\"video-list\">\n")
            items.forEach { append(item(it)) }
            append("</div>\n<div class=\"pager\"><span class=\"current-page\">$page</span></div>")
        }
    )

    fun detailPage(listed: Catalogue.Listed): String {
        val video = listed.video
        val type = if (video.isSerial) "series" else "film"
        val genres = video.genres.joinToString("") {
            "<li><a href=\"/${video.category}/$it/page/1/\">${escape(catalogue.genres[it] ?: it)}</a></li>"
        }
        val actors = video.actors.joinToString("") {
            "<li><a class=\"actor\" data-actor-id=\"$it\" href=\"/person/$it/\">${escape(catalogue.actors[it] ?: it)}</a></li>"
        }
        val translators = video.translations.joinToString("") {
            "<li class=\"translator\" data-translator-id=\"${it.id}\">${escape(it.name)}</li>"
        }
        return document(
            video.title,
            """
            <div class="video-detail" data-id="${listed.id}" data-type="$type">
              <h1 class="video-title">${escape(video.title)}</h1>
              <img class="video-poster" src="${posterPath(video)}" alt="">
              <div class="ratings">IMDb: <span class="rating-imdb">${video.imdb}</span>
                Кинопоиск: <span class="rating-kp">${video.kp}</span>
                Сайт: <span class="rating-site">${video.site}</span></div>
              <div>Дата выхода: <span class="release-date">${escape(video.releaseDate)}</span></div>
              <div>Страна: <span class="country">${escape(video.country)}</span></div>
              <ul class="genres">$genres</ul>
              <ul class="actors">$actors</ul>
              <ul class="translators">$translators</ul>
            </div>
            """.trimIndent()
        )
    }

    private fun item(listed: Catalogue.Listed): String {
        val video = listed.video
        val href = detailPath(listed)
        return """
            <div class="video-item" data-id="${listed.id}">
              <a class="video-link" href="$href"><img class="video-poster" src="${posterPath(video)}" alt=""></a>
              <a class="video-title" href="$href">${escape(video.title)}</a>
              <span class="video-category">${escape(catalogue.categories[video.category] ?: video.category)}, ${video.year}</span>
            </div>
            """.trimIndent() + "\n"
    }

    private fun document(title: String, body: String) =
        "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>${escape(title)}</title></head>\n<body>\n$body\n</body></html>\n"

    private fun escape(text: String) =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
