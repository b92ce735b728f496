/*
 * Loads a comic's details by the "id" and "source" extras of the opening activity, keeps the
 * returned book and its two chapter lists in fields, and pushes each part to the view. Those
 * fields are filled only by a successful load, so goComic and saveHistory do nothing until one has
 * arrived, and findChapter searches the lists it left. Every server reply is read the same way:
 * code 1 is success, code 50 clears the stored user info and opens the login screen, and any other
 * code shows the reply's message. Favourite changes and saved history are announced on the
 * EventBus so other lists can refresh.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.DetailsBean;
import top.lanreno.zcmh.app.bean.HistoryBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.bean.MuBean;
import top.lanreno.zcmh.app.bean.XiBeanNew;
import top.lanreno.zcmh.app.event.FavorListChangeEvent;
import top.lanreno.zcmh.app.event.HistoryListChangeEvent;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.DetailsContract;
import top.lanreno.zcmh.model.db.FavorModel;
import top.lanreno.zcmh.model.db.HistoryModel;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.model.net.DetailsModel;
import top.lanreno.zcmh.model.net.box.DetailsBoxNew;
import top.lanreno.zcmh.model.net.box.FavorOrNotBox;
import top.lanreno.zcmh.model.net.box.ShareBox;
import top.lanreno.zcmh.model.net.box.SubmitCommentBox;
import top.lanreno.zcmh.view.activity.ComicActivityNew;

/**
 * Presenter of a comic's details: loads the book, its chapters, latest comment and related books,
 * toggles the favourite, posts a comment, and opens the reader. The comic comes from the "id" extra.
 */
public class DetailsPresenter extends BasePresenter<DetailsContract.IView> implements DetailsContract.IPresenter {

    private final DetailsModel detailsModel = new DetailsModel();
    private final CommentListModel commentListModel = new CommentListModel();

    /**
     * The last loaded book and chapters.
     */
    private BookBean book;
    /**
     * Holds the plain chapter list (site 0) and the chs list (any other site); both are set to
     * empty lists rather than null, so findChapter and goComic can iterate them without null
     * checks.
     */
    private MuBean mu;

    public DetailsPresenter(Activity activity, DetailsContract.IView view) {
        super(activity, view);
    }

    @Override
    public String getComicId() {
        return mActivity.getIntent().getStringExtra("id");
    }

    /**
     * Where the details were opened from ("source" extra).
     */
    @Override
    public String getType() {
        return mActivity.getIntent().getStringExtra("source");
    }

    @Override
    public void loadData() {
        loadDataNew();
    }

