/*
 * Pages through a list of fragments supplied by setFragments, which stores the list and notifies
 * the pager in one step; until that call the page count is 0.
 */
package top.lanreno.zcmh.view.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 适配器
 */
public class FragmentsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so this is reached only after
        // setFragments has given a non-empty list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments!=null?fragments.size():0;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
