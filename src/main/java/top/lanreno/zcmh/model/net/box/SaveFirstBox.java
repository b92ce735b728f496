package top.lanreno.zcmh.model.net.box;
/**
 * 首次使用时间: only code and msg are read.
 */
public class SaveFirstBox extends BaseBox {
}
