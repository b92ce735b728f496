package top.lanreno.zcmh.model.net.box;
/**
 * 更换头像框: only code and msg are read.
 */
public class UpdateHeadFrameBox extends BaseBox {
}
