package top.lanreno.zcmh.view.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * Binds seven DetailsXiPanel views: the synopsis, the author's name, fan count, head and type
 * images, a say text and a list of the author's books. No listeners are attached, so unbind() only
 * nulls the fields.
 */
public class DetailsXiPanel_ViewBinding implements Unbinder {
  private DetailsXiPanel target;

  public DetailsXiPanel_ViewBinding(DetailsXiPanel target, View source) {
    this.target = target;

    // The field tv_juqing is bound to the layout id tv_book_juqing, as in the New variant; a
    // layout missing either id fails here.
    target.tv_juqing = Utils.findRequiredViewAsType(source, R.id.tv_book_juqing, "field 'tv_juqing'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_author_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_author_fans_num, "field 'tv_author_fans_num'", TextView.class);
    target.img_author_head = Utils.findRequiredViewAsType(source, R.id.img_author_head, "field 'img_author_head'", ImageView.class);
    target.img_author_type = Utils.findRequiredViewAsType(source, R.id.img_author_type, "field 'img_author_type'", ImageView.class);
    target.tv_author_say = Utils.findRequiredViewAsType(source, R.id.tv_author_say, "field 'tv_author_say'", TextView.class);
    target.rv_author_books = Utils.findRequiredViewAsType(source, R.id.rv_author_books, "field 'rv_author_books'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsXiPanel target = this.target;
    // A repeated unbind() throws instead of nulling fields on a panel that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_juqing = null;
    target.tv_author_name = null;
    target.tv_author_fans_num = null;
    target.img_author_head = null;
    target.img_author_type = null;
    target.tv_author_say = null;
    target.rv_author_books = null;
  }
}
