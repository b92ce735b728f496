// Stands in for the Facebook SDK (com.facebook.FacebookCallback), which is not rebuilt.
package com.facebook;

/**
 * Outcome of a Facebook login or share.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
