package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.content.Intent;

import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.DownloadContract;
import top.lanreno.zcmh.view.activity.DownloadActivity;

/**
 * Presenter of the offline downloads screen; the screen itself runs the chapter downloads from the
 * download list kept in Config.
 */
public class DownloadPresenter extends BasePresenter<DownloadContract.IView> implements DownloadContract.IPresenter {

    public DownloadPresenter(Activity activity, DownloadContract.IView view) {
        super(activity, view);
    }

    /**
     * Opens the downloads of the comic bookId.
     */
    @Override
    public void download(String bookId) {
        Intent intent = new Intent(mActivity, DownloadActivity.class);
        // The extra key "bookId" has to match the one DownloadActivity reads.
        intent.putExtra("bookId", bookId);
        mActivity.startActivity(intent);
    }
}
