/*
 * Zero-argument function objects that either clear the search query or build a paging source for
 * it, with EntryContentFactory choosing one by its kind number. Each source factory reads the
 * query when invoked, builds its source from that text and a view model repository, and stores the
 * new source in a view model field before returning it.
 */
package search.engine.ui

import androidx.paging.PagingSource
import app.playlist.PlaylistEditorViewModel
import kotlin.jvm.internal.Lambda
import app.sync.SearchAlbumsSync
import app.sync.SearchArtistsSync
import app.sync.SearchTracksSync

class ClearQueryAction constructor(
    private val viewModel: PlaylistEditorViewModel,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override operator fun invoke(): Unit {
        viewModel.queryState.value = ""
    }
}

class AlbumsSourceFactory constructor(
    private val viewModel: PlaylistEditorViewModel,
) : Lambda<PagingSource<*, *>>(0),
    Function0<PagingSource<*, *>> {
    override operator fun invoke(): PagingSource<*, *> {
        // The cast throws if queryState holds anything other than a String, and the new source
        // replaces whatever playlistSaver held.
        return SearchAlbumsSync(viewModel.queryState.value as String, viewModel.trackRepository)
            .also { viewModel.playlistSaver = it }
    }
}

class ArtistsSourceFactory constructor(
    private val viewModel: PlaylistEditorViewModel,
) : Lambda<PagingSource<*, *>>(0),
    Function0<PagingSource<*, *>> {
    override operator fun invoke(): PagingSource<*, *> {
        return SearchArtistsSync(viewModel.queryState.value as String, viewModel.playlistRepository)
            .also { viewModel.playlistLoader = it }
    }
}

class TracksSourceFactory constructor(
    private val viewModel: PlaylistEditorViewModel,
) : Lambda<PagingSource<*, *>>(0),
    Function0<PagingSource<*, *>> {
    override operator fun invoke(): PagingSource<*, *> {
        return SearchTracksSync(viewModel.queryState.value as String, viewModel.tagRepository)
            .also { viewModel.playlistState = it }
    }
}

/**
 * The search screen's lambdas in one class, picked by [kind]: 0 clears the query, 1, 2 and 3 build
 * the paging source of the artists, tracks and albums found for the current query.
 */
class EntryContentFactory(
    private val viewModel: PlaylistEditorViewModel,
    private val kind: Int,
) : Lambda<Any>(0),
    Function0<Any> {
    /**
     * Kind 0 yields Unit, 1 artists and 2 tracks; every other value, including 3, negatives and
     * larger numbers, falls to the albums source.
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> ClearQueryAction(viewModel).invoke()
        1 -> ArtistsSourceFactory(viewModel).invoke()
        2 -> TracksSourceFactory(viewModel).invoke()
        else -> AlbumsSourceFactory(viewModel).invoke()
    }
}
