// Stand-in for the minified okhttp3.logging.HttpLoggingInterceptor.Logger: k is its log(message).
package kl;

import okhttp3.logging.HttpLoggingInterceptor;

public interface a_2 extends HttpLoggingInterceptor.Logger {
    void k(String message);

    @Override
    default void log(String message) {
        k(message);
    }
}
