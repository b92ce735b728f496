/*
 * Shows the user's history records in a list and lets them tick and delete some. Each presenter
 * result arrives in showHistoryNew, which copies it and builds a new HistoryAdapter. Edit mode and
 * the ticks live in HistoryAdapter's static editMode and checkedMap (keyed by record id), so they
 * do not belong to any one adapter instance. delete collects the ticked ids for deleteViewRecord,
 * and refreshHis then leaves edit mode and reloads. Favourite and history change events also
 * reload; the fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package top.lanreno.zcmh.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.lanreno.zcmh.app.bean.HistoryBeanNew;
import top.lanreno.zcmh.app.event.FavorListChangeEvent;
import top.lanreno.zcmh.app.event.HistoryListChangeEvent;
import top.lanreno.zcmh.base.fragment.BaseFragment;
import top.lanreno.zcmh.contract.HistroyReadContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.HistroyReadPresenter;
import top.lanreno.zcmh.view.adapter.HistoryAdapter;

/**
 * 书架: the user's reading records from the server, with an edit mode that deletes the ticked
 * records. Reloaded when a favourite or the reading history changes.
 */
public class FindFragmentNew extends BaseFragment<HistroyReadContract.IPresenter>
        implements HistroyReadContract.IView {

    @BindView(R.id.v_top)
    View v_top;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;

    HistoryAdapter adapter;
    /**
     * A copy of the last result; the check listener and delete index into this same list, so
     * positions always match the adapter's rows.
     */
    private List<HistoryBeanNew> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HistroyReadPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // 状态栏占位
        ViewGroup.LayoutParams lp = v_top.getLayoutParams();
        lp.height = DisplayUtil.getStatusBarHeight(activity);
        v_top.setLayoutParams(lp);

        // editMode is static, so it is reset here; otherwise a new fragment could start in an edit
        // mode left on by an earlier one.
        HistoryAdapter.setEditMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // EventBus rejects a second registration of the same subscriber, so initView checks first
        // in case it runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load; the records come back through showHistoryNew.
        mPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FavorListChangeEvent event) {
        mPresenter.loadData();
    }

    @Subscribe
    public void onEvent(HistoryListChangeEvent event) {
        mPresenter.loadData();
    }

    @Override
    public void showHistoryNew(List<HistoryBeanNew> historyBeans) {
        // An empty result comes as null.
        mList = historyBeans == null ? new ArrayList<HistoryBeanNew>() : new ArrayList<>(historyBeans);
        // A new adapter is built for every result, so any ticks carried over sit only in the
        // static checkedMap, not in the adapter.
        adapter = new HistoryAdapter(activity, mList);
        adapter.setOnCheckListener(new HistoryAdapter.OnCheckListener() {
            @Override
            public void onCheck(View view, int position) {
                // The tick is keyed by record id, not row position; e.g. tapping a row with id 7
                // whose entry is false sets it to true, and only that row is redrawn.
                int id = mList.get(position).getId();
                HistoryAdapter.checkedMap.put(id, !HistoryAdapter.checkedMap.get(id));
                adapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(adapter);
        // The empty text shows when the result was null or had no records.
        tv_empty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Records were deleted on the server: leave edit mode and reload.
     */
    @Override
    public void refreshHis() {
        setEdit(false);
        mPresenter.loadData();
    }

    @OnClick(R.id.tv_edit)
    public void edit() {
        // The button toggles edit mode; setEdit also changes its label between the two strings.
        setEdit(!HistoryAdapter.editMode);
    }

    @OnClick(R.id.tv_all)
    public void selectAll() {
        // Before the first result there is no adapter and nothing to tick.
        if (adapter == null) {
            return;
        }
        // Ticks every record of the current result, overwriting any earlier entries for those ids.
        for (HistoryBeanNew bean : mList) {
            HistoryAdapter.checkedMap.put(bean.getId(), true);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_delete)
    public void delete() {
        List<Integer> ids = new ArrayList<>();
        for (HistoryBeanNew bean : mList) {
            // Boolean.TRUE.equals counts a missing (null) entry as unticked.
            if (Boolean.TRUE.equals(HistoryAdapter.checkedMap.get(bean.getId()))) {
                ids.add(bean.getId());
            }
        }
        // With nothing ticked no request is sent.
        if (ids.size() == 0) {
            return;
        }
        // The presenter takes an int array, so the boxed ids are copied over in order; e.g. ticked
        // ids [3, 9] become {3, 9}.
        int[] array = new int[ids.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = ids.get(i);
        }
        mPresenter.deleteViewRecord(array);
    }

    /**
     * Switches the static mode, the button label and the bottom bar, then resets the ticks through
     * initCheckedMap and redraws every row, so entering or leaving edit mode always starts from a
     * fresh set of ticks.
     */
    private void setEdit(boolean edit) {
        HistoryAdapter.setEditMode(edit);
        tv_edit.setText(edit ? R.string.wancheng : R.string.bianji);
        ll_edit.setVisibility(edit ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            adapter.initCheckedMap();
            adapter.notifyDataSetChanged();
        }
    }
}
