/*
 * Builds a bottom bar of equally wide text-and-icon buttons from the tabs the subclass supplies,
 * and swaps which tab fragment is visible above it. onCreate passes the empty list to initFTs and
 * creates one button per tab. It then adds every fragment, hidden, in one transaction and selects
 * the first tab. select and mark share mCurrent, the index of the visible tab, which is -1 before
 * anything is selected.
 */
package top.lanreno.zcmh.base.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.comic.myapp.R;

import java.util.ArrayList;
import java.util.List;

import base.main.ui.tabs.FragmentTabs;

/**
 * Base of a main screen made of fragment tabs: the subclass lists the tabs in initFTs, this class
 * shows the tab bar at the bottom and the selected tab's fragment above it.
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context context;

    private final List<FragmentTabs.Tab> mTabs = new ArrayList<>();
    private final List<TextView> mTabViews = new ArrayList<>();
    /**
     * Stays -1 until the first select, so that call has no earlier tab to hide or unmark.
     */
    private int mCurrent = -1;

    /**
     * Adds the screen's tabs, in order.
     */
    protected abstract void initFTs(List<FragmentTabs.Tab> tabs);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(R.layout.base_main_activity);
        initFTs(mTabs);

        LinearLayout bar = findViewById(R.id.base_main_tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The index ties each tab to its button and fragment: mTabViews.get(i) and the fragment
        // tagged "tab" + i belong to mTabs.get(i).
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            FragmentTabs.Tab tab = mTabs.get(i);
            TextView tv = new TextView(this);
            tv.setText(tab.getTitle());
            tv.setGravity(Gravity.CENTER);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, tab.getIconNormalRes(), 0, 0);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so four tabs get a quarter each.
            bar.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            mTabViews.add(tv);
            Fragment fragment = tab.getFragment();
            transaction.add(R.id.base_main_content, fragment, "tab" + i);
            // Every fragment starts hidden, so only the one that select shows is visible.
            transaction.hide(fragment);
        }
        // commitNow adds the fragments synchronously, so they are already in the manager when
        // select hides or shows them.
        transaction.commitNow();
        // With no tabs nothing is selected and mCurrent stays -1.
        if (!mTabs.isEmpty()) {
            select(0);
        }
    }

    /**
     * Shows the tab's fragment and marks its tab.
     */
    protected void select(int index) {
        // A tap on the tab already shown commits no transaction and changes no colours.
        if (index == mCurrent) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mTabs.get(mCurrent).getFragment());
            mark(mCurrent, false);
        }
        transaction.show(mTabs.get(index).getFragment());
        transaction.commit();
        mark(index, true);
        mCurrent = index;
    }

    private void mark(int index, boolean selected) {
        FragmentTabs.Tab tab = mTabs.get(index);
        TextView tv = mTabViews.get(index);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, selected ? tab.getIconSelectedRes() : tab.getIconNormalRes(), 0, 0);
        // The selected tab uses the fixed ARGB colour and the others use gray.
        tv.setTextColor(selected ? 0xFFFF6A3D : Color.GRAY);
    }
}
