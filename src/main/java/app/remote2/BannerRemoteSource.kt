/*
 * Fetches the language list and maps each entry to Language2, turning a null key or value into an
 * empty string.
 */
package app.remote2

import app.api.LanguageApi
import app.model.Language2

class BannerRemoteSource(private val api: LanguageApi) {

    suspend fun fetchBanners(): List<Language2> =
        api.getLanguages()
            .map { Language2(key = it.key ?: "", value = it.value ?: "") }
}
