/*
 * Checked exception with no fields or message; its type alone signals the condition.
 */
package kz.brivarix.hitter_domain.use_case.tracks;

public final class ReceiveDownloadingTracksUseCase$TooMuchTracksPlaylistException extends Exception {
}
