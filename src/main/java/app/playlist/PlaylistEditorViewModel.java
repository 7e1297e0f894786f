/*
 * Backs a tabbed search: three paged result flows are built once in the constructor, and
 * tabLayoutFor turns a SearchTab into a TabLayout pointing at some of them. Changes to queryState
 * reach QueryChangeCollector through y_2.I with a 700L argument, and changes to sortState reach
 * TabChangeCollector; both collections start at construction in a scope taken from this view
 * model. The screen reads the current layout and the restart events through getSearchResults and
 * getStateFlow.
 */
package app.playlist;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.core.TrackPageFetcher;

import d4.j1_2;
import d4.m2_2;
import androidx.paging.PagingConfig;

import kotlin.NoWhenBranchMatchedException;


import app.hitter.remote.RegistrationRepository;

import search.engine.ui.EntryContentFactory;

import state.SearchTab;
import state.TabLayout;
import state.TabSection;

import app.sync.SearchAlbumsSync;
import app.sync.SearchArtistsSync;
import app.sync.SearchTracksSync;

import kotlinx.coroutines.CoroutineScope;
import coroutines.y_2;

/**
 * Builds three paged flows with identical PagingConfig settings. They differ only in the EntryContentFactory
 * argument: 2 for title, 1 for artist, 3 for genre.
 */
public final class PlaylistEditorViewModel extends ViewModel {

    public SearchTracksSync playlistState;
    public SearchArtistsSync playlistLoader;
    public SearchAlbumsSync playlistSaver;
    public final RegistrationRepository playlistRepository;
    public final app.genre.remote.TrackPageFetcher trackRepository;
    public final TrackPageFetcher tagRepository;

    /**
     * The first value of tabState: no sections and a final flag of true, where every layout built
     * by tabLayoutFor passes false.
     */
    public final TabLayout filterState = new TabLayout(null, null, null, true);
    public final MutableStateFlow queryState = ub.f_2.b("");
    public final MutableStateFlow sortState = ub.f_2.b(SearchTab.TOP);
    public final MutableStateFlow tabState = ub.f_2.b(filterState);
    public final MutableSharedFlow tabEvents = u9.f_2.c(
            0, 0, null, 7
    );

    public final Flow titleFlow;
    public final Flow artistFlow;
    public final Flow genreFlow;

    /**
     * The same object as tabState, not a copy, so a value set through either is seen through both;
     * tabEventFlow shares tabEvents in the same way.
     */
    public final MutableStateFlow tabStateFlow = tabState;
    public final MutableSharedFlow tabEventFlow = tabEvents;

    public PlaylistEditorViewModel(
            RegistrationRepository playlistRepository,
            app.genre.remote.TrackPageFetcher trackRepository,
            TrackPageFetcher tagRepository
    ) {
        this.playlistRepository = playlistRepository;
        this.trackRepository = trackRepository;
        this.tagRepository = tagRepository;

        // Pages of 30, prefetch distance 30, no placeholders, first load of 50.
        PagingConfig titleConfig = new PagingConfig(30, 30, false, 50);
        EntryContentFactory titleFactory = new EntryContentFactory(this, 2);
        m2_2 titleSource = new m2_2(titleFactory, null);
        j1_2 titlePager = new j1_2(titleSource, null, titleConfig);
        CoroutineScope titleScope = rc.e_2.H1(this);
        // Each pager's flow is paired with a scope from this view model, and the three resulting
        // flows are reused by every layout tabLayoutFor builds.
        this.titleFlow = oc.a_2.n(titlePager.f, titleScope);

        PagingConfig artistConfig = new PagingConfig(30, 30, false, 50);
        EntryContentFactory artistFactory = new EntryContentFactory(this, 1);
        m2_2 artistSource = new m2_2(artistFactory, null);
        j1_2 artistPager = new j1_2(artistSource, null, artistConfig);
        CoroutineScope artistScope = rc.e_2.H1(this);
        this.artistFlow = oc.a_2.n(artistPager.f, artistScope);

        PagingConfig genreConfig = new PagingConfig(30, 30, false, 50);
        EntryContentFactory genreFactory = new EntryContentFactory(this, 3);
        m2_2 genreSource = new m2_2(genreFactory, null);
        j1_2 genrePager = new j1_2(genreSource, null, genreConfig);
        CoroutineScope genreScope = rc.e_2.H1(this);
        this.genreFlow = oc.a_2.n(genrePager.f, genreScope);

        kotlinx.coroutines.flow.Flow debouncedQuery =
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
     * Maps a tab by ordinal: 0 shows all three sections, with 2 given to title and artist and null
     * to genre; 1 shows only titles, 2 only genres and 3 only artists, each in its own slot of the
     * TabLayout.
     */
    public static final TabLayout tabLayoutFor(PlaylistEditorViewModel viewModel, SearchTab tab) {
        // Throws NullPointerException when viewModel is null, before the tab is read.
        viewModel.getClass();
        int ordinal = tab.ordinal();
        Flow artistFlow = viewModel.artistFlow;
        Flow genreFlow = viewModel.genreFlow;
        Flow titleFlow = viewModel.titleFlow;
        Integer num = 2;
        TabLayout layout;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // An ordinal outside 0 to 3 ends here, so a new SearchTab constant needs
                        // its own branch.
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

    /** The sections the results show (TabLayout), under the name the results list reads. */
    public final kotlinx.coroutines.flow.StateFlow<TabLayout> getSearchResults() {
        return this.tabStateFlow;
    }

    /** Emits each time the results start over, so the list scrolls back to the top. */
    public final MutableSharedFlow getStateFlow() {
        return this.tabEventFlow;
    }
}
