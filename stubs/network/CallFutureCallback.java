// Stand-in for Retrofit's private CompletableFutureCallAdapterFactory callbacks: kind 1 completes
// the future with the Response, any other kind with the body (an HttpException when unsuccessful).
package network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class CallFutureCallback implements Callback<Object> {
    private final Object adapter;
    private final int kind;
    private final CallFuture future;

    public CallFutureCallback(Object adapter, int kind, CallFuture future) {
        this.adapter = adapter;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (kind == 1) {
            future.complete(response);
        } else if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable error) {
        future.completeExceptionally(error);
    }
}
