package top.lanreno.zcmh.model.net.box;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;

/**
 * 类型列表 (legacy, read from a page): its title, books, the base address and the next page's address.
 */
public class TyBox extends BaseBox {
    /**
     * All four fields stay null until set. base and next are kept exactly as given and are never
     * joined here, and books may be null rather than empty.
     */
    private String title;
    private List<BookBean> books;
    private String base;
    private String next;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BookBean> getBooks() {
        return books;
    }

    public void setBooks(List<BookBean> books) {
        this.books = books;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
