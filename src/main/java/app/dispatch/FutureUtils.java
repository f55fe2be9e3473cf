/*
 * Static helpers that settle a CompletableFuture, either with a value or exceptionally. The HTTP
 * variant behaves exactly like completeWithError but accepts a retrofit HttpException.
 */
package app.dispatch;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class FutureUtils {

    public static void completeWithError(CompletableFuture future, Throwable throwable) {
        // If the future is already complete this has no effect, and the boolean result that would
        // say so is dropped.
        future.completeExceptionally(throwable);
    }

    public static void completeWithHttpError(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }

    public static void completeWithValue(CompletableFuture future, Object value) {
        future.complete(value);
    }

}
