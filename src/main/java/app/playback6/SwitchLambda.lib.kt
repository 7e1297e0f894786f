package app.playback6

import app.model.Track
import app.playlist.ui.PlaylistsViewModel
import kotlin.jvm.internal.Intrinsics
import lambdas.ContentLambda
import paging.PagedItems
import search.SearchViewModel
import analytics.Analytics
import cleanup.Disposer
import completion.Completion
import contenttypes.ItemType
import diskcache.DiskJournal
import effects.DisposableResult
import keys.ListKeys
import lazylist.ItemScope
import pager.SelectionState
import pending.PendingCall
import routing.DeepLinkPattern
import routing.HostController
import routing.RouteController
import session.PendingSessionResult
import session.SessionEntry
import settings.SettingChecks

/**
 * The kinds of SwitchLambda that stay out of the build (build-excludes.txt), moved here from
 * SwitchLambda.kt with their lines unchanged. handleCompletion (kinds 6, 7, 13) completes or
 * disposes made-up holders (pending.PendingCall, completion.Completion, session.PendingSessionResult,
 * cleanup.Disposer) that exist nowhere in the tree and that nothing builds to tell what they are.
 * Kind 0 copies ui-text's font family resolution over its TypefaceRequest, a class internal to the
 * library whose constructor is private, through FontFamilyResolverImpl.resolve(TypefaceRequest),
 * which the library keeps private. Kind 3 reads navigation-common's NavDeepLink arguments (pathArgs, queryArgsMap,
 * fragArgs), which the library keeps private. Kinds 1 (SettingChecks), 4 (HostController,
 * RouteController, DisposableResult 11), 5 (SessionEntry.key), 8 (DiskJournal.hasErrors) and 15
 * (SelectionState) work over holders that exist nowhere in the tree. Kind 14 adds a lazy-list item
 * over made-up ItemScope/ItemType/ListKeys, and lambdas.ContentLambda takes no (Int, PagedItems).
 * Kind 18 calls queryInput on search.SearchViewModel, an interface with no such member, and
 * analytics.Analytics, which exists nowhere. Kind 19 calls onTrackSelected, which
 * app.playlist.ui.PlaylistsViewModel doesn't have.
 */

    // handleCompletion
    /**
     * The cause is ignored in every branch. Switch 6 completes the call's completion with null, 7
     * completes the session result, and any other value disposes.
     */
            6 -> ((captured as PendingCall).completion as Completion).complete(null)
            7 -> (captured as PendingSessionResult).complete(null)
            else -> (captured as Disposer).dispose()

    // invoke
            0 -> {
                // Re-resolves the request with its first argument replaced by null, keeping
                // weight, style, synthesis and cache key.
                val request = p1 as FontRequest
                val resolver = captured as FontFamilyResolver
                resolver.resolve(
                    FontRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)
                ).value
            }
            1 -> {
                SettingChecks.check(p1)
                // No setting is ever passed here, so this always fails.
                Intrinsics.checkNotNullParameter(null, "setting")
                throw NullPointerException()
            }
            // Returns true when the key is none of the pattern's path, query or fragment
            // arguments.
            3 -> {
                val key = p1 as String
                val pattern = captured as DeepLinkPattern
                val pathArguments = pattern.pathArguments
                val queryArguments = ArrayList<String>()
                for (parameter in pattern.queryParameters.value.values) {
                    queryArguments.addAll(parameter.argumentNames)
                }
                val knownArguments = pathArguments + queryArguments
                !(knownArguments + pattern.fragmentArguments.value).contains(key)
            }
            4 -> {
                // The controller is marked active and updated before the result is returned.
                val controller: RouteController = captured as HostController
                controller.active = true
                controller.update()
                DisposableResult(11, controller)
            }
            // Compares the key by identity, not equals.
            5 -> {
                (p1 as SessionEntry).key === captured
            }
            8 -> {
                (captured as DiskJournal).hasErrors = true
                Unit
            }
            14 -> {
                val scope = p1 as ItemScope
                val itemType = ItemType.DEFAULT
                val content = composableLambdaInstance(-414848352, true, ContentLambda(6, captured as PagedItems))
                ItemScope.addItem(scope, ListKeys.CONTENT, itemType, content)
                Unit
            }
            15 -> {
                (captured as SelectionState).selectedIndex = (p1 as Number).toInt()
                Unit
            }
            18 -> {
                val query = p1 as String
                (captured as SearchViewModel).queryInput.submit(query)
                // The same query is logged under both keys.
                Analytics.logEvent("search", mapOf("search_query" to query, "search_term" to query))
                Unit
            }
            19 -> {
                val track = p1 as Track
                (captured as PlaylistsViewModel).onTrackSelected(null, track)
                Unit
            }
