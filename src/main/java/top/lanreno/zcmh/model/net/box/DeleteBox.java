package top.lanreno.zcmh.model.net.box;
/**
 * 删除收藏 / 阅读记录: only code and msg are read.
 */
public class DeleteBox extends BaseBox {
}
