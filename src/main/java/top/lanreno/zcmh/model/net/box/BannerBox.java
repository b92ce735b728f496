package top.lanreno.zcmh.model.net.box;

/**
 * 首页banner: only code is read.
 */
public class BannerBox extends BaseBox {
}
