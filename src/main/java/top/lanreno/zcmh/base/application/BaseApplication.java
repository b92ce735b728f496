/*
 * Application subclass with no members, adding nothing to the platform's Application.
 */
package top.lanreno.zcmh.base.application;

import android.app.Application;

public class BaseApplication extends Application {
}
