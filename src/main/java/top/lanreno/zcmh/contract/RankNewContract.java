/*
 * Pairs a view interface, which receives title lists, rank data, two kinds of paged item lists and
 * a notice that a comment was committed, with a presenter interface that loads that data, pages
 * comment lists, exposes stored comment details and submits a comment.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.bean.RankAllBean;
import top.lanreno.zcmh.app.bean.RankNewBean;
import top.lanreno.zcmh.app.bean.RankTitleBean;
import top.lanreno.zcmh.app.bean.ToadyFreeBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface RankNewContract {

    interface IView extends IBaseView {

        void showData(List<RankTitleBean.TitleListBean> list);

        void showTypeData(RankAllBean rankAllBean);

        /**
         * Both list callbacks take the same refresh flag and next-page marker and differ only in
         * the item type they carry.
         */
        void setList(boolean isRefresh , List<RankNewBean.ComicRankBean.ListBean> list, String nextFlag);

        void setListNew(boolean isRefresh , List<ToadyFreeBean.ListBean> list, String nextFlag);

       void commitsuc();

    }

    interface IPresenter extends IBasePresenter {

        void loadData();

        void getData(String rankId);

        /**
         * Both comment-list loaders take the same refresh flag plus page number and page size.
         */
        void getCommentList(boolean isRefresh ,int page, int pageSize);

        void getCommentListNew(boolean isRefresh ,int page, int pageSize);


        /**
         * These accessors read values held by the presenter; submitComment takes a library id, a
         * chapter id, a float star rating and the comment text.
         */
        CommentNewBean.ListBean getComment();
        String  getChapterId();
        boolean  getFlag();
        String  getLibId();

        void  submitComment(String libId,String chapterId, float star,String content);
    }

}
