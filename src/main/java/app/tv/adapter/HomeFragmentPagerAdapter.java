/*
 * Supplies a pager with one page per block, building each page's fragment on demand and caching it
 * in the shared fragments list at the same index. The fragment type comes from the block's
 * blockIndex text or typeId, tested in a fixed order. When the pager destroys a page its slot is
 * cleared, so the next request builds a fresh fragment.
 */
package app.tv.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvario.magic.bean.HomeIndexBean;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.fragment.MineFragment;
import com.telvario.magic.fragment.ShortVideoFragment;
import com.telvario.magic.mall.MallFragment;

import app.fragment.LazyLoadFragment;
import app.fragment.WebPageFragment2;

import java.util.List;

/**
 * Description: 首页Fragment切换适配器
 */

public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * blocks sets the page count. fragments needs at least as many slots, because getItem and
     * destroyItem read and write it by page index.
     */
    public List<HomeIndexBean> blocks;

    public List<LazyLoadFragment> fragments;


    public HomeFragmentPagerAdapter(FragmentManager fm, List<HomeIndexBean> blocks,
                                    List<LazyLoadFragment> fragments) {
        super(fm);
        this.blocks = blocks;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null blocks list yields zero pages rather than failing.
        return blocks != null ? blocks.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {

        HomeIndexBean indexBean = blocks.get(position);

        // A non-null slot is reused as is. The checks below run only for an empty slot, and the
        // first match wins: a blockIndex ending in LOCAL_MINE gets the mine page even when typeId
        // is 53. blockIndex must be non-null here.
        if (fragments.get(position) != null) {
            return fragments.get(position);
        }


        //进入我的
        if (indexBean.blockIndex.endsWith("LOCAL_MINE")) {
            LazyLoadFragment fragment = new MineFragment();
            fragments.set(position,fragment);
            return fragments.get(position);
        }

        if (indexBean.blockIndex.startsWith("TV_MALL_")){
            LazyLoadFragment fragment = new MallFragment();
            fragments.set(position,fragment);
            return fragments.get(position);
        }

        if (indexBean.typeId == 53){
            LazyLoadFragment fragment = WebPageFragment2.newInstance(indexBean.h5Url);
            fragments.set(position,fragment);
            return fragments.get(position);
        }

        if (indexBean.blockIndex.startsWith("TV_SHORT_VIDEO_")) {
            LazyLoadFragment fragment = ShortVideoFragment.newInstance();
            fragments.set(position,fragment);
            return fragments.get(position);
        }

        // Any block matching none of the rules above gets a common tab fragment built from its
        // blockIndex and position.
        LazyLoadFragment fragment = HomeCommonTabFragment.newInstance(indexBean.blockIndex, position);
        fragments.set(position,fragment);
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes each data-set change drop all current pages. Because destroyItem
        // also empties their slots, getItem then builds every page as a new fragment.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.set(position,null);
        super.destroyItem(container, position, object);

    }
}
