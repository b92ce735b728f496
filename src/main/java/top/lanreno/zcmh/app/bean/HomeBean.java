package top.lanreno.zcmh.app.bean;

/**
 * Home data kept on the device.
 */
public class HomeBean {

    /**
     * The ad setting saved by Config.setHomeAd from HomeTopBean.AdConfigBean, read back in this shape:
     * reuses HomeTopBean.AdConfigBean (and its nested section and entry types).
     */
    public static class AdMobBean extends HomeTopBean.AdConfigBean {
    }
}
