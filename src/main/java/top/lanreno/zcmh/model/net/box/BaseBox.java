package top.lanreno.zcmh.model.net.box;

/**
 * Common part of every response: the status code and the server's message.
 * Boxes parsed by reflection get both straight from the JSON keys "code" and "msg".
 */
public class BaseBox {
    /**
     * Package-private so the constructors and deserializers of subclasses in this package can set
     * code and msg directly.
     */
    int code;
    String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
