/*
 * Adds an Object-returning getValue method to kotlinx SharedFlow.
 */
package ce;

public interface v1_2 extends kotlinx.coroutines.flow.SharedFlow {
    Object getValue();
}
