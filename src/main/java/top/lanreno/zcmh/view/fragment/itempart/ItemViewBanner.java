/*
 * Banner row model that holds a list of banner entries and two URL strings, and reports
 * ITEM_VIEW_TYPE_BANNER.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;

public class ItemViewBanner extends ItemTypeBean {
    /**
     * headUrl and vipUrl stay null until their setters are called.
     */
    private String headUrl;
    private String vipUrl;
    /**
     * The list starts empty rather than null, so getBannerBeans returns a usable list until
     * setBannerBeans replaces it. The setter stores whatever reference it is given, including
     * null.
     */
    public List<HomeTopBean.BannerBeanX> bannerBeans=new ArrayList<>();

    public ItemViewBanner() {
    }

    public List<HomeTopBean.BannerBeanX> getBannerBeans() {
        return bannerBeans;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setBannerBeans(List<HomeTopBean.BannerBeanX> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_BANNER;
    }

}
