/*
 * Shows a chapter's comment list and a dialog for posting a rated comment. initPresenter creates
 * the CommentListPresenter and hands it to the one CommentListPanel2, which initView places into
 * fl_panel. initData asks the presenter for the first page, and the presenter's setListNew
 * callback passes the items to that panel. Each tap on ll_canyutaolun builds a new dialog and
 * stores its dialog, rating bar, edit text and counter in fields that lengthWatcher, lengthFilter,
 * checkInput and commitsuc read later. A successful submit reaches commitsuc, which reloads the
 * first page and closes the dialog.
 */
package top.lanreno.zcmh.view.activity;

import android.app.Dialog;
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
import top.lanreno.zcmh.view.panel.CommentListPanel2;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

/**
 * Of the contract's list callbacks, only setListNew and commitsuc change this screen; the others
 * are left empty.
 */
public class CommentListActivityNew extends BaseActivity<CommentListContract.IPresenter> implements CommentListContract.IView {
    @BindView(R.id.fl_panel)
    FrameLayout layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    @BindView(R.id.ll_canyutaolun)
    LinearLayout ll_canyutaolun;
    /**
     * Assigned in initPanels; setListNew forwards results to it, so it has to exist before the
     * first list callback arrives.
     */
    CommentListPanel2 commentPanel;

    /**
     * These four belong to the latest dialog from showCommentDialog and are replaced on each open;
     * they stay null until the first open.
     */
    Dialog dialog;
    MaterialRatingBar ratingBar;
    EditText contentEdit;
    TextView countView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentlist;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CommentListPresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(commentPanel = new CommentListPanel2(activity, mPresenter));
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the first page with the same arguments commitsuc uses to refresh after a post.
        mPresenter.getCommentListNew(true, mPresenter.getChapterId(), 1, 10);
    }

    @Override
    protected void initView() {
        super.initView();

        // Index 0 is the only panel added in initPanels, so initPanels has to run before this.
        layout.addView(getPanelView(0));
        // The cast holds only while fl_0 sits in a LinearLayout; a top margin equal to the status
        // bar height keeps this bar below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);

        // The entry for posting a comment is shown only when the presenter's flag is true.
        ll_canyutaolun.setVisibility(mPresenter.getFlag() ? View.VISIBLE : View.GONE);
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
        commentPanel.setComments(isToUp, commentBeans, loadStatus);
    }

    @Override
    public void setListNewReply(boolean isToUp, List<ListReplyBean.ReplyPageListBean.ListBean> commentBeans, ListReplyBean.ChapterCommentBean bean, String loadStatus) {

    }

    @Override
    public void likeSuc(int commentId, int likeType) {
    }

    @OnClick(R.id.ll_canyutaolun)
    public void canyutaolun() {

        showCommentDialog();
    }

    @Override
    public void commitsuc() {
        mPresenter.getCommentListNew(true, mPresenter.getChapterId(), 1, 10);
        // dialog is the one opened by showCommentDialog, so this relies on the submit having come
        // from that dialog.
        dialog.dismiss();
    }

    private void showCommentDialog() {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_taolun, null);

        ratingBar = view.findViewById(R.id.library_tinted_decimal_ratingbar);
        contentEdit = view.findViewById(R.id.et_feedback_content);
        countView = view.findViewById(R.id.tv_max);
        TextView quxiao = view.findViewById(R.id.tv_quxiao);
        TextView queding = view.findViewById(R.id.tv_queding);

        // The filter and watcher are shared fields; because they read contentEdit and countView
        // only when called, they act on the dialog opened most recently.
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

                // Nothing is sent unless checkInput passes, and the dialog stays open until
                // commitsuc closes it.
                if (checkInput()) {
                    // The comment is sent for this screen's chapter, trimmed as checkInput tests it.
                    mPresenter.submitComment(mPresenter.getLibId(), mPresenter.getChapterId(), ratingBar.getRating(), contentEdit.getText().toString().trim());
                }

            }
        });

        dialog = new Dialog(activity, R.style.PauseDialog);

        //去掉默认title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setTitle(activity.getString(R.string.taolun));

        dialog.setContentView(view);

        dialog.setCancelable(true);

        // Makes the window full width and as tall as its content, centred horizontally; the
        // attributes are applied after the content is set.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.gravity = Gravity.CENTER_HORIZONTAL;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(p);

        dialog.show();
    }


    /**
     * The counter shows the plain character count, e.g. "12/200", not the weighted size that
     * lengthFilter enforces.
     */
    TextWatcher lengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            countView.setText(contentEdit.getText().toString().length() + "/200");

        }
    };

    /**
     * Caps the text at a weight of 200, counting chars below 128 as 1 and all others as 2.
     * Example: with 199 of weight kept and "ab" typed, 'a' brings the total to 200 and 'b' to 201,
     * so the second branch returns just "a".
     */
    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //删減字符
            int strLength;
            int strSize = 0;
            // Weighs the text that stays; the loop stops early once the total passes 200, leaving
            // strLength at the stopping point.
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
            // The limit check at the top runs before each addition, so this loop can end one char
            // past 200; the return below drops that last char.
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
                // Within the limit, the whole inserted text is kept.
                return source.subSequence(0, sourceLength);
            }
        }
    };

    /**
     * Empty text (after trimming) is reported before a missing rating, so at most one toast shows.
     * A rating of 0 counts as unrated.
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
