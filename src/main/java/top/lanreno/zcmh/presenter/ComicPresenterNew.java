/*
 * Drives the comic reading screen. It reads launch arguments from the hosting Activity's Intent
 * extras and sends user actions (favoriting, comments, likes, paid chapters, rewards, payments,
 * reading history, ad times, sharing) to network and database models. Each request passes an
 * anonymous RxJava Observer whose onNext treats response code 1 as success and then calls back
 * into the view or posts an EventBus event. Most callbacks return early when mView is null, so a
 * response that arrives after the view is gone is dropped. Only loadData(int) has an onError body;
 * it reports the failure to the view.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.ComicBean;
import top.lanreno.zcmh.app.bean.DetailsBean;
import top.lanreno.zcmh.app.bean.HistoryBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.event.FavorListChangeEvent;
import top.lanreno.zcmh.app.event.HistoryListChangeEvent;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.ComicContract;
import top.lanreno.zcmh.model.db.FavorModel;
import top.lanreno.zcmh.model.db.HistoryModel;
import top.lanreno.zcmh.model.net.ComicModel;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.model.net.DetailsModel;
import top.lanreno.zcmh.model.net.MoneyModel;
import top.lanreno.zcmh.model.net.box.AdsTimeBox;
import top.lanreno.zcmh.model.net.box.ComicBoxNew;
import top.lanreno.zcmh.model.net.box.CommentNewBox;
import top.lanreno.zcmh.model.net.box.FavorOrNotBox;
import top.lanreno.zcmh.model.net.box.GetChapterBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.SavehistoryBox;
import top.lanreno.zcmh.model.net.box.ShareBox;
import top.lanreno.zcmh.model.net.box.SubmitCommentBox;

/**
 * Builds mModel when the field is declared and the other five models in the constructor, so every
 * model is ready before any request method can be called.
 */
public class ComicPresenterNew extends BasePresenter<ComicContract.IView> implements ComicContract.IPresenter {
    /**
     * Serves the chapter list, paid-chapter info, rewards, chapter payment, ad-time upload and
     * server-side history requests.
     */
    private ComicModel mModel = new ComicModel();
    /**
     * Local reading history, built with the Activity so it has a Context.
     */
    private HistoryModel historyModel;
    /**
     * Favorites, also built with the Activity; insertNew talks to the server and returns a collect
     * flag.
     */
    private FavorModel favorModel;
    private CommentListModel commentListModel;
    /**
     * Used only to confirm a completed VIP payment in paySuccess.
     */
    MoneyModel moneyModel;
    private DetailsModel detailsModel;

    public ComicPresenterNew(Activity mActivity, ComicContract.IView mView) {
        super(mActivity, mView);
        historyModel = new HistoryModel(mActivity);
        favorModel = new FavorModel(mActivity);
        commentListModel = new CommentListModel();
        moneyModel = new MoneyModel();
        detailsModel = new DetailsModel();
    }

