package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.SearchBean;
import top.lanreno.zcmh.app.bean.SearchHistoryBean;
import top.lanreno.zcmh.app.bean.TuijianBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

/**
 * Contract for the search page: hot words, recommendations, suggestions, search and the local
 * history.
 */
public interface SearchContract {

    interface IPresenter extends IBasePresenter {

        void getHotTags();

        void getHotTagsNew();

        void getTuijian();

        void smart(String key);

        void smartNew(String key);

        /**
         * Unlike the other contracts' goDetails, this one also takes the search key and an image.
         */
        void goDetails(String id, String key, String image);

        void search(String key);

        void searchNew(String key);

        void getHistory();

        /**
         * History entries are identified by the same long id that removeHistory receives.
         */
        void delHistory(long id);

        void delAllHistory();
    }

    interface IView extends IBaseView {

        /**
         * Raw lists: the element type is not checked, so presenter and view must agree on it.
         */
        void showHot(List list);

        void showHotNew(List list);

        /**
         * Suggestions for the typed word; list may be null when there are none.
         */
        void showSmart(String word, List list);

        void showTuijian(List<TuijianBean.ListBean> list);

        /**
         * The search hits.
         */
        void showSearchResult(List<SearchBean> list);

        void showHistory(List list);

        /**
         * Adds one history entry, as opposed to showHistory's whole list.
         */
        void addHistory(SearchHistoryBean info);

        void removeHistory(long id);

        void removeAllHistory();
    }
}
