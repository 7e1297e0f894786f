/*
 * Stateless GenreState with a shared INSTANCE. The public constructor still allows other
 * instances.
 */
package app.genres;

public final class GenresIdleState extends GenreState {
    public static final GenresIdleState INSTANCE = new GenresIdleState();

    public GenresIdleState() {
        super();
    }
}