    /**
     * 添加收藏
     * 服务器加载收藏数据
     *
     * @param comicId
     */
    @Override
    public void addFavorNew(long comicId) {
        // Does not touch mView; the result reaches other screens only through the EventBus post.
        favorModel.insertNew(comicId, new Observer<FavorOrNotBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FavorOrNotBox newFavorBox) {
                if (newFavorBox != null && newFavorBox.getCode() == 1) {
                    // The results object must hold a boolean "collect"; it is posted as is, so
                    // listeners learn the new favorite state (true or false) without reloading it.
                    boolean result = newFavorBox.getResults().get("collect").getAsBoolean();
                    EventBus.getDefault().post(new FavorListChangeEvent(result));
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

    @Override
    public DetailsBean.AdConfig getAdSetting() {
        // Returns null when the extra is absent; a Serializable of another type fails the cast
        // with ClassCastException.
        return (DetailsBean.AdConfig) mActivity.getIntent().getSerializableExtra("adSetting");
    }

    /**
     * 解析多页数据，获取总数据
     *
     * @param chapters
     * @return
     */
    private List<ComicBean> getComicData(List<ChapterBean> chapters) {
        // Expands each chapter into one entry per var index from start_var to end_var inclusive.
        // Example: a chapter with start_var 3 and end_var 5 gives three beans with var 3, 4 and 5,
        // each with var_size 3. When end_var is below start_var, that chapter adds nothing. A null
        // or empty input gives an empty list, never null.
        List<ComicBean> comicList = new ArrayList<>();
        if (chapters == null || chapters.size() == 0) {
            return comicList;
        }
        for (ChapterBean bean : chapters) {
            int start = bean.getStart_var();
            int end = bean.getEnd_var();
            for (int i = start; i <= end; i++) {
                ComicBean comicBean = new ComicBean();
                comicBean.setChapter_id(bean.getChapter_id());
                comicBean.setChapter_name(bean.getChapter_name());
                comicBean.setChapter_title(bean.getChapter_title());
                comicBean.setPrice(bean.getPrice());
                comicBean.setVar(i);
                // Every bean in one chapter carries the same var_size: the count of pages in that
                // chapter.
                comicBean.setVar_size(end - start + 1);

                comicList.add(comicBean);
            }
        }
        return comicList;
    }

    @Override
    public BookBean getBook() {
        return (BookBean) mActivity.getIntent().getSerializableExtra("bookBean");
    }

    @Override
    public long getChapterId() {
        // The extra must hold decimal digits; a null or non-numeric string makes Long.parseLong
        // throw NumberFormatException.
        return Long.parseLong(mActivity.getIntent().getStringExtra("chapter_id"));
    }

    @Override
    public long getComicId() {
        // Same parsing rule as getChapterId: a null or non-numeric "comic_id" throws
        // NumberFormatException.
        return Long.parseLong(mActivity.getIntent().getStringExtra("comic_id"));
    }

    @Override
    public void getCommentIn(long chapterId) {
        // Fetches the comments for one chapter and gives their list to the view only on code 1.
        commentListModel.getCommentIn(chapterId, new Observer<CommentNewBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentNewBox listNewBox) {
                if (listNewBox == null || listNewBox.getCode() != 1) {
                    return;
                }
                if (mView == null) {
                    return;
                }
                mView.showCommentIn(listNewBox.getCommentNewBean().getList());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getCommentIn(ImageView imageView, RecyclerView recyclerView, long chapterId) {
        // Same request as the one-argument overload, but the given ImageView and RecyclerView go
        // back to the view with the list, so the caller chooses which widgets show it.
        commentListModel.getCommentIn(chapterId, new Observer<CommentNewBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentNewBox listNewBox) {
                if (listNewBox == null || listNewBox.getCode() != 1) {
                    return;
                }
                if (mView == null) {
                    return;
                }
                mView.showCommentIn(imageView, recyclerView, listNewBox.getCommentNewBean().getList());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getFufei(final long chapter, final int type) {
        // The type argument picks the callback: 0 sends the chapter bean to showFufei, any other
        // value to showFufeiVip. Either way, a non-1 code or a null bean shows nothing.
        mModel.getFufei(chapter, new Observer<GetChapterBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetChapterBox getChapterBox) {
                if (getChapterBox == null || getChapterBox.getCode() != 1) {
                    return;
                }
                if (type == 0) {
                    if (mView == null) {
                        return;
                    }
                    if (getChapterBox.getBean() == null) {
                        return;
                    }
                    mView.showFufei(getChapterBox.getBean());
                } else {
                    if (mView == null) {
                        return;
                    }
                    if (getChapterBox.getBean() == null) {
                        return;
                    }
                    mView.showFufeiVip(getChapterBox.getBean());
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

    @Override
    public List<HuaBean> getHubeanList() {
        // Unchecked cast: the list's element type is not checked here, so a wrong element type
        // fails only where an element is read.
        return (List<HuaBean>) mActivity.getIntent().getSerializableExtra("huaBeans");
    }

    @Override
    public boolean getIsFavor() {
        // Defaults to false when the extra is absent.
        return mActivity.getIntent().getBooleanExtra("isFavor", false);
    }

    /**
     * 获取打赏券
     *
     * @param vip_str
     * @param str
     */
    @Override
    public void getReward(String vip_str, String str, long isVip) {
        // On code 1 the results field holds JSON text. It is parsed with Gson, and its "count"
        // value is read as a string and passed to the view with the server message.
        mModel.getReward(vip_str, str, isVip, new Observer<SavehistoryBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SavehistoryBox savehistoryBox) {
                if (savehistoryBox != null && savehistoryBox.getCode() == 1) {
                    if (mView == null) {
                        return;
                    }
                    if (savehistoryBox.getResults() == null) {
                        return;
                    }
                    JsonObject jsonObject = new JsonParser().parse(savehistoryBox.getResults()).getAsJsonObject();
                    if (jsonObject != null) {
                        // The JSON must contain "count"; without it get returns null and
                        // getAsString throws.
                        String count = jsonObject.get("count").getAsString();
                        if (mView == null) {
                            return;
                        }
                        mView.getReward(count, savehistoryBox.getMsg());
                    }
                } else {
                    // Any code other than 1 only shows the server message.
                    mView.showToast(savehistoryBox.getMsg());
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

    @Override
    public int getType() {
        // Defaults to 0 when the extra is absent.
        return mActivity.getIntent().getIntExtra("type", 0);
    }

    @Override
    public String getVipType() {
        return mActivity.getIntent().getStringExtra("vipType");
    }

    @Override
    public void goDetails(String id) {
        // A null id shows a string resource as a toast instead of navigating.
        if (id == null) {
            mView.showToast(mActivity.getString(R.string.kongzhi));
            return;
        }
        // Opens the details screen with an empty string as the third argument.
        I.toDetailsActivityNew(mActivity, id, "");
    }

    @Override
    public void goSetting() {
        I.toSettingActivity(mActivity);
    }

    @Override
    public void gotoShare() {
        mView.gotoShare();
    }

    /**
     * Has no body; the chapter list is loaded by loadData(int).
     */
    @Override
    public void loadData() {


    }

    @Override
    public void likeComment(int commentId, int likeType) {
        // On code 1 the same commentId and likeType go back to the view so it can update that one
        // comment; every response shows the server message.
        commentListModel.likeComment(commentId, likeType, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox submitCommentBox) {
                if (mView == null) {
                    return;
                }
                if (submitCommentBox != null && submitCommentBox.getCode() == 1) {
                    mView.showToast(submitCommentBox.getMsg());
                    mView.likeSuc(commentId, likeType);
                } else {
                    mView.showToast(submitCommentBox.getMsg());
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

    @Override
    public void pay(long chapter_id) {
        // Pays for a single chapter. Code 1 calls paySuccess and code 3001 calls payFaild, each
        // followed by the server message; other codes do nothing.
        mModel.paySuccess(chapter_id, new Observer<PaySuccessBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PaySuccessBox paySuccessBox) {
                if (paySuccessBox == null) {
                    return;
                }
                if (paySuccessBox.getCode() == 1) {
                    if (mView == null) {
                        return;
                    }
                    mView.paySuccess();
                    mView.showToast(paySuccessBox.getMsg());
                } else if (paySuccessBox.getCode() == 3001) {
                    if (mView == null) {
                        return;
                    }
                    mView.payFaild();
                    mView.showToast(paySuccessBox.getMsg());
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

    @Override
    public void paySuccess(String orderId, String payType, String amount) {
        // Confirms an external payment by order id, pay type and amount. Code 1 only calls
        // paySuccessVip with no toast; any other code only shows the message.
        moneyModel.paySuccess(orderId, payType, amount, new Observer<PaySuccessBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PaySuccessBox paySuccessBox) {

                if (paySuccessBox == null || paySuccessBox.getCode() != 1) {
                    if (mView == null) {
                        return;
                    }
                    mView.showToast(paySuccessBox.getMsg());
                    return;
                }

                if (mView == null) {
                    return;
                }
                //支付成功
                mView.paySuccessVip();

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveAdsTime(List adsIds, List adsTimes) {
        // Uploads ad ids with their times as raw lists; the response is not used.
        mModel.uplpadAdsTimes(adsIds, adsTimes, new Observer<AdsTimeBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdsTimeBox adsTimeBox) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveHistory(final long chapterId, List chapterIds, final long viewTime) {
        // Records reading progress on the server; the reply is ignored, so a failed save has no
        // effect on the view.
        mModel.saveHistory(chapterId, chapterIds, viewTime, new Observer<SavehistoryBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SavehistoryBox savehistoryBox) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveHistory(BookBean bookBean, ChapterBean chapterBean) {
        // Records history in the local store. A null result shows a fixed failure toast; a saved
        // entry posts HistoryListChangeEvent(true) so history lists can refresh.
        historyModel.insert(bookBean, chapterBean, new Observer<HistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HistoryBean historyBean) {
                if (historyBean == null) {
                    mView.showToast("保存失败！");
                    return;
                }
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

    @Override
    public void shareSuc(String comic_id) {
        // Reports a completed share for the comic and shows whatever message the server returns.
        detailsModel.shareSuc(comic_id, new Observer<ShareBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShareBox shareBox) {
                if (shareBox == null) {
                    return;
                }
                if (mView == null) {
                    return;
                }
                mView.showToast(shareBox.getMsg());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void loadData(int langType) {
        // Unlike getComicId, the id is passed on as the raw string without parsing.
        String comic_id = mActivity.getIntent().getStringExtra("comic_id");
        mModel.getAllComicInfoNew(langType, comic_id, new Observer<ComicBoxNew>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ComicBoxNew comicBox) {
                int code = comicBox.getCode();
                if (code == 1) {
                    if (comicBox != null && comicBox.getComicBoxNewBean() != null && comicBox.getComicBoxNewBean().getComiclist() != null) {
                        List<ComicBean> comicIdList = comicBox.getComicBoxNewBean().getComiclist();
                        List<Integer> showChapter = comicBox.getComicBoxNewBean().getShowChapter();

                        //showChapter 中的章节价格置为 0
                        if (comicIdList != null && comicIdList.size() != 0
                                && showChapter != null && showChapter.size() != 0) {
                            // Compares every chapter with every id in showChapter. Example:
                            // chapters 7, 8 and 9 with showChapter [8] set only chapter 8's price
                            // to 0; the others keep their server price.
                            for (int i = 0; i < comicIdList.size(); i++) {
                                for (int j = 0; j < showChapter.size(); j++) {
                                    if (comicIdList.get(i).getChapter_id() == (showChapter.get(j))) {
                                        comicIdList.get(i).setPrice(0);
                                    }
                                }
                            }
                        }
                        if (mView != null) {
                            // The list is changed in place, so the view receives the prices after
                            // the override.
                            mView.showDateNew(comicIdList);
                        }
                    }
                } else if (code == 50) {
                    App.getInstance().config.clearUserInfo();//清空账户信息
                    I.toLoginActivity(mActivity);
                } else {
                    if (comicBox != null) {
                        // Any other code shows the server message both as the load-fail state and
                        // as a toast.
                        mView.showLoadFail(comicBox.getMsg());
                        mView.showToast(comicBox.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A network or parse failure reports the exception message to the load-fail
                    // state.
                    mView.showLoadFail(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void submitComment(String libId, String chapterId, float star, String content) {
        // Sends a star rating and text for a chapter; success also calls commentSuc.
        commentListModel.submitComment(libId, chapterId, star, content, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox submitCommentBox) {
                // The server message is shown whether or not the submit succeeded; on code 1 the
                // view is also told, so it can refresh.
                if (submitCommentBox.getCode() == 1) {
                    if (mView == null) {
                        return;
                    }
                    mView.showToast(submitCommentBox.getMsg());
                    mView.commentSuc();
                } else {
                    if (mView == null) {
                        return;
                    }
                    mView.showToast(submitCommentBox.getMsg());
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

    @Override
    public void submitCommentReply(String commentId, String replyId, String content) {
        // Posts a reply and handles the response the same way as submitComment, so commentSuc runs
        // after a reply too.
        commentListModel.submitCommentReply(commentId, replyId, content, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox submitCommentBox) {
                if (submitCommentBox.getCode() == 1) {
                    if (mView == null) {
                        return;
                    }
                    mView.showToast(submitCommentBox.getMsg());
                    mView.commentSuc();
                } else {
                    if (mView == null) {
                        return;
                    }
                    mView.showToast(submitCommentBox.getMsg());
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
}
