/*
 * Stateless GenresUiState with a shared INSTANCE. The public constructor still allows other
 * instances.
 */
package app.genres;

public final class GenresIdle extends GenresUiState {
    public static final GenresIdle INSTANCE = new GenresIdle();

    public GenresIdle() {
    }
}
