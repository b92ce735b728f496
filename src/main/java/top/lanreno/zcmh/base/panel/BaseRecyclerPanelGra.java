/*
 * Puts a fade-in animation adapter around the list's footer adapter through the wrapAdapter hook.
 */
package top.lanreno.zcmh.base.panel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import top.lanreno.zcmh.base.contract.IBasePresenter;

/**
 * A BaseRecyclerPanel whose rows fade in; item changes are announced on alphaInAnimationAdapter.
 */
public abstract class BaseRecyclerPanelGra<T, P extends IBasePresenter> extends BaseRecyclerPanel<T, P> {

    protected AlphaInAnimationAdapter alphaInAnimationAdapter;

    public BaseRecyclerPanelGra(Context context, P presenter) {
        super(context, presenter);
    }

    @Override
    protected RecyclerView.Adapter wrapAdapter(RecyclerView.Adapter adapter) {
        // Kept in a field because this wrapper is the adapter the list holds, so subclasses
        // announce item changes through it.
        alphaInAnimationAdapter = new AlphaInAnimationAdapter(adapter);
        // With firstOnly off, rows fade in every time they are bound, not only the first time.
        alphaInAnimationAdapter.setFirstOnly(false);
        return alphaInAnimationAdapter;
    }
}
