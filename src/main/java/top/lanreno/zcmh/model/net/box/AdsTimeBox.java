package top.lanreno.zcmh.model.net.box;
/**
 * 广告观看时长: only code and msg are read.
 */
public class AdsTimeBox extends BaseBox {
}
