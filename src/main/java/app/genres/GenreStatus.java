/*
 * Statuses that OnboardGenresSelection stores per genre and counts when LIKED.
 */
package app.genres;

public enum GenreStatus {
    DISLIKED,
    LIKED,
    LOADING;

    GenreStatus() {
    }
}
