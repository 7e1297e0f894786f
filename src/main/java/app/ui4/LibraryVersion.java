/*
 * Immutable name and version pair. The constructor rejects nulls, and equality and hash use both
 * strings.
 */
package app.ui4;

import app.textfield.ColumnLayout;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both fields are checked eagerly, so later code, such as equals, hashCode and the
        // formatter, can dereference them without null checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        final var libraryVersion = (LibraryVersion) obj;
        final var libraryName = libraryVersion.libraryName;
        // The name is compared first. The version is compared only when the names match.
        return this.libraryName.equals(libraryName)
                && this.version.equals(libraryVersion.version);
    }

    @Override
    public final int hashCode() {
        // Because * binds tighter than ^, this is ((nameHash ^ 1000003) * 1000003) ^ versionHash.
        // It uses both fields, so it stays consistent with equals.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form "LibraryVersion{libraryName=..., version=...}", with the
        // version and the closing brace added by ColumnLayout.appendAndBuild.
        return ColumnLayout.appendAndBuild(new StringBuilder(
                "LibraryVersion{libraryName=").append(this.libraryName).append(", version="),
                this.version,
                "}");
    }
}
