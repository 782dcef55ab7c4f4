/*
 * Lets the user browse recommended items in a three-column TV grid and add videos to their play
 * list. Three fixed filter grids go above the results. initViews attaches the search and history
 * presenters to this view and requests the recommendations. Results come back through other():
 * each is parsed from JSON into a bean list that replaces the shared resultList, which
 * ResultAdapter draws. Confirming the add dialog requests video details. refresh() then receives
 * the detail bean and passes its alyId to addPlayList.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvario.magic.App;
import com.telvario.magic.bean.ContinueBean;
import com.telvario.magic.bean.DanmuBean;
import com.telvario.magic.bean.EducationBean;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.SearchActivityBean;
import com.telvario.magic.bean.SearchChantBean;
import com.telvario.magic.bean.SearchGoodsBean;
import com.telvario.magic.bean.SearchNewsBean;
import com.telvario.magic.bean.SearchProgramBean;
import com.telvario.magic.bean.SearchShowBean;
import com.telvario.magic.bean.SearchUserBean;
import com.telvario.magic.bean.SearchVideoBean;
import com.telvario.magic.bean.SectionItemBean;
import com.telvario.magic.bean.VideoDetailBean;
import com.telvario.magic.net.bean.SeasonBean;
import com.telvario.magic.presenter.HistoryPresenter;
import com.telvario.magic.presenter.SearchPresenter;
import com.telvario.magic.presenter.TelecastDetailPresenter;
import com.telvario.magic.tv.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.base.view.PageView;
import app.home.sections.GridSectionView;
import app.mall.dialog.ConfirmDialog;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the page view for both presenters, so their callbacks (refresh, other, loadMore) land
 * here; most video-player callbacks of TelecastDetailView are empty.
 */
public class AddPlayListActivity extends BaseActivity implements PageView, TelecastDetailPresenter.TelecastDetailView {
    @BindView(R.id.ll_empty2)
    public LinearLayout llEmpty2;
    @BindView(R.id.rv_content2)
    public RecyclerView rvContent2;
    @BindView(R.id.rl_content)
    public RelativeLayout relativeLayout;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    /**
     * Raw list of mixed bean types, passed to the adapter at creation; other() clears and refills
     * it in place and then calls notifyDataSetChanged.
     */
    public List resultList;
    public ResultAdapter adapter;
    public SearchPresenter searchPresenter;
    /**
     * Holds the add confirmation while it is on screen; the dialog's own confirm handler sets it
     * back to null once either choice is made.
     */
    public ConfirmDialog pendingDialog;
    public HistoryPresenter historyPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addplaylist;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Both presenters must be attached before any request is made, because their results are
        // delivered back to this activity.
        searchPresenter = new SearchPresenter();
        searchPresenter.attachView(this);
        historyPresenter = new HistoryPresenter();
        historyPresenter.attachView(this);
        initView();


        // Each of the three filter sections is a header plus a fixed list of item titles, starting
        // with an unrestricted choice; only titles are set, with no ids or actions.
        HomeSectionBean sectionBean1 = new HomeSectionBean();
        sectionBean1.blockName = "按年龄";
        SectionItemBean itemBean = new SectionItemBean();
        itemBean.itemTitle = "不限";
        sectionBean1.blockItems = new ArrayList<>();
        sectionBean1.blockItems.add(itemBean);
        SectionItemBean itemBean2 = new SectionItemBean();
        itemBean2.itemTitle = "0-3岁";
        sectionBean1.blockItems.add(itemBean2);
        SectionItemBean itemBean3 = new SectionItemBean();
        itemBean3.itemTitle = "4-6岁";
        sectionBean1.blockItems.add(itemBean3);
        SectionItemBean itemBean4 = new SectionItemBean();
        itemBean4.itemTitle = "7-9岁";
        sectionBean1.blockItems.add(itemBean4);
        SectionItemBean itemBean5 = new SectionItemBean();
        itemBean5.itemTitle = "10岁+";
        sectionBean1.blockItems.add(itemBean5);
        // Each section view is built with the same constructor arguments and appended to llContent
        // in order, so the sections appear age, attribute, then function.
        GridSectionView sectionView1 = new GridSectionView(this, 5);
        sectionView1.setData(sectionBean1);
        llContent.addView(sectionView1);

