package top.lanreno.zcmh.model.net.box;
/**
 * 修改资料: only code and msg are read.
 */
public class SettingBox extends BaseBox {
}
