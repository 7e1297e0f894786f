/*
 * Turns CompilationApi responses into app models, putting an empty string, 0 or false in place of
 * every missing field so callers never get nulls. fetchDetails maps one compilation, fetchPage
 * maps a page of that compilation's tracks and tags each track with TrackSortParams, and
 * fetchChart maps a page of editors' choice compilations. The methods share no state and need no
 * call order.
 */
package app.remote2

import app.api.CompilationApi
import app.model.Compilation
import app.model.CompilationTracks
import app.model.CompilationsList
import sorting.TrackSortParams
import app.viewstate.CompilationSection

class DetailsApi(private val api: CompilationApi) {
    /**
     * If getCompilation yields null, this still returns a Compilation, with id "", counters 0 and
     * liked false, so callers must test the id, not null, to detect an empty result.
     */
    suspend fun fetchDetails(id: String) =
        api.getCompilation(id).let {
            Compilation(
                id = it?.id ?: "",
                added = it?.added ?: 0,
                cover = it?.cover ?: "",
                deleted = it?.deleted ?: 0,
                description = it?.description ?: "",
                liked = it?.liked ?: false,
                position = it?.position ?: 0,
                title = it?.title ?: "",
                tracksCount = it?.tracksCount ?: 0,
                type = it?.type ?: "",
                weight = it?.weight ?: 0
            )
        }

    suspend fun fetchPage(pageInd: Int, pageSize: Int, compilationId: String): CompilationTracks {
        // Only the fields of the response are null-checked; the response itself is used as
        // non-null.
        val _res = api.getCompilationTracks(pageInd, pageSize, compilationId)
        // each track remembers the page, its position in it and the compilation it came from
        val tracks = _res.content?.mapIndexed { index, response ->
            toTrack(response).also { track ->
                track.sortParams = TrackSortParams(
                    pageInd, pageSize, index, compilationId, CompilationSection.instance
                )
            }
        } ?: listOf()
        // Paging fields fall back to 0 or false, so a response without them reads as page 0 of 0
        // pages, with first and last both false.
        return CompilationTracks(
            content = tracks,
            count = _res.count ?: 0,
            elements = _res.elements ?: 0,
            first = _res.first ?: false,
            last = _res.last ?: false,
            page = _res.page ?: 0,
            pages = _res.pages ?: 0,
            size = _res.size ?: 0,
        )
    }

    /**
     * page and size are passed to the API unchanged, null included.
     */
    suspend fun fetchChart(page: Int?, size: Int?) =
        api.getEditorsChoiceCompilations(page, size).let {
            CompilationsList(
                content = it.content?.map { toCompilation(it) } ?: listOf(),
                count = it.count ?: 0,
                elements = it.elements ?: 0,
                first = it.first ?: false,
                last = it.last ?: false,
                page = it.page ?: 0,
                pages = it.pages ?: 0,
                size = it.size ?: 0
            )
        }
}
