package top.lanreno.zcmh.model.net.box;

/**
 * 反馈 / 重置密码: only code and msg are read.
 */
public class FeedbackBox extends BaseBox {
}
