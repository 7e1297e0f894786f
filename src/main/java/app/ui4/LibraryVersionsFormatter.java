/*
 * Turns a set of library versions into one line of name/version pairs, computed once in the
 * constructor and stored alongside a version source.
 */
package app.ui4;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionsFormatter {
    public final String libraries;
    public final VersionSource versionSource;

    public LibraryVersionsFormatter(Set<LibraryVersion> set, VersionSource versionSource) {
        this.libraries = formatLibraries(set);
        this.versionSource = versionSource;
    }

    /**
     * Writes each entry as name/version, with a single space only between entries. For example,
     * entries (a, 1.0) and (b, 2.0) give "a/1.0 b/2.0", in the set's iteration order. An empty set
     * gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        final var sb = new StringBuilder();
        final Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            final var libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
