// Stand-in for a minified class: the base class that coroutine.SingletonState extends; the build
// shows no member of it (its three markers are told apart by identity alone).
package sheet;

public abstract class ContextMenuSheet {
}
