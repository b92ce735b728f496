package top.lanreno.zcmh.model.net.box;

import top.lanreno.zcmh.app.bean.BookBean;

/**
 * 书籍详情 (legacy, read from a page): the book.
 */
public class DetailsBox extends BaseBox {
    /**
     * Null until setBook is called; no deserializer here fills it.
     */
    private BookBean book;

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }
}
