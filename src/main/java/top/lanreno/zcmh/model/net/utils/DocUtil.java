package top.lanreno.zcmh.model.net.utils;

import android.text.TextUtils;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.model.net.box.DetailsBox;
import top.lanreno.zcmh.model.net.box.MoreBox;
import top.lanreno.zcmh.model.net.box.TyBox;

/**
 * Reads the old web pages (details, "more" block, list) into boxes: page title, description,
 * cover picture, and the books linked with a picture.
 */
public class DocUtil {

    /**
     * Each match is one whole run of digits, so "book/12/3" gives the runs 12 and 3.
     */
    private static final Pattern NUMBER = Pattern.compile("(\\d+)");

    public static DetailsBox transToDetails(Document doc) {
        DetailsBox box = new DetailsBox();
        BookBean book = new BookBean();
        // The id comes from the page's own address; a document parsed without a base address has
        // "" there and so gets id 0.
        book.setId(idOf(doc.location()));
        book.setTitle(title(doc));
        book.setDesc(description(doc));
        book.setData_src(figure(doc));
        // The first match in document order wins, whether it is the schema.org author or a .author
        // element.
        Element author = doc.selectFirst("[itemprop=author], .author");
        if (author != null) {
            book.setAuthor(author.text());
        }
        List<String> tags = new ArrayList<>();
        // Tags gather from all three selectors in document order; duplicates are kept.
        for (Element tag : doc.select("[itemprop=genre], .tags a, .tag a")) {
            tags.add(tag.text());
        }
        book.setTags(tags);
        box.setBook(book);
        return box;
    }

    public static MoreBox transToMore(Document doc) {
        MoreBox box = new MoreBox();
        box.setTitle(title(doc));
        box.setContent(description(doc));
        box.setFigure(figure(doc));
        box.setBookList(books(doc));
        return box;
    }

    /**
     * A list page: its books, its own address as the base, and the link of the next page ("" on the
     * last page).
     */
    public static TyBox transToTy(Document doc) {
        TyBox box = new TyBox();
        box.setTitle(title(doc));
        box.setBooks(books(doc));
        box.setBase(doc.location());
        Element next = doc.selectFirst("a[rel=next], a.next");
        // absUrl gives "" when the link cannot be made absolute, so such a link also reads as the
        // last page.
        box.setNext(next == null ? "" : next.absUrl("href"));
        return box;
    }

    private static String title(Document doc) {
        Element h1 = doc.selectFirst("h1");
        // A blank h1 falls back to the <title>, so a page with an empty heading still gets a
        // title.
        return h1 != null && !TextUtils.isEmpty(h1.text()) ? h1.text() : doc.title();
    }

    private static String description(Document doc) {
        Element meta = doc.selectFirst("meta[name=description], meta[property=og:description]");
        return meta == null ? "" : meta.attr("content");
    }

    private static String figure(Document doc) {
        Element meta = doc.selectFirst("meta[property=og:image]");
        if (meta != null) {
            // og:image wins over the first picture of the page; both are resolved against the page
            // address.
            return meta.absUrl("content");
        }
        Element img = doc.selectFirst("img[src]");
        return img == null ? "" : img.absUrl("src");
    }

    /**
     * Every link that shows a picture is one book: its title from the link's title, the picture's
     * alt or the link's text; its id from the number in the link.
     */
    private static List<BookBean> books(Document doc) {
        List<BookBean> list = new ArrayList<>();
        // :has(img) matches only links with a picture somewhere inside, so selectFirst("img")
        // below always finds one.
        for (Element link : doc.select("a[href]:has(img)")) {
            Element img = link.selectFirst("img");
            BookBean book = new BookBean();
            book.setId(idOf(link.absUrl("href")));
            String title = link.attr("title");
            if (TextUtils.isEmpty(title)) {
                title = img.attr("alt");
            }
            if (TextUtils.isEmpty(title)) {
                title = link.text();
            }
            book.setTitle(title);
            // data-src wins over src whenever the attribute is present.
            book.setData_src(img.hasAttr("data-src") ? img.absUrl("data-src") : img.absUrl("src"));
            // The chapter label is searched among everything under the link's parent, e.g. a
            // .chapter span next to the link.
            Element chapter = link.parent() == null ? null : link.parent().selectFirst(".chapter");
            if (chapter != null) {
                book.setChapter(chapter.text());
            }
            list.add(book);
        }
        return list;
    }

    /**
     * The last number in the address, 0 when it has none.
     */
    private static int idOf(String url) {
        int id = 0;
        Matcher m = NUMBER.matcher(url == null ? "" : url);
        // The loop keeps the last run: "/comic/12/chapter/345" gives 345.
        while (m.find()) {
            try {
                id = Integer.parseInt(m.group(1));
            } catch (NumberFormatException e) {
                id = 0;
            }
        }
        return id;
    }
}
