package top.lanreno.zcmh.app.application;

import com.liulishuo.filedownloader.FileDownloader;

import top.lanreno.zcmh.base.application.BaseApplication;

/**
 * The application: one instance per process, holding the saved settings in {@link #config}.
 */
public class App extends BaseApplication {

    private static App instance;

    public Config config;

    /**
     * Null until onCreate has run, and Config's static members go through it.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before Config is built, because Config's static members reach the preferences
        // through this instance.
        instance = this;
        config = Config.getInstance(this);
        // DownloadActivity's chapter zips go through FileDownloader, which needs its context first.
        FileDownloader.setup(this);
    }
}