        HomeSectionBean sectionBean2 = new HomeSectionBean();
        sectionBean2.blockName = "按属性";
        SectionItemBean itemBean6 = new SectionItemBean();
        itemBean6.itemTitle = "不限";
        sectionBean2.blockItems = new ArrayList<>();
        sectionBean2.blockItems.add(itemBean6);
        SectionItemBean itemBean7 = new SectionItemBean();
        itemBean7.itemTitle = "儿歌";
        sectionBean2.blockItems.add(itemBean7);
        SectionItemBean itemBean8 = new SectionItemBean();
        itemBean8.itemTitle = "动画";
        sectionBean2.blockItems.add(itemBean8);
        SectionItemBean itemBean9 = new SectionItemBean();
        itemBean9.itemTitle = "故事";
        sectionBean2.blockItems.add(itemBean9);
        SectionItemBean itemBean10 = new SectionItemBean();
        itemBean10.itemTitle = "课程";
        sectionBean2.blockItems.add(itemBean10);
        SectionItemBean itemBean11 = new SectionItemBean();
        itemBean11.itemTitle = "节目";
        sectionBean2.blockItems.add(itemBean11);
        GridSectionView sectionView2 = new GridSectionView(this, 5);
        sectionView2.setData(sectionBean2);
        llContent.addView(sectionView2);

        HomeSectionBean sectionBean3 = new HomeSectionBean();
        sectionBean3.blockName = "按功能";
        SectionItemBean itemBean12 = new SectionItemBean();
        itemBean12.itemTitle = "不限";
        sectionBean3.blockItems = new ArrayList<>();
        sectionBean3.blockItems.add(itemBean12);
        SectionItemBean itemBean13 = new SectionItemBean();
        itemBean13.itemTitle = "语言";
        sectionBean3.blockItems.add(itemBean13);
        SectionItemBean itemBean14 = new SectionItemBean();
        itemBean14.itemTitle = "兴趣";
        sectionBean3.blockItems.add(itemBean14);
        SectionItemBean itemBean15 = new SectionItemBean();
        itemBean15.itemTitle = "习惯";
        sectionBean3.blockItems.add(itemBean15);
        SectionItemBean itemBean16 = new SectionItemBean();
        itemBean16.itemTitle = "社交";
        sectionBean3.blockItems.add(itemBean16);
        GridSectionView sectionView3 = new GridSectionView(this, 5);
        sectionView3.setData(sectionBean3);
        llContent.addView(sectionView3);


