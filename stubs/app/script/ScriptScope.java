// Stand-in for Play services measurement's script scope (Play services is not served); the project
// passes it on to script functions only.
package app.script;

public class ScriptScope {
}
