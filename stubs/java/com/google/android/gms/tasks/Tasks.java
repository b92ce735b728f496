// Stands in for Google Play services Tasks (com.google.android.gms.tasks.Tasks), which is not rebuilt:
// makes the finished tasks the other stand-ins hand out.
package com.google.android.gms.tasks;

/**
 * Finished tasks.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
