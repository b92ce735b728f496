package top.lanreno.zcmh.model.net.box;

/**
 * 发送验证码: only code and msg are read.
 */
public class GainMethodBox extends BaseBox {
}
