/*
 * Drives the comic reader screen. It reads the comic id from the launching intent, fetches the
 * comic through ComicModel, and hands the view the book, the chapter list, a book list and a
 * flattened per-page list built from the chapters. Reading history is written through
 * HistoryModel, and each successful write is announced on the default EventBus. Link taps open
 * either an in-app details screen or an external browser.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.ComicBean;
import top.lanreno.zcmh.app.bean.DetailsBean;
import top.lanreno.zcmh.app.bean.HistoryBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.event.HistoryListChangeEvent;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.ComicContract;
import top.lanreno.zcmh.model.db.HistoryModel;
import top.lanreno.zcmh.model.net.ComicModel;
import top.lanreno.zcmh.model.net.box.ComicBox;

public class ComicPresenter extends BasePresenter<ComicContract.IView>
        implements ComicContract.IPresenter{

    private ComicModel mModel;
    private HistoryModel historyModel;

    public ComicPresenter(Activity mActivity,ComicContract.IView mIView){
        super(mActivity,mIView);
        mModel = new ComicModel();
        // HistoryModel is built with the activity, while ComicModel takes no arguments.
        historyModel = new HistoryModel(mActivity);
    }

    // 保存历史记录
    @Override
    public void saveHistory(BookBean book,ChapterBean chapter){
        // The insert result arrives through the observer, and a null HistoryBean counts as
        // failure: it shows a toast instead of posting the event.
        historyModel.insert(book, chapter, new Observer<HistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HistoryBean value) {
                if(value == null){
                    mView.showToast("保存失败！");
                    return;
                }
                // Posting HistoryListChangeEvent lets any subscriber on the default bus refresh
                // its history list; nothing is posted on a null result or an error.
                EventBus.getDefault().post(
                        new HistoryListChangeEvent(true));
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast("Error:" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveHistory(long chapterId, List chapterIds, long viewTime) {

    }

    @Override
    public void loadData() {
        // A missing extra yields id 0, which is still sent to the model.
        int comic_id = mActivity.getIntent().getIntExtra("comic_id",0);
        mModel.getComicInfo(comic_id, new Observer<ComicBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ComicBox value) {
                // Status 0 means success here. Any other status shows the server message both as a
                // load failure and as a toast.
                if(value.getStatus() == 0){
                    List<ChapterBean> clist = value.getChapterList();
                    // Reverses the chapter list in place, so the view and the page list built
                    // below both get the same reversed order.
                    Collections.reverse(clist);
                    List<ComicBean> dataSourse = getComicData(clist);
                    mView.showData(value.getBook(),clist,value.getBookList(),dataSourse);
                }else {
                    mView.showLoadFail(value.getMsg());
                    mView.showToast(value.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors take the same failure path as a bad status, using the
                // exception message instead.
                mView.showLoadFail(e.getMessage());
                mView.showToast("Error:" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // expands every chapter into one entry per page image
    private List<ComicBean> getComicData(List<ChapterBean> list){
        List<ComicBean> lists = new ArrayList<>();
        if(list == null || list.size() == 0) return lists;
        for (ChapterBean chapter : list){
            int start = chapter.getStart_var();
            int end = chapter.getEnd_var();
            // Bounds are inclusive: a chapter with start 1 and end 3 yields pages 1, 2 and 3, each
            // with var_size 3; if end is below start the chapter adds nothing.
            for (int i = start;i <= end;i++){
                ComicBean comic = new ComicBean();
                comic.setChapter_id(chapter.getChapter_id());
                comic.setChapter_name(chapter.getChapter_name());
                comic.setChapter_title(chapter.getChapter_title());
                comic.setPrice(chapter.getPrice());
                comic.setImg_high(chapter.getImageHigh(i));
                comic.setImg_middle(chapter.getImageMiddle(i));
                comic.setImg_low(chapter.getImageLow(i));
                comic.setVar(i);
                comic.setVar_size(end - start + 1);
                lists.add(comic);
            }
        }
        return lists;
    }

    @Override
    public void loadData(int langType) {

    }

    @Override
    public void saveAdsTime(List adsIds, List adsTimes) {

    }

    @Override
    public DetailsBean.AdConfig getAdSetting() {
        return null;
    }

    @Override
    public void goDetails(String linkUrl) {
        // Links containing the fixed site prefix open in the in-app details activity, and every
        // other link goes to the external browser.
        if(linkUrl.contains("https://m.zymk.cn/")) {
            I.toDetailsActivity2(mActivity, linkUrl);
        }else {
            I.toBrowser(mActivity,linkUrl);
        }
    }

    @Override
    public void goSetting() {
        I.toSettingActivity(mActivity);
    }

    @Override
    public void submitComment(String libId, String chapterId, float star, String content) {

    }

    @Override
    public void likeComment(int commentId, int likeType) {

    }

    @Override
    public void pay(long amount) {

    }

    @Override
    public void paySuccess(String OrderNo, String paymentType, String codeUrl) {

    }

    @Override
    public void getFufei(long amount, int amountVip) {

    }

    @Override
    public void submitCommentReply(String commentId, String replyId, String content) {

    }

    @Override
    public void getCommentIn(long chapterId) {

    }

    @Override
    public void addFavorNew(long id) {

    }

    @Override
    public String getVipType() {
        return null;
    }

    @Override
    public void getCommentIn(ImageView imageView, RecyclerView recyclerView, long chapterId) {

    }

    @Override
    public void shareSuc(String libId) {

    }

    @Override
    public List<HuaBean> getHubeanList() {
        return null;
    }

    @Override
    public void getReward(String token, String rewardCounts, long zymkReword) {

    }


    @Override
    public boolean getIsFavor() {
        return false;
    }

    /**
     * 分享
     */
    @Override
    public void gotoShare() {

    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public long getChapterId() {
        // Reads the chapter id from the launching intent, giving 0 when the extra is absent.
        return mActivity.getIntent().getLongExtra("chapter_id",0);
    }

    @Override
    public long getComicId() {
        return 0;
    }

    @Override
    public BookBean getBook() {
        return null;
    }
}
