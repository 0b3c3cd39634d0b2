/*
 * Serves a fixed list of prebuilt page views to the ViewPager. instantiateItem adds the list's
 * view itself and returns it as the page key, so isViewFromObject is an identity check.
 * destroyItem only detaches the view, which stays in the list for reuse.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ValidatePagerAdapter extends PagerAdapter {

    final FriendComfirmDialog dialog;
    private List pages;

    public ValidatePagerAdapter(FriendComfirmDialog dialog, List list) {
        super();
        this.dialog = dialog;
        pages = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) pages.get(position));
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
