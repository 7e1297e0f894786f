/*
 * Per-genre statuses for onboarding kept in a concurrent map, with a method that counts the LIKED
 * entries and a method that changes one genre's status. Each instance made by withGenreStatus
 * wraps the same map, so a change made through any instance shows in all of them.
 */
package app.genres;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.ui4.ComposeUtilsKt;

public final class OnboardGenresSelection {
    public final ConcurrentHashMap genreStatuses;

    public OnboardGenresSelection(ConcurrentHashMap concurrentHashMap) {
        this.genreStatuses = concurrentHashMap;
    }

    /**
     * Counts entries whose value is LIKED, so LOADING entries do not count. For example, {a=LIKED,
     * b=LOADING, c=LIKED} gives 2. An empty map gives 0.
     */
    public final synchronized int countLiked() {
        Map map = this.genreStatuses;
        boolean empty = map.isEmpty();
        int i = 0;
        if (!empty) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() == GenreStatus.LIKED) {
                    i++;
                }
            }
        }
        return i;
    }

    public final OnboardGenresSelection withGenreStatus(String genreId, GenreStatus genreStatus) {
        ComposeUtilsKt.checkNotNullParameter(genreId, "genreId");
        // DISLIKED is never stored: a disliked genre is removed, so only LIKED or LOADING values
        // remain in the map.
        if (genreStatus == GenreStatus.DISLIKED) {
            this.genreStatuses.remove(genreId);
        } else {
            this.genreStatuses.put(genreId, genreStatus);
        }
        // The map is not copied. The new instance shares the map just changed above.
        return new OnboardGenresSelection(this.genreStatuses);
    }
}
