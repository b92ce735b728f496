// Stands in for Google Play services Tasks (com.google.android.gms.tasks.RuntimeExecutionException), which is not rebuilt.
package com.google.android.gms.tasks;

/**
 * Thrown when the result of a failed task is asked for.
 */
public class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
