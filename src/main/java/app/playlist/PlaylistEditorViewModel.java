package app.playlist;

import androidx.lifecycle.v0_2;

import app.flow2.g1_2;
import app.flow2.l1_2;
import app.flow2.x1_2;

import core.TrackPageFetcher;

import d4.j1_2;
import d4.m2_2;
import d4.o2;

import kotlin.NoWhenBranchMatchedException;

import remote.TrackCatalogRepository;

import repository.ArtistRepository;

import search.engine.ui.EntryContentFactory;

import state.SearchTab;
import state.TabLayout;
import state.TabSection;

import app.sync.SearchAlbumsSync;
import app.sync.SearchArtistsSync;
import app.sync.SearchTracksSync;

import coroutines.x_2;
import coroutines.y_2;

/**
 * Builds three paged flows with identical o2 settings. They differ only in the EntryContentFactory
 * argument: 2 for title, 1 for artist, 3 for genre.
 */
public final class PlaylistEditorViewModel extends v0_2 {

    public SearchTracksSync playlistState;
    public SearchArtistsSync playlistLoader;
    public SearchAlbumsSync playlistSaver;
    public final ArtistRepository playlistRepository;
    public final TrackCatalogRepository trackRepository;
    public final TrackPageFetcher tagRepository;

    /**
     * The last flag is true here, while tabLayoutFor always passes false, so only the initial
     * tabState carries true.
     */
    public final TabLayout filterState = new TabLayout(null, null, null, true);
    public final x1_2 queryState = ub.f_2.b("");
    public final x1_2 sortState = ub.f_2.b(SearchTab.TOP);
    public final x1_2 tabState = ub.f_2.b(filterState);
    public final l1_2 tabEvents = u9.f_2.c(
            0, 0, null, 7
    );

    public final g1_2 titleFlow;
    public final g1_2 artistFlow;
    public final g1_2 genreFlow;

    public final x1_2 tabStateFlow = tabState;
    public final l1_2 tabEventFlow = tabEvents;

    public PlaylistEditorViewModel(
            ArtistRepository playlistRepository,
            TrackCatalogRepository trackRepository,
            TrackPageFetcher tagRepository
    ) {
        this.playlistRepository = playlistRepository;
        this.trackRepository = trackRepository;
        this.tagRepository = tagRepository;

        o2 titleConfig = new o2(30, 30, 0, 50);
        EntryContentFactory titleFactory = new EntryContentFactory(this, 2);
        m2_2 titleSource = new m2_2(titleFactory, null);
        j1_2 titlePager = new j1_2(titleSource, null, titleConfig);
        x_2 titleScope = rc.e_2.H1(this);
        this.titleFlow = oc.a_2.n(titlePager.f, titleScope);

        o2 artistConfig = new o2(30, 30, 0, 50);
        EntryContentFactory artistFactory = new EntryContentFactory(this, 1);
        m2_2 artistSource = new m2_2(artistFactory, null);
        j1_2 artistPager = new j1_2(artistSource, null, artistConfig);
        x_2 artistScope = rc.e_2.H1(this);
        this.artistFlow = oc.a_2.n(artistPager.f, artistScope);

        o2 genreConfig = new o2(30, 30, 0, 50);
        EntryContentFactory genreFactory = new EntryContentFactory(this, 3);
        m2_2 genreSource = new m2_2(genreFactory, null);
        j1_2 genrePager = new j1_2(genreSource, null, genreConfig);
        x_2 genreScope = rc.e_2.H1(this);
        this.genreFlow = oc.a_2.n(genrePager.f, genreScope);

        // queryState passes through y_2.I with 700L before reaching QueryChangeCollector.
        // sortState below is collected directly, without that step.
        ce.h_2 debouncedQuery =
                y_2.I(
                        this.queryState, 700L);

        y_2.c0(
                y_2.i0(new QueryChangeCollector(this, null), debouncedQuery),
                rc.e_2.H1(this)
        );

        y_2.c0(
                y_2.i0(new TabChangeCollector(this, null), this.sortState),
                rc.e_2.H1(this)
        );
    }

    /**
     * Picks sections by ordinal. 0 shows all three sections, with title and artist given 2 and
     * genre given null. 1 shows title only, 2 genre only, and 3 artist only. Reordering SearchTab
     * constants changes which flow a tab shows.
     */
    public static final TabLayout tabLayoutFor(PlaylistEditorViewModel viewModel, SearchTab tab) {
        viewModel.getClass();
        int ordinal = tab.ordinal();
        g1_2 artistFlow = viewModel.artistFlow;
        g1_2 genreFlow = viewModel.genreFlow;
        g1_2 titleFlow = viewModel.titleFlow;
        Integer num = 2;
        TabLayout layout;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Any SearchTab constant with ordinal above 3 reaches this throw.
                        throw new NoWhenBranchMatchedException();
                    }
                    layout = new TabLayout(null, new TabSection(artistFlow, null), null, false);
                } else {
                    layout = new TabLayout(null, null, new TabSection(genreFlow, null), false);
                }
            } else {
                layout = new TabLayout(new TabSection(titleFlow, null), null, null, false);
            }
        } else {
            layout = new TabLayout(new TabSection(titleFlow, num), new TabSection(artistFlow, num), new TabSection(genreFlow, null), false);
        }
        return layout;
    }
}
