/*
 * Holds the values of a legacy "more" page: title, text, picture and book list, each reached
 * through its own getter and setter. It has no deserializer of its own, and any field nobody sets
 * stays null.
 */
package top.lanreno.zcmh.model.net.box;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;

/**
 * 更多 (legacy, read from a page): its title, text, picture and books.
 */
public class MoreBox extends BaseBox {
    private String title;
    private String content;
    private String figure;
    /**
     * The setter stores the given list as is, and the getter returns that same instance.
     */
    private List<BookBean> bookList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public List<BookBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookBean> bookList) {
        this.bookList = bookList;
    }
}
