// Stand-in for the box of the Compose runtime's SkippableUpdater (a value class over the Composer
// that Java can't build): it carries the composer to the materializer of a layout's modifier.
package app.compose.lambda;

import androidx.compose.runtime.Composer;

public final class ComposerUpdater {
    public final Composer composer;

    public ComposerUpdater(Composer composer) {
        this.composer = composer;
    }
}
