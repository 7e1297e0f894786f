// Stand-in for Retrofit's private CompletableFutureCallAdapterFactory.CallCancelCompletableFuture:
// a future for a call; cancelling it cancels the call.
package network;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public final class CallFuture extends CompletableFuture<Object> {
    private final Call<?> call;

    public CallFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
