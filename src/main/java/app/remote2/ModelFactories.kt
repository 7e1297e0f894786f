/*
 * Builds the app's model objects from the values the remote sources decode. Each function takes
 * the fields by name and passes them positionally to the model's constructor, so the parameter
 * order here is the only link between a name and the constructor slot it fills. The paged
 * factories share one shape: content, count, elements, the first and last flags, the current page,
 * the page count and the size. They differ only in element type and model class. Paywall copies
 * its purchase and feature lists into new ArrayLists; every other factory passes its arguments on
 * as given.
 */
package app.remote2

import app.model.Banner
import app.model.BillingProvider
import app.model.Language
import app.model.TrackAd

// The model classes are Java, and Kotlin takes no named arguments on a Java constructor. The
// remote sources of this package build them with named arguments, under these names; each
// function hands them on to the constructor in its order.

fun Genres(content: List<app.model.GenreContent>, count: Int, elements: Int, first: Boolean, last: Boolean, current: Int, pages: Int, size: Int) =
    app.model.Genres(content, count, elements, first, last, current, pages, size)

/**
 * Same order as Genres. Swapping two of the Int or two of the Boolean parameters would still
 * compile but fill the wrong constructor slots.
 */
fun TracksByGenre(content: List<app.model.Track>, count: Int, elements: Int, first: Boolean, last: Boolean, current: Int, pages: Int, size: Int) =
    app.model.TracksByGenre(content, count, elements, first, last, current, pages, size)

fun CompilationsByGenre(content: List<app.model.Compilation>, count: Int, elements: Int, first: Boolean, last: Boolean, current: Int, pages: Int, size: Int) =
    app.model.CompilationsByGenre(content, count, elements, first, last, current, pages, size)

fun ArtistsByGenrePage(content: List<app.model.Artist>, count: Int, elements: Int, first: Boolean, last: Boolean, current: Int, pages: Int, size: Int) =
    app.model.ArtistsByGenrePage(content, count, elements, first, last, current, pages, size)

fun TracksBySorting(content: List<app.model.Track>, count: Int, elements: Int, first: Boolean, last: Boolean, current: Int, pages: Int, size: Int) =
    app.model.TracksBySorting(content, count, elements, first, last, current, pages, size)

/**
 * From here on, the sixth argument is named page rather than current; it still goes to the same
 * constructor position.
 */
fun CompilationTracks(content: List<app.model.Track>, count: Int, elements: Int, first: Boolean, last: Boolean, page: Int, pages: Int, size: Int) =
    app.model.CompilationTracks(content, count, elements, first, last, page, pages, size)

fun CompilationsList(content: List<app.model.Compilation>, count: Int, elements: Int, first: Boolean, last: Boolean, page: Int, pages: Int, size: Int) =
    app.model.CompilationsList(content, count, elements, first, last, page, pages, size)

fun SearchedAlbumsPage(content: List<app.model.Album>, count: Int, elements: Int, first: Boolean, last: Boolean, page: Int, pages: Int, size: Int) =
    app.model.SearchedAlbumsPage(content, count, elements, first, last, page, pages, size)

fun SearchedArtistsPage(content: List<app.model.Artist>, count: Int, elements: Int, first: Boolean, last: Boolean, page: Int, pages: Int, size: Int) =
    app.model.SearchedArtistsPage(content, count, elements, first, last, page, pages, size)

fun SearchedTracksPage(content: List<app.model.Track>, count: Int, elements: Int, first: Boolean, last: Boolean, page: Int, pages: Int, size: Int) =
    app.model.SearchedTracksPage(content, count, elements, first, last, page, pages, size)

fun ArtistAlbumsPage(content: List<app.model.Album>, count: Int, elements: Int, first: Boolean, last: Boolean, page: Int, pages: Int, size: Int) =
    app.model.ArtistAlbumsPage(content, count, elements, first, last, page, pages, size)

fun ArtistTracksPage(content: List<app.model.Track>, count: Int, elements: Int, first: Boolean, last: Boolean, page: Int, pages: Int, size: Int) =
    app.model.ArtistTracksPage(content, count, elements, first, last, page, pages, size)

/**
 * Several parameters share a type (five Strings, two Longs, three Ints), so a reordering here
 * would still compile; the order must match the constructor's exactly.
 */
fun Compilation(
    id: String, added: Long, cover: String, deleted: Long, description: String, liked: Boolean,
    position: Int, title: String, tracksCount: Int, type: String, weight: Int,
) = app.model.Compilation(id, added, cover, deleted, description, liked, position, title, tracksCount, type, weight)

/** The genre's cover is the model's banner. */
fun GenreContent(
    added: Long, cover: String, deleted: Long, description: String, id: String, liked: Boolean,
    title: String, weight: Int,
) = app.model.GenreContent(added, cover, deleted, description, id, liked, title, weight)

/**
 * The premium flag set here is what ConnectivityMonitor.isPremium and its connectivity flow read
 * once the profile is stored there. nextWriteOff is the only nullable field.
 */
fun Profile(
    msisdn: String, language: Language, premium: Boolean, subscribed: Boolean, market: String,
    marketName: String, subscriptionPrice: String, subscriptionStarted: Long, subscriptionEnded: Long,
    nextWriteOff: Long?,
) = app.model.Profile(
    msisdn, language, premium, subscribed, market, marketName, subscriptionPrice,
    subscriptionStarted, subscriptionEnded, nextWriteOff,
)

/**
 * trackAd is the only nullable argument.
 */
fun Mp3File(demo: Boolean, message: String, skips: Int, mp3: String, trackAd: TrackAd?) =
    app.model.Mp3File(demo, message, skips, mp3, trackAd)

/**
 * access and refresh are both Strings, so swapping them compiles but stores each token in the
 * other's field; RefreshToken below has the same pair.
 */
fun AuthToken(access: String, refresh: String, first: Boolean) = app.model.AuthToken(access, refresh, first)

fun RefreshToken(access: String, refresh: String) = app.model.RefreshToken(access, refresh)

fun ReceiveOtp(code: String, message: String, timestamp: String) = app.model.ReceiveOtp(code, message, timestamp)

fun Language2(key: String, value: String) = app.model.Language2(key, value)

/**
 * Five Strings in a row, so only their order maps each value to its field.
 */
fun PurchaseBeeline(code: String, key: String, message: String, stamp: String, timestamp: String) =
    app.model.PurchaseBeeline(code, key, message, stamp, timestamp)

/**
 * The two lists are copied into new ArrayLists, so the model does not share the caller's lists;
 * additionalBanner may be null.
 */
fun Paywall(
    title: String, note: String, description: String, trialAvailable: Boolean, trialDays: Long,
    banner: String, privacyPolicyLink: String, termsAndConditionsLink: String,
    purchase: List<app.model.Purchase2>, feature: List<app.model.Feature>, additionalBanner: Banner?,
) = app.model.Paywall(
    title, note, description, trialAvailable, trialDays, banner, privacyPolicyLink,
    termsAndConditionsLink, ArrayList(purchase), ArrayList(feature), additionalBanner,
)

/** A product of the paywall: the store that sells it and its product id there. */
fun Purchase2(provider: BillingProvider, productId: String) = app.model.Purchase2(provider, productId)

/** A paywall feature: its fixed id and its text. */
fun Feature(id: Int, item: String) = app.model.Feature(id, item)

/**
 * type, imageUrl and redirectUrl are all Strings and must stay in the constructor's order.
 */
fun Banner(type: String, imageUrl: String, redirectUrl: String, enabled: Boolean) =
    app.model.Banner(type, imageUrl, redirectUrl, enabled)
