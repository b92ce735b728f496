/*
 * Wraps the list of MessageBean entries; the list is null until setMessageList runs and is
 * returned as stored.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * My messages.
 */
public class MessageBoxBean {
    private List<MessageBean> messageList;

    public List<MessageBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageBean> messageList) {
        this.messageList = messageList;
    }
}
