/*
 * Captures the first type argument of the generic superclass and uses that Type for equality,
 * hashing and display. Since the class is final and reads TypeToken2.class directly, every
 * instance captures the same type.
 */
package app.playback2;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeToken2 extends fb.a_2 implements Serializable {

    public final Type type;

    public TypeToken2() {
        Type superclass = TypeToken2.class.getGenericSuperclass();
        // The parameterized check and its message template are handed to gb.b_2.e before the cast
        // below.
        gb.b_2.e(superclass, "%s isn't parameterized", superclass instanceof ParameterizedType);
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        // A type variable cannot be resolved from the class alone, so construction fails with a
        // formatted message.
        if (type instanceof TypeVariable) {
            throw new IllegalStateException(rc.e_2.Q1(
                    "Cannot construct a TypeToken for a type variable.\n"
                            + "You probably meant to call new TypeToken<%s>(getClass()) "
                            + "that can resolve the type variable for you.\n"
                            + "If you do need to create a TypeToken of a type variable, "
                            + "please use TypeToken.of() instead.",
                    type));
        }
    }

    public final boolean isSameType(Object o) {
        if (o instanceof TypeToken2) {
            final TypeToken2 that = (TypeToken2) o;
            return this.type.equals(that.type);
        }
        return false;
    }

    public final int typeHash() {
        return type.hashCode();
    }

    public final String typeName() {
        // A plain class prints its binary name, such as "java.lang.String"; parameterized or other
        // types use their own toString.
        return type instanceof Class
                ? ((Class) type).getName()
                : type.toString();
    }

    @Override
    public boolean equals(Object o) {
        return isSameType(o);
    }

    @Override
    public int hashCode() {
        return typeHash();
    }

    @Override
    public String toString() {
        return typeName();
    }
}
