/*
 * The UI state carrying a loaded Compilation, equal to another Content exactly when their
 * compilations are equal.
 */
package app.ui.state;

import app.model.Compilation;

import java.util.Objects;

public final class Content extends UiState {

    public final Compilation compilation;

    public Content(Compilation compilation) {
        this.compilation = compilation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Content)) return false;
        Content content = (Content) o;
        return Objects.equals(compilation, content.compilation);
    }

    @Override
    public int hashCode() {
        // compilation must be non-null here, though equals accepts two nulls.
        return compilation.hashCode();
    }

    @Override
    public String toString() {
        return "Content(compilation=" + compilation + ')';
    }
}