        // Recommendations for every category are requested here; whichever category keys come back
        // are handled by other().
        searchPresenter.getRecommendList("all");
        resultList = new ArrayList();
        adapter = new ResultAdapter(this, R.layout.item_search_content, resultList);
        // Three columns per row, matching the item_search_content cards.
        rvContent2.setLayoutManager(new GridLayoutManager(this, 3));
        rvContent2.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The add icon's visibility on the clicked card selects the action: visible shows
                // the add confirmation, hidden plays the item. convert() makes the icon visible
                // for every SearchVideoBean, so video cards reach the dialog until it is dismissed
                // with cancel.
                if (view.findViewById(R.id.iv_ic_add).getVisibility() == View.VISIBLE) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(AddPlayListActivity.this) {
                        @Override
                        public boolean onConfirmCheck(boolean confirm) {
                            if (confirm) {
                                AddPlayListActivity.this.showLoadingDialog();
                                // Only SearchVideoBean items can be added; for any other type the
                                // loading dialog is shown but no request is sent.
                                if (adapter.getDatas().get(position) instanceof SearchVideoBean) {
                                    String itemId = ((SearchVideoBean) adapter.getDatas().get(position)).itemId;
                                    // The itemId prefix picks the detail request: "KN" ids go as
                                    // the first argument of getEduVideoDetail, "item." ids go to
                                    // getVideoDetail, and any other id goes as the second argument
                                    // of getEduVideoDetail. For example, "item.42" calls
                                    // getVideoDetail("item.42").
                                    if (itemId.startsWith("KN")) {
                                        historyPresenter.getEduVideoDetail(itemId, null);
                                    } else if (itemId.startsWith("item.")) {
                                        historyPresenter.getVideoDetail(itemId);
                                    } else {
                                        historyPresenter.getEduVideoDetail(null, itemId);
                                    }
                                }
                            } else {
                                // Cancelling hides the icon on that card, so the next click on it
                                // plays the video instead.
                                view.findViewById(R.id.iv_ic_add).setVisibility(View.GONE);
                            }
                            pendingDialog = null;
                            return true;
                        }
                    };
                    confirmDialog.setContent("确认添加该视频到我的播单？");
                    confirmDialog.showNow();
                    pendingDialog = confirmDialog;
                } else {
                    // Non-video items with a hidden icon do nothing on click.
                    if (adapter.getDatas().get(position) instanceof SearchVideoBean) {
                        PlayActivity.start(AddPlayListActivity.this, ((SearchVideoBean) adapter.getDatas().get(position)).itemId);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void stopVideo() {

    }

    @Override
    public void setVideoList(List<VideoDetailBean> items) {

    }

    @Override
    public void setVideoProgress(ContinueBean continueBean) {

    }

    @Override
    public void setAlyId(String s) {

    }

    @Override
    public void setDanmuku(List<DanmuBean> danmuBeanList) {

    }

    @Override
    public void setSeasonData(List<SeasonBean> seasonBeans) {

    }

    /**
     * Handles the video detail response: its alyId is sent to addPlayList. Beans of any other type
     * only close the loading dialog.
     */
    @Override
    public void refresh(Object bean) {
        hideLoadingDialog();
        if (bean instanceof EducationBean) {
            historyPresenter.addPlayList(((EducationBean) bean).getAlyId());
        } else if (bean instanceof VideoDetailBean) {
            historyPresenter.addPlayList(((VideoDetailBean) bean).getAlyId());
        }
    }

    @Override
    public void setWaterMarkUri(String waterMarkUri) {

    }

    @Override
    public void setVidSts(VidSts vidSts) {

    }

    @Override
    public void setPlayAll() {

    }

    @Override
    public void loadMore(Object object) {
        hideLoadingDialog();
    }

    /**
     * objects[0] is the category key and objects[1] its JSON payload, turned into a string with +
     * "" before Gson parses it. Every list case behaves the same way. A non-empty list replaces
     * the current results, sets the header text of llEmpty2 and shows it. An empty or null list
     * leaves the previous results and header as they were. For example, "program" with "[]"
     * changes nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void other(Object... objects) {
        hideLoadingDialog();
        switch ((String) objects[0]) {
            case "info":
                //资讯
                List<SearchNewsBean> news = (new Gson()).fromJson(objects[1] + "", new TypeToken<List<SearchNewsBean>>() {
                }.getType());
                if (news != null && news.size() > 0) {
                    resultList.clear();
                    resultList.addAll(news);
                    adapter.notifyDataSetChanged();
                    ((TextView) llEmpty2.getChildAt(0)).setText("全国跟你同龄的小朋友最喜欢的");
                    llEmpty2.setVisibility(View.VISIBLE);
                }

                break;
            case "actinfo":
                //活动
                List<SearchActivityBean> activities = (new Gson()).fromJson(objects[1] + "", new TypeToken<List<SearchActivityBean>>() {
                }.getType());
                if (activities != null && activities.size() > 0) {
                    resultList.clear();
                    resultList.addAll(activities);
                    adapter.notifyDataSetChanged();
                    ((TextView) llEmpty2.getChildAt(0)).setText("全国跟你同龄的小朋友最喜欢的");
                    llEmpty2.setVisibility(View.VISIBLE);
                }

                break;
            case "chant":
                List<SearchChantBean> chants = (new Gson()).fromJson(objects[1] + "", new TypeToken<List<SearchChantBean>>() {
                }.getType());
                if (chants != null && chants.size() > 0) {
                    resultList.clear();
                    resultList.addAll(chants);
                    adapter.notifyDataSetChanged();
                    ((TextView) llEmpty2.getChildAt(0)).setText("全国跟你同龄的小朋友最喜欢的");
                    llEmpty2.setVisibility(View.VISIBLE);
                }

                break;
            case "program":
                //节目
                List<SearchVideoBean> programs = (new Gson()).fromJson(objects[1] + "", new TypeToken<List<SearchVideoBean>>() {
                }.getType());
                if (programs != null && programs.size() > 0) {
                    resultList.clear();
                    resultList.addAll(programs);
                    adapter.notifyDataSetChanged();
                    ((TextView) llEmpty2.getChildAt(0)).setText("全国跟你同龄的小朋友最喜欢的");
                    llEmpty2.setVisibility(View.VISIBLE);
                }

                break;
            case "goods":
                //商品
                List<SearchGoodsBean> goods = (new Gson()).fromJson(objects[1] + "", new TypeToken<List<SearchGoodsBean>>() {
                }.getType());
                if (goods != null && goods.size() > 0) {
                    resultList.clear();
                    resultList.addAll(goods);
                    adapter.notifyDataSetChanged();
                    ((TextView) llEmpty2.getChildAt(0)).setText("全国跟你同龄的小朋友最喜欢的");
                    llEmpty2.setVisibility(View.VISIBLE);
                }

                break;
            case "addok":
                //添加成功
                String resultJson = (String) objects[1];
                break;
            case "user":
                //用户
                List<SearchUserBean> uList = (new Gson()).fromJson(objects[1] + "", new TypeToken<List<SearchUserBean>>() {
                }.getType());
                if (uList != null && uList.size() > 0) {
                    resultList.clear();
                    resultList.addAll(uList);
                    adapter.notifyDataSetChanged();
                    ((TextView) llEmpty2.getChildAt(0)).setText("全国跟你同龄的小朋友最喜欢的");
                    llEmpty2.setVisibility(View.VISIBLE);
                }
                break;
            case "actwork":
                //活动作品
                List<SearchShowBean> showList = (new Gson()).fromJson(objects[1] + "", new TypeToken<List<SearchShowBean>>() {
                }.getType());
                if (showList != null && showList.size() > 0) {
                    resultList.clear();
                    resultList.addAll(showList);
                    adapter.notifyDataSetChanged();
                    ((TextView) llEmpty2.getChildAt(0)).setText("全国跟你同龄的小朋友最喜欢的");
                    llEmpty2.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    public final void initView() {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    /**
     * Binds every supported bean type into the same card layout, picking the title and image
     * fields by the item's runtime type.
     */
    public class ResultAdapter extends CommonAdapter<Object> {
        /**
         * Width of the image, taken from the first card bound. It is used to undo the square shape
         * that user cards set on recycled views.
         */
        public int itemWidth = 0;

        public ResultAdapter(Context context, int layoutResId, List datas) {
            super(context, layoutResId, datas);
        }

        @Override
        public void convert(ViewHolder holder, Object item, int position) {
            // A null item returns before any reset, so the card keeps whatever the recycled view
            // showed before.
            TextView tvName = holder.getView(R.id.tv_name);
            if (item == null) {
                return;
            }
            ImageView ivImg = holder.getView(R.id.iv_img);
            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
            // Example: the first bind records a width of 300. A user card later sets width equal
            // to height, say 200 by 200. When that view is reused for any item, width equals
            // height, so the width goes back to 300. Image views that are not square are left
            // alone.
            if (itemWidth == 0) {
                itemWidth = layoutParams.width;
            } else if (layoutParams.width == layoutParams.height) {
                layoutParams.width = itemWidth;
                ivImg.setLayoutParams(layoutParams);
            }
            // The add icon is hidden on every bind; only video items turn it visible again below.
            holder.getView(R.id.iv_ic_add).setVisibility(View.GONE);
            //遥控器按菜单键时显示添加图标
            holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean ret = false;
                    // 82 is KeyEvent.KEYCODE_MENU; only the key-down event shows the icon and is
                    // consumed, and every other key passes through.
                    if (82 == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
                        holder.getView(R.id.iv_ic_add).setVisibility(View.VISIBLE);
                        ret = true;
                    }
                    return ret;
                }
            });
            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The focused card grows by 5% and its parent RecyclerView scrolls it toward
                    // the center; losing focus scales it back to normal size.
                    if (hasFocus) {
                        ViewAnimUtil.scaleBounce(v, 1.0f, 1.05f);
                        RecyclerView recyclerView = (RecyclerView) holder.getConvertView().getParent();
                        RecyclerViewUtil.smoothScrollToCenter(recyclerView, v);
                    } else {
                        ViewAnimUtil.scaleBounce(v, 1.05f, 1.0f);
                    }
                }
            });
            if (item instanceof SearchVideoBean) {
                SearchVideoBean bean = (SearchVideoBean) item;
                tvName.setText(bean.title);
                if (!TextUtils.isEmpty(bean.alyUrl)) {
                    // Images are requested at 373 by 210 with the default picture as placeholder.
                    // With no URL, any pending Glide load is cleared and the default picture is
                    // set as the background, so a recycled card never shows an old image.
                    ImageLoader.loadUrlWithPlaceholderId(Glide.with(AddPlayListActivity.this), ivImg, bean.alyUrl, R.mipmap.default_chang, 373, 210);
                } else {
                    Glide.with(AddPlayListActivity.this).clear(ivImg);
                    ivImg.setBackgroundResource(R.mipmap.default_chang);
                }
                // Items whose alyId is a key of the app-wide paramMap get the selected icon,
                // others the add icon; in both cases the icon is made visible.
                if (App.getInstance().paramMap != null && App.getInstance().paramMap.containsKey(bean.alyId)) {
                    ImageLoader.loadResource(Glide.with(AddPlayListActivity.this), (ImageView) holder.getView(R.id.iv_ic_add), R.drawable.ic_select);
                    holder.getView(R.id.iv_ic_add).setVisibility(View.VISIBLE);
                } else {
                    ImageLoader.loadResource(Glide.with(AddPlayListActivity.this), (ImageView) holder.getView(R.id.iv_ic_add), R.drawable.ic_add);
                    holder.getView(R.id.iv_ic_add).setVisibility(View.VISIBLE);
                }
            } else if (item instanceof SearchChantBean) {
                SearchChantBean bean = (SearchChantBean) item;
                tvName.setText(bean.getName());
                if (!TextUtils.isEmpty(bean.getShopImg())) {
                    ImageLoader.loadUrlWithPlaceholderId(Glide.with(AddPlayListActivity.this), ivImg, bean.getShopImg(), R.mipmap.default_chang, 373, 210);
                } else {
                    Glide.with(AddPlayListActivity.this).clear(ivImg);
                    ivImg.setBackgroundResource(R.mipmap.default_chang);
                }
            } else if (item instanceof SearchGoodsBean) {
                SearchGoodsBean bean = (SearchGoodsBean) item;
                tvName.setText(bean.getMallGoodsName());
                if (!TextUtils.isEmpty(bean.getMallGoodsEspImg())) {
                    ImageLoader.loadUrlWithPlaceholderId(Glide.with(AddPlayListActivity.this), ivImg, bean.getMallGoodsEspImg(), R.mipmap.default_chang, 373, 210);
                } else {
                    Glide.with(AddPlayListActivity.this).clear(ivImg);
                    ivImg.setBackgroundResource(R.mipmap.default_chang);
                }
            } else if (item instanceof SearchNewsBean) {
                SearchNewsBean bean = (SearchNewsBean) item;
                tvName.setText(bean.getTitle());
                if (!TextUtils.isEmpty(bean.getResUrl())) {
                    ImageLoader.loadUrlWithPlaceholderId(Glide.with(AddPlayListActivity.this), ivImg, bean.getResUrl(), R.mipmap.default_chang, 373, 210);
                } else {
                    Glide.with(AddPlayListActivity.this).clear(ivImg);
                    ivImg.setBackgroundResource(R.mipmap.default_chang);
                }
            } else if (item instanceof SearchUserBean) {
                SearchUserBean bean = (SearchUserBean) item;
                tvName.setText(bean.getBabyName());
                // User avatars are drawn square by setting width to height; the itemWidth check
                // above restores the width when this view is reused.
                layoutParams.width = layoutParams.height;
                ivImg.setLayoutParams(layoutParams);
                ImageLoader.loadUrl(Glide.with(AddPlayListActivity.this), ivImg, bean.getUserIcon());
            } else if (item instanceof SearchActivityBean) {
                SearchActivityBean bean = (SearchActivityBean) item;
                tvName.setText(bean.getName());
                if (!TextUtils.isEmpty(bean.getImgUrl())) {
                    ImageLoader.loadUrlWithPlaceholderId(Glide.with(AddPlayListActivity.this), ivImg, bean.getImgUrl(), R.mipmap.default_chang, 373, 210);
                } else {
                    Glide.with(AddPlayListActivity.this).clear(ivImg);
                    ivImg.setBackgroundResource(R.mipmap.default_chang);
                }
            } else if (item instanceof SearchShowBean) {
                SearchShowBean bean = (SearchShowBean) item;
                // Content is preferred over user name for the title; if both are empty, the text
                // from the recycled view stays.
                if (!TextUtils.isEmpty(bean.getContent())) {
                    tvName.setText(bean.getContent());
                } else if (!TextUtils.isEmpty(bean.getUserName())) {
                    tvName.setText(bean.getUserName());
                }

                if (!TextUtils.isEmpty(bean.getResourceUrl())) {
                    ImageLoader.loadUrlWithPlaceholderId(Glide.with(AddPlayListActivity.this), ivImg, bean.getResourceUrl(), R.mipmap.default_chang, 373, 210);
                } else {
                    Glide.with(AddPlayListActivity.this).clear(ivImg);
                    ivImg.setBackgroundResource(R.mipmap.default_chang);
                }
            } else if (item instanceof SearchProgramBean) {
                SearchProgramBean bean = (SearchProgramBean) item;
                if (bean != null) {
                    // Program name is preferred over description, with the same fallback rule as
                    // above.
                    if (!TextUtils.isEmpty(bean.programName)) {
                        tvName.setText(bean.programName);
                    } else if (!TextUtils.isEmpty(bean.description)) {
                        tvName.setText(bean.description);
                    }

                    if (!TextUtils.isEmpty(bean.imageUrl)) {
                        ImageLoader.loadUrlWithPlaceholderId(Glide.with(AddPlayListActivity.this), ivImg, bean.imageUrl, R.mipmap.default_chang, 373, 210);
                    } else {
                        Glide.with(AddPlayListActivity.this).clear(ivImg);
                        ivImg.setBackgroundResource(R.mipmap.default_chang);
                    }
                }

            }
        }
    }
}
