// Stand-in for Guava's TypeCapture (minified): the base of a class that captures its type argument.
package fb;

public abstract class a_2 {
}
