// Stand-in for the minified form of Gson's object constructor interface (ObjectConstructor, whose
// construct() the minified build names create()): create() builds, or fails to build, an instance.
package app.factory;

public interface Observer {
    Object create();
}
