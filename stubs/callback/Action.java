// Stand-in for the minified name of the player buttons' click callbacks: a Kotlin () -> Unit.
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Unit> {
}
