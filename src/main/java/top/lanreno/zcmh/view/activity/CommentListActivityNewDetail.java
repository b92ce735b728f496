/*
 * Shows the replies to one chapter comment, with an inline reply box and a dialog for posting a
 * rated comment. The CommentListPresenter built in initPresenter is shared with the one
 * CommentReplyPanel. initData asks for the first page of replies, and the presenter answers
 * through setListNewReply, which hands the list and the chapter comment to the panel.
 * tv_pinglun_reply sends the inline reply directly. The dialog flow stores its views in fields
 * read by lengthWatcher, lengthFilter and checkInput, and ends in commitsuc, which reloads the
 * first page and closes the dialog.
 */
package top.lanreno.zcmh.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.util.List;

import lib.common.base.tools.ToastUtils;

import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.bean.ListReplyBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.CommentListContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.CommentListPresenter;
import top.lanreno.zcmh.view.panel.CommentReplyPanel;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

/**
 * Only setListNewReply and commitsuc change this screen; the other list and like callbacks are
 * empty.
 */
public class CommentListActivityNewDetail extends BaseActivity<CommentListContract.IPresenter> implements CommentListContract.IView {
    @BindView(R.id.fl_panel)
    FrameLayout layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    @BindView(R.id.ll_canyutaolun)
    LinearLayout ll_canyutaolun;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.et_pinglun_reply)
    EditText et_pinglun_reply;
    @BindView(R.id.tv_reply)
    TextView tv_reply;

    /**
     * Added in initPanels and fed by setListNewReply; it is the panel view inserted at index 0 in
     * initView.
     */
    CommentReplyPanel replyPanel;

    /**
     * These four are replaced on every showCommentDialog call and stay null until the dialog is
     * first opened.
     */
    Dialog dialog;
    MaterialRatingBar ratingBar;
    EditText contentEdit;
    TextView countView;
    @BindView(R.id.tv_pinglun_reply)
    TextView tv_pinglun_reply;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentlist_new_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CommentListPresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(replyPanel = new CommentReplyPanel(activity, mPresenter));
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the first page of replies with the same arguments commitsuc uses to refresh.
        mPresenter.getCommentListNewReply(true, mPresenter.getChapterId(), 1, 10);
    }

    @Override
    protected void initView() {
        super.initView();

        layout.addView(getPanelView(0));
        // The cast needs fl_0's parent to be a LinearLayout; the status bar height becomes its top
        // margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);

        // The post entry depends on the presenter flag, while the inline reply bar is always shown
        // and tv_reply is always hidden on this screen.
        ll_canyutaolun.setVisibility(mPresenter.getFlag() ? View.VISIBLE : View.GONE);
        ll_reply.setVisibility(View.VISIBLE);
        tv_reply.setVisibility(View.GONE);
    }

    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }


    @Override
    public void setList(boolean isToUp, List<CommentBean> commentBeans, String loadStatus) {
    }


    @Override
    public void setListNew(boolean isToUp, List<CommentNewBean.ListBean> commentBeans, String loadStatus) {
    }

    @Override
    public void setListNewReply(boolean isToUp, List<ListReplyBean.ReplyPageListBean.ListBean> commentBeans, ListReplyBean.ChapterCommentBean chapterCommentBean, String loadStatus) {
        // Adds an empty item at position 0 of the first page so the panel has a first row ahead
        // of the replies, which it receives together with chapterCommentBean. The list must
        // therefore be mutable.
        if (isToUp) commentBeans.add(0, new ListReplyBean.ReplyPageListBean.ListBean());
        replyPanel.setComments(isToUp, commentBeans, loadStatus, chapterCommentBean);
    }

    @Override
    public void likeSuc(int commentId, int likeType) {
    }

    @OnClick(R.id.ll_canyutaolun)
    public void canyutaolun() {

        showCommentDialog();
    }

    @OnClick(R.id.tv_pinglun_reply)
    public void huifu() {

        // Only a fully empty field is skipped; text of spaces alone is still sent, untrimmed.
        if (TextUtils.isEmpty(et_pinglun_reply.getText().toString())) {
            return;
        }

        // Sends the field's text for this chapter with the fixed value "0" in the middle argument.
        mPresenter.submitCommentReply(mPresenter.getChapterId(), "0", et_pinglun_reply.getText().toString());

        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard using the edit field's window token, then the field is cleared for
        // the next reply.
        imm.hideSoftInputFromWindow(et_pinglun_reply.getWindowToken(), 0);

        et_pinglun_reply.setText("");
    }

    @Override
    public void commitsuc() {
        // Refreshes the reply list rather than the comment list, then closes the dialog that
        // triggered the submit.
        mPresenter.getCommentListNewReply(true, mPresenter.getChapterId(), 1, 10);
        dialog.dismiss();
    }

    private void showCommentDialog() {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_taolun, null);

        ratingBar = view.findViewById(R.id.library_tinted_decimal_ratingbar);
        contentEdit = view.findViewById(R.id.et_feedback_content);
        countView = view.findViewById(R.id.tv_max);
        TextView quxiao = view.findViewById(R.id.tv_quxiao);
        TextView queding = view.findViewById(R.id.tv_queding);

        // The shared filter and watcher read contentEdit and countView when they run, so they
        // always act on the current dialog.
        contentEdit.setFilters(new InputFilter[]{lengthFilter});
        contentEdit.addTextChangedListener(lengthWatcher);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkInput()) {
                    // Unlike the list screen, the chapter argument here is an empty string; the
                    // rating and trimmed text are sent only after checkInput passes.
                    mPresenter.submitComment(mPresenter.getLibId(), "", ratingBar.getRating(), contentEdit.getText().toString().trim());
                }

            }
        });

        dialog = new Dialog(activity, R.style.PauseDialog);

        //去掉默认title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setTitle(activity.getString(R.string.taolun));

        dialog.setContentView(view);

        dialog.setCancelable(true);

        // Full width and wrap-content height, centred horizontally, set after the content view.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.gravity = Gravity.CENTER_HORIZONTAL;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(p);

        dialog.show();
    }


    TextWatcher lengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the raw character count over 200; the filter's weighted limit can stop input
            // before this reaches 200.
            countView.setText(contentEdit.getText().toString().length() + "/200");

        }
    };

    /**
     * Limits the text to a weight of 200: chars below 128 count 1, the rest count 2. Example: 100
     * kept Chinese chars weigh 200, so a typed 'x' makes 201 and the second branch returns an
     * empty sequence, rejecting it.
     */
    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //删減字符
            int strLength;
            int strSize = 0;
            for (strLength = 0; strLength < dest.length(); strLength++) {
                if (strSize > 200) {
                    break;
                }
                // The replaced range dstart..dend is not counted: the new text takes its place.
                if (strLength >= dstart && strLength < dend) {
                    continue;
                }
                if (dest.charAt(strLength) < 128) {
                    strSize++;
                } else {
                    strSize += 2;
                }
            }
            if (strSize > 200) {
                return dest.subSequence(0, strLength - 1);
            }
            //添加字符
            int sourceLength;
            // Each added char is weighed; the check at the top lets the loop finish one char past
            // the limit, which the return below trims off.
            for (sourceLength = 0; sourceLength < source.length(); sourceLength++) {
                if (strSize > 200) {
                    break;
                }
                if (source.charAt(sourceLength) < 128) {
                    strSize++;
                } else {
                    strSize += 2;
                }
            }
            if (strSize > 200) {
                return source.subSequence(0, sourceLength - 1);
            } else {
                return source.subSequence(0, sourceLength);
            }
        }
    };

    /**
     * Checks text before rating, so an empty comment shows only the fill-in toast; a rating of 0
     * is treated as missing.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            ToastUtils.show(activity.getString(R.string.qingtianxie));
            return false;
        }

        if (ratingBar.getRating() == 0) {
            ToastUtils.show(activity.getString(R.string.qingpingfen));
            return false;
        }
        return true;
    }
}
