// Stand-in for a minified library class that an R8-merged constructor (RequestBinder(int)) builds
// beside ComposeKeys; the project only creates it.
package app.state;

public class StateHolder {
}
