/*
 * Loading the class passes three Google API header names to dd.a_2.c with the shared dd.b_2.b
 * format. PREFIX_LENGTH is fixed at 0.
 */
package app.network.headers;

public abstract class ApiHeaders {
    public static final int PREFIX_LENGTH;

    static {
        PREFIX_LENGTH = 0;
        em.a_2 valueFormat = dd.b_2.b;
        dd.a_2.c("x-goog-api-client", valueFormat);
        dd.a_2.c("google-cloud-resource-prefix", valueFormat);
        dd.a_2.c("x-goog-request-params", valueFormat);
    }
}
