/*
 * The static initialiser passes three Firebase client header names to dd.a_2.c with dd.b_2.b, once
 * per class load.
 */
package app.network.headers;

public final class FirebaseHeaders {
    static {
        em.a_2 valueFormat = dd.b_2.b;
        dd.a_2.c("x-firebase-client-log-type", valueFormat);
        dd.a_2.c("x-firebase-client", valueFormat);
        dd.a_2.c("x-firebase-gmpid", valueFormat);
    }
}
