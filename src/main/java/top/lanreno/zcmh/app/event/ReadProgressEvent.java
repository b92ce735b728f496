package top.lanreno.zcmh.app.event;

import java.util.List;

import top.lanreno.zcmh.app.bean.DownloadJsonBean;

/**
 * Posted when a chapter download advanced: the chapter list and the position that changed.
 */
public class ReadProgressEvent {

    /**
     * The list is held by reference, not copied, so later changes by the poster show through to
     * subscribers.
     */
    private final List<DownloadJsonBean.ComicListBean.DetailListBean> comicListBeans;
    /**
     * Index into comicListBeans of the chapter that changed; it is not range-checked here.
     */
    private final int position;

    public ReadProgressEvent(List<DownloadJsonBean.ComicListBean.DetailListBean> comicListBeans, int position) {
        this.comicListBeans = comicListBeans;
        this.position = position;
    }

    public List<DownloadJsonBean.ComicListBean.DetailListBean> getComicListBeans() {
        return comicListBeans;
    }

    public int getPosition() {
        return position;
    }
}
