// Stand-in for Play services' common.api.Result (Play services is not served): the value a result
// callback such as Listener receives. Nothing reads a member of it.
package app.callback;

public interface Result {
}
