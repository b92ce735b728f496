/*
 * Declares two TextView fields of a details panel that DetailsXiPanelNew_ViewBinding fills from
 * the layout, the first from tv_book_juqing into tv_juqing and the second from tv_author_name.
 */
package top.lanreno.zcmh.view.panel;

import android.widget.TextView;

import butterknife.BindView;

import com.comic.myapp.R;

import top.lanreno.zcmh.base.panel.BasePanel;
import top.lanreno.zcmh.contract.DetailsContract;

public class DetailsXiPanelNew extends BasePanel<DetailsContract.IPresenter> {
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }
    protected DetailsXiPanelNew() {
        super(null, null);
    }

    @BindView(R.id.tv_book_juqing)
    TextView tv_juqing;


    @BindView(R.id.tv_author_name)
    TextView tv_author_name;


}
