// Stand-in for Firebase components' ComponentFactory (Firebase is not served): builds a component's
// instance from the container that resolves its dependencies.
package components;

import androidx.appcompat.widget.a4_2;

public interface ComponentFactory {
    Object create(a4_2 container);
}
