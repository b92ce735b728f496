// Stands in for Google Play services Tasks (com.google.android.gms.tasks.OnCompleteListener), which is not rebuilt.
package com.google.android.gms.tasks;

/**
 * Called when a task has finished, successfully or not.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