    @Override
    public void loadDataNew() {
        // getStringExtra returns null when an extra is absent, and such a null id or type is
        // passed to the model as it is.
        detailsModel.getDetail(getComicId(), getType(), new Observer<DetailsBoxNew>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DetailsBoxNew box) {
                // All three checks are needed before the success branch because it reads the comic
                // info at once; a code 1 reply without details or comic info falls to the last
                // branch and shows its message.
                if (box.getCode() == 1 && box.getDetailsBean() != null && box.getDetailsBean().getComicInfo() != null) {
                    DetailsBean data = box.getDetailsBean();
                    book = data.getComicInfo();
                    // A new MuBean on each load replaces the previous one, so goComic and
                    // saveHistory always work on the lists of the latest reply.
                    mu = new MuBean();
                    mu.setHuaList(data.getChapterList() == null ? new ArrayList<HuaBean>() : data.getChapterList());
                    mu.setChs_huaList(data.getChsChapterList() == null ? new ArrayList<HuaBean>() : data.getChsChapterList());
                    mView.setAdSetting(data.getAdConfig());
                    mView.setBook(book);
                    mView.setXiNew(new XiBeanNew(book.getDesc(), book.getAuthor(), book.getDesc()));
                    mView.setZiNew(data.getComment());
                    mView.setBookList(data.getRelatedList());
                    mView.setMuNew(book.getShowLangType(), mu);
                } else if (box.getCode() == 50) {
                    // Code 50 drops the stored user info before sending the user to log in; the
                    // same handling repeats in the callbacks below.
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                } else {
                    mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures show the throwable's message, and nothing is
                // retried.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void goComic(int site) {
        goComic(site, 0);
    }

    @Override
    public void goComic(int site, long chapterId) {
        // Returns silently before loadDataNew has succeeded. Example: goComic(1, 0) passes the chs
        // list and chapter "0", which goComicNew turns into that list's first chapter id; any
        // nonzero isCollect counts as favourite, and no ad config is passed.
        if (book == null || mu == null) return;
        goComicNew(book.getIsCollect() != 0, book.getId() + "", chapterId + "",
                site == 0 ? mu.getHuaList() : mu.getChs_huaList(), site, book.getVipType(), null);
    }

    @Override
    public void goDetails(String bookId) {
        // goDetails and goDetailsNew open the same screen, both with an empty source.
        I.toDetailsActivityNew(mActivity, bookId, "");
    }

    @Override
    public void goDetailsNew(String bookId) {
        I.toDetailsActivityNew(mActivity, bookId, "");
    }

    @Override
    public void addFavor(BookBean book) {
        addFavorNew(book);
    }

    /**
     * Switches the favourite on the server (and the local list); the reply tells the new state.
     */
    @Override
    public void addFavorNew(BookBean book) {
        // Only the id of the given book is sent, and it need not be the loaded book.
        new FavorModel(mActivity).insertNew(book.getId(), new Observer<FavorOrNotBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FavorOrNotBox box) {
                // The new state is read from the "collect" key of the JSON results; a code 1 reply
                // without that key is handled like a failure and shows its message. The change
                // event is posted with true after the view is updated, whichever state the server
                // returned.
                if (box.getCode() == 1 && box.getResults() != null && box.getResults().has("collect")) {
                    mView.setIsFavor(box.getResults().get("collect").getAsBoolean());
                    EventBus.getDefault().post(new FavorListChangeEvent(true));
                } else if (box.getCode() == 50) {
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                } else {
                    mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Posts a rated comment on the comic: (libId, chapterId, star, content).
     */
    @Override
    public void submitComment(String libId, String chapterId, float star, String content) {
        commentListModel.submitComment(libId, chapterId, star, content, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox box) {
                if (box.getCode() == 1) {
                    mView.commitsuc();
                } else if (box.getCode() == 50) {
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                } else {
                    mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Records the tapped chapter as the last one read of this book, on this device.
     */
    @Override
    public void saveHistory(long chapterId) {
        // Without a loaded book there is nothing to record.
        if (book == null) return;
        ChapterBean chapter = new ChapterBean();
        chapter.setChapter_id(chapterId);
        // The name is looked up in the loaded lists; a chapter id found in neither is still saved,
        // just without a name.
        HuaBean hua = findChapter(chapterId);
        if (hua != null) {
            chapter.setChapter_name(hua.getName());
        }
        new HistoryModel(mActivity).insert(book, chapter, new Observer<HistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HistoryBean historyBean) {
                // Only a successful insert posts the change event; errors are dropped without a
                // message.
                EventBus.getDefault().post(new HistoryListChangeEvent(true));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private HuaBean findChapter(long chapterId) {
        if (mu == null) return null;
        // The plain list is searched first, so an id present in both lists resolves to its entry
        // there.
        for (HuaBean hua : mu.getHuaList()) {
            if (hua.getId() == chapterId) return hua;
        }
        for (HuaBean hua : mu.getChs_huaList()) {
            if (hua.getId() == chapterId) return hua;
        }
        return null;
    }

    /**
     * Tells the server the comic was shared.
     */
    @Override
    public void shareSuc(String libId) {
        detailsModel.shareSuc(libId, new Observer<ShareBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShareBox box) {
                // Success is silent; only a failing code shows a message, and transport errors
                // show nothing.
                if (box.getCode() != 1) {
                    mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The favourite state comes with the book's details.
     */
    @Override
    public void isFavor(long bookId) {
        // Both this and getHistoryRead reload the whole details of the "id" extra, refreshing
        // book, mu and every part of the view.
        loadDataNew();
    }

    /**
     * The last chapter read comes with the book's details.
     */
    @Override
    public void getHistoryRead(long bookId) {
        loadDataNew();
    }

    /**
     * Shows the read position the details carried (chapter index and id).
     */
    @Override
    public void getHistoryReadNew(int readIndex, int chapterId) {
        mView.setHistoryNew(readIndex, chapterId);
    }

    /**
     * Opens the reader at chapterId ("0": the first chapter of the list), on the language tab
     * curPage.
     */
    @Override
    public void goComicNew(boolean isFavor, String bookId, String chapterId, List<HuaBean> list, int curPage,
                           String vipType, DetailsBean.AdConfig adConfig) {
        // A null or empty list opens nothing, since its first chapter is needed as the fallback.
        if (list == null || list.isEmpty()) return;
        // Example: chapterId "0" with a list whose first entry has id 1203 becomes "1203"; any
        // other value is passed on unchecked.
        if (TextUtils.isEmpty(chapterId) || "0".equals(chapterId)) {
            chapterId = list.get(0).getId() + "";
        }
        Intent intent = new Intent(mActivity, ComicActivityNew.class);
        intent.putExtra("comic_id", bookId);
        intent.putExtra("chapter_id", chapterId);
        // The list is copied into an ArrayList so the extra is Serializable, whatever List type
        // the caller gave.
        intent.putExtra("huaBeans", (Serializable) new ArrayList<>(list));
        intent.putExtra("type", curPage);
        intent.putExtra("isFavor", isFavor);
        intent.putExtra("vipType", vipType);
        intent.putExtra("adSetting", adConfig);
        // The bookBean extra is the loaded book field, not one matched to bookId, and it is null
        // when no details have loaded.
        intent.putExtra("bookBean", book);
        mActivity.startActivity(intent);
    }
}
