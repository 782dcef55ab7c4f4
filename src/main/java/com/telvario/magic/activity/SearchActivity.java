/*
 * Runs a TV search screen. Key taps on an on-screen letter or digit pad build text in tvInput, and
 * each text change asks the presenter for autocomplete words that fill the left indicator list;
 * before any typing, initViews requests hot-search words for that list. Clicking a word stores it
 * in keyword and starts a search with page 1 and size 20. Lists that arrive through the PageView
 * callbacks fill either resultList (the main grid, rvContent) or secondaryList (the recommendation
 * grid, rvContent2), and only one grid is shown at a time. Clicking an item in either grid opens a
 * screen chosen by the item's bean class.
 */
package com.telvario.magic.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvario.magic.bean.AutoCompleteBean;
import com.telvario.magic.bean.HotSearchBean;
import com.telvario.magic.bean.MainSearchBean;
import com.telvario.magic.bean.SearchActivityBean;
import com.telvario.magic.bean.SearchChantBean;
import com.telvario.magic.bean.SearchGoodsBean;
import com.telvario.magic.bean.SearchNewsBean;
import com.telvario.magic.bean.SearchProgramBean;
import com.telvario.magic.bean.SearchResultBean;
import com.telvario.magic.bean.SearchShowBean;
import com.telvario.magic.bean.SearchTypeBean;
import com.telvario.magic.bean.SearchUserBean;
import com.telvario.magic.bean.SearchVideoBean;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.presenter.SearchPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.tv.adapter.NumberAdapter;
import app.tv.adapter.SearchResultAdapter;
import app.tv.adapter.SearchTypeAdapter;
import app.base.view.PageView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity implements PageView {

    /**
     * Keys currently on the pad. refreshNumberPad replaces its contents, and the key click
     * listener reads it by position, so it must match what numAdapter shows.
     */
    public List<String> keyList = new ArrayList<>();

    //展示数字键盘
    public NumberAdapter numAdapter;
    /**
     * Its label names the pad a tap switches to: "123" while letters are shown, "拼" while digits
     * are shown.
     */
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.rv_num)
    public RecyclerView rvNum;

    //搜索输入
    @BindView(R.id.tv_input)
    public TextView tvInput;

    //专区指示器
    @BindView(R.id.rv_indicator)
    public LimitHVRecyclerView rvIndicator;

    /**
     * Titles in the left list, filled with either hot-search words or autocomplete words. The
     * click handler reads the title at the clicked position as the new keyword.
     */
    public List<SearchTypeBean> indicatorItems;
    public SearchTypeAdapter indicatorAdapter;

    //二级界面
    @BindView(R.id.rv_content2)
    public RecyclerView rvContent2;
    /**
     * Left raw because it holds whichever bean type the latest recommendation carried.
     */
    public List secondaryList;
    public SearchResultAdapter secondaryAdapter;

    //一级界面：搜索结果
    @BindView(R.id.rl_content)
    public RelativeLayout relativeLayout;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    /**
     * Holds beans of several types at once, in the order of the result sections; click dispatch
     * tells them apart with instanceof.
     */
    public List resultList;
    public SearchResultAdapter resultAdapter;

    /**
     * Hidden whenever results or recommendations are shown.
     */
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Tip bar. Its first child must be a TextView, because loadMore and other() cast getChildAt(0)
     * to write the tip text.
     */
    @BindView(R.id.ll_empty2)
    public LinearLayout llEmpty2;
    /**
     * Heading over the left list that says which kind of word list is showing.
     */
    @BindView(R.id.tv_search_tip)
    public TextView tvSearchTip;

    /**
     * Twenty-six letter keys, laid out in 5 columns (6 rows, the last holding one key).
     */
    public String[] letterKeys = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Twelve digit keys in 3 columns, giving 4 rows; the "*" entries are appended to the input
     * like any other key.
     */
    public String[] digitKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "*"};
    /**
     * True while the digit keys are shown; the default false shows letters.
     */
    public boolean isPinyinMode;

    public SearchPresenter presenter;
    /**
     * Word last chosen in the left list; it is quoted in the tip texts.
     */
    public String keyword;

    public int autoCompleteSeq;

    /**
     * Set to 1 before every search this class starts.
     */
    public int page;

    /**
     * Running total of vertical scroll in rvContent since the last loadMore; it decides whether
     * the tip bar stays visible.
     */
    public int scrollOffset = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Created before initRecyclerViews because the listeners registered there call the
        // presenter.
        presenter = new SearchPresenter();
        presenter.attachView(this);
        initRecyclerViews();
        // Starts with the letter pad, since isPinyinMode is false at this point.
        refreshNumberPad();
        // The hot-search words are shown by the "hotsearch" branch of other().
        presenter.getSearchHot();
    }

    /**
     * Clearing or deleting changes tvInput, which fires the text watcher and so a new autocomplete
     * request; clearing to empty makes fetchAutoComplete return early, so the left list keeps its
     * last words.
     */
    @OnClick({R.id.itv_back, R.id.iv_clear, R.id.tv_num, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.iv_clear:
                tvInput.setText("");
                break;
            case R.id.iv_del:
                String text = tvInput.getText().toString();
                if (!text.isEmpty()) {
                    // Drops the last character, e.g. "ABC" becomes "AB". The emptiness check keeps
                    // substring from getting a negative end.
                    tvInput.setText(text.substring(0, text.length() - 1));
                }
                break;
            case R.id.tv_num:
                // Flips the mode first so refreshNumberPad builds the other pad.
                isPinyinMode = !isPinyinMode;
                refreshNumberPad();
                break;
        }
    }

    @Override
    public void refresh(Object t) {
        // Copies the list into resultList as undecoded SearchResultBean wrappers and hides
        // rvContent. The tip bar is shown without its text being changed here. Any exception
        // during the update is caught and dropped.
        hideLoadingDialog();
        if (t instanceof List) {
            try {
                rvContent.setVisibility(View.GONE);
                List<SearchResultBean> result = (List<SearchResultBean>) t;
                resultList.clear();
                resultList.addAll(result);
                resultAdapter.notifyDataSetChanged();

                llEmpty.setVisibility(View.GONE);
                llEmpty2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void loadMore(Object t) {
        // Replaces resultList by decoding each result section's JSON data according to its
        // searchType. Sections keep their order, so items stay grouped by type; e.g. a goods
        // section with 2 items followed by a user section with 1 gives 2 SearchGoodsBean and then
        // 1 SearchUserBean. Types not listed are skipped, and null or empty decoded lists add
        // nothing.
        hideLoadingDialog();
        if (t instanceof List) {
            List<SearchResultBean> list = (List<SearchResultBean>) t;
            resultList.clear();
            for (SearchResultBean bean : list) {
                // getSearchType must not be null, because a switch on a null String throws.
                switch (bean.getSearchType()) {
                    case "chant":
                        List<SearchChantBean> chantBeans = new Gson().fromJson(bean.getData(), new TypeToken<List<SearchChantBean>>() {
                        }.getType());
                        if (chantBeans != null && chantBeans.size() > 0) {
                            resultList.addAll(chantBeans);
                        }
                        break;
                    case "goods":
                        List<SearchGoodsBean> goodsBeans = new Gson().fromJson(bean.getData(), new TypeToken<List<SearchGoodsBean>>() {
                        }.getType());
                        if (goodsBeans != null && goodsBeans.size() > 0) {
                            resultList.addAll(goodsBeans);
                        }
                        break;
                    case "program":
                        // Each decoded group carries its own programs list, and these are
                        // flattened into one run; e.g. groups holding 3 and 0 programs add 3
                        // items. Groups with a null programs list are skipped.
                        List<MainSearchBean> videoBeans = new Gson().fromJson(bean.getData(), new TypeToken<List<MainSearchBean>>() {
                        }.getType());
                        if (videoBeans != null) {
                            for (MainSearchBean videoBean : videoBeans) {
                                if (videoBean.programs != null) {
                                    resultList.addAll(videoBean.programs);
                                }
                            }
                        }
                        break;
                    case "actwork":
                        List<SearchShowBean> showBeans = new Gson().fromJson(bean.getData(), new TypeToken<List<SearchShowBean>>() {
                        }.getType());
                        if (showBeans != null && showBeans.size() > 0) {
                            resultList.addAll(showBeans);
                        }
                        break;
                    case "info":
                        List<SearchNewsBean> newsBeans = new Gson().fromJson(bean.getData(), new TypeToken<List<SearchNewsBean>>() {
                        }.getType());
                        if (newsBeans != null && newsBeans.size() > 0) {
                            resultList.addAll(newsBeans);
                        }
                        break;
                    case "actinfo":
                        List<SearchActivityBean> activityBeans = new Gson().fromJson(bean.getData(), new TypeToken<List<SearchActivityBean>>() {
                        }.getType());
                        if (activityBeans != null && activityBeans.size() > 0) {
                            resultList.addAll(activityBeans);
                        }
                        break;
                    case "user":
                        List<SearchUserBean> userBeans = new Gson().fromJson(bean.getData(), new TypeToken<List<SearchUserBean>>() {
                        }.getType());
                        if (userBeans != null && userBeans.size() > 0) {
                            resultList.addAll(userBeans);
                        }
                        break;
                }

            }
            // Switches from the recommendation grid back to the main result grid.
            rvContent2.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
            resultAdapter.notifyDataSetChanged();

            // Removes the listener from the previous call; otherwise each loadMore would add
            // another one and dy would be counted several times.
            rvContent.clearOnScrollListeners();
            rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    // dy is positive when scrolling down. Scrolling 15 and then 10 gives 25, which
                    // is over 20 and hides the tip; scrolling back 10 gives 15 and shows it again.
                    scrollOffset += dy;
                    if (scrollOffset > 20) {
                        llEmpty2.setVisibility(View.GONE);
                    } else {
                        llEmpty2.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Reset together with the jump to the top so that the running total starts from the
            // first row.
            scrollOffset = 0;
            rvContent.getLayoutManager().scrollToPosition(0);
            llEmpty.setVisibility(View.GONE);
            TextView tvTip = (TextView) llEmpty2.getChildAt(0);
            // Tip: results were found for the keyword.
            tvTip.setText("为您找到“" + keyword + "”的相关结果");
            llEmpty2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void other(Object... args) {
        // args[0] is either a List of autocomplete words or a String tag, in which case args[1]
        // holds the payload.
        hideLoadingDialog();
        if (args[0] instanceof List) {
            // The words replace the left list in full, so selection and clicks use the new
            // positions.
            List<AutoCompleteBean> list = (List<AutoCompleteBean>) args[0];
            indicatorItems.clear();
            for (AutoCompleteBean bean : list) {
                SearchTypeBean typeBean = new SearchTypeBean();
                typeBean.setTitle(bean.getWord());
                indicatorItems.add(typeBean);
            }
            indicatorAdapter.notifyDataSetChanged();
            // Marks the list as autocomplete words.
            tvSearchTip.setText("搜索词列表");
        } else {
            // Any args[0] that is not a List must be a String, or this cast throws.
            switch ((String) args[0]) {
                case "hotsearch":
                    List<HotSearchBean> beans = (List<HotSearchBean>) args[1];
                    indicatorItems.clear();
                    for (HotSearchBean item : beans) {
                        SearchTypeBean typeBean = new SearchTypeBean();
                        typeBean.setTitle(item.getWord());
                        indicatorItems.add(typeBean);
                    }
                    indicatorAdapter.notifyDataSetChanged();
                    // Marks the list as hot-search words.
                    tvSearchTip.setText("热搜词列表");
                    break;
                case "program":
                    // Each type branch converts args[1] to its string form and parses it as a JSON
                    // array of that type's bean. Only a non-empty list replaces the recommendation
                    // grid and the tip; a null or empty one leaves the screen as it was.
                    List<SearchVideoBean> programs = new Gson().fromJson(args[1] + "", new TypeToken<List<SearchVideoBean>>() {
                    }.getType());
                    if (programs != null && programs.size() > 0) {
                        rvContent.setVisibility(View.GONE);
                        rvContent2.setVisibility(View.VISIBLE);
                        secondaryList.clear();
                        secondaryList.addAll(programs);
                        secondaryAdapter.notifyDataSetChanged();

                        llEmpty.setVisibility(View.GONE);
                        TextView tvTip = (TextView) llEmpty2.getChildAt(0);
                        // Tip: nothing matched the keyword, and the grid shows recommendations
                        // instead.
                        tvTip.setText("未找到“" + keyword + "”的相关结果，为您推荐了以下内容");
                        llEmpty2.setVisibility(View.VISIBLE);
                    }

                    break;
                case "chant":
                    // Same flow as the "program" branch, for shops.
                    List<SearchChantBean> chants = new Gson().fromJson(args[1] + "", new TypeToken<List<SearchChantBean>>() {
                    }.getType());
                    if (chants != null && chants.size() > 0) {
                        rvContent.setVisibility(View.GONE);
                        rvContent2.setVisibility(View.VISIBLE);
                        secondaryList.clear();
                        secondaryList.addAll(chants);
                        secondaryAdapter.notifyDataSetChanged();

                        llEmpty.setVisibility(View.GONE);
                        TextView tvTip = (TextView) llEmpty2.getChildAt(0);
                        tvTip.setText("未找到“" + keyword + "”的相关结果，为您推荐了以下内容");
                        llEmpty2.setVisibility(View.VISIBLE);
                    }

                    break;
                case "goods":
                    // Same flow, for goods.
                    List<SearchGoodsBean> goods = new Gson().fromJson(args[1] + "", new TypeToken<List<SearchGoodsBean>>() {
                    }.getType());
                    if (goods != null && goods.size() > 0) {
                        rvContent.setVisibility(View.GONE);
                        rvContent2.setVisibility(View.VISIBLE);
                        secondaryList.clear();
                        secondaryList.addAll(goods);
                        secondaryAdapter.notifyDataSetChanged();

                        llEmpty.setVisibility(View.GONE);
                        TextView tvTip = (TextView) llEmpty2.getChildAt(0);
                        tvTip.setText("未找到“" + keyword + "”的相关结果，为您推荐了以下内容");
                        llEmpty2.setVisibility(View.VISIBLE);
                    }

                    break;
                case "info":
                    // Same flow, for news items.
                    List<SearchNewsBean> news = new Gson().fromJson(args[1] + "", new TypeToken<List<SearchNewsBean>>() {
                    }.getType());
                    if (news != null && news.size() > 0) {
                        rvContent.setVisibility(View.GONE);
                        rvContent2.setVisibility(View.VISIBLE);
                        secondaryList.clear();
                        secondaryList.addAll(news);
                        secondaryAdapter.notifyDataSetChanged();

                        llEmpty.setVisibility(View.GONE);
                        TextView tvTip = (TextView) llEmpty2.getChildAt(0);
                        tvTip.setText("未找到“" + keyword + "”的相关结果，为您推荐了以下内容");
                        llEmpty2.setVisibility(View.VISIBLE);
                    }

                    break;
                case "actwork":
                    // Same flow, for show entries.
                    List<SearchShowBean> shows = new Gson().fromJson(args[1] + "", new TypeToken<List<SearchShowBean>>() {
                    }.getType());
                    if (shows != null && shows.size() > 0) {
                        rvContent.setVisibility(View.GONE);
                        rvContent2.setVisibility(View.VISIBLE);
                        secondaryList.clear();
                        secondaryList.addAll(shows);
                        secondaryAdapter.notifyDataSetChanged();

                        llEmpty.setVisibility(View.GONE);
                        TextView tvTip = (TextView) llEmpty2.getChildAt(0);
                        tvTip.setText("未找到“" + keyword + "”的相关结果，为您推荐了以下内容");
                        llEmpty2.setVisibility(View.VISIBLE);
                    }

                    break;
                case "actinfo":
                    // Same flow, for activities.
                    List<SearchActivityBean> activities = new Gson().fromJson(args[1] + "", new TypeToken<List<SearchActivityBean>>() {
                    }.getType());
                    if (activities != null && activities.size() > 0) {
                        rvContent.setVisibility(View.GONE);
                        rvContent2.setVisibility(View.VISIBLE);
                        secondaryList.clear();
                        secondaryList.addAll(activities);
                        secondaryAdapter.notifyDataSetChanged();

                        llEmpty.setVisibility(View.GONE);
                        TextView tvTip = (TextView) llEmpty2.getChildAt(0);
                        tvTip.setText("未找到“" + keyword + "”的相关结果，为您推荐了以下内容");
                        llEmpty2.setVisibility(View.VISIBLE);
                    }

                    break;
                case "user":
                    // Same flow, for users.
                    List<SearchUserBean> users = new Gson().fromJson(args[1] + "", new TypeToken<List<SearchUserBean>>() {
                    }.getType());
                    if (users != null && users.size() > 0) {
                        rvContent.setVisibility(View.GONE);
                        rvContent2.setVisibility(View.VISIBLE);
                        secondaryList.clear();
                        secondaryList.addAll(users);
                        secondaryAdapter.notifyDataSetChanged();

                        llEmpty.setVisibility(View.GONE);
                        TextView tvTip = (TextView) llEmpty2.getChildAt(0);
                        tvTip.setText("未找到“" + keyword + "”的相关结果，为您推荐了以下内容");
                        llEmpty2.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
    }

    /**
     * 触发自动联想
     */
    public final void fetchAutoComplete(int seq, boolean isClick) {
        // Empty input sends no request, so the left list keeps whatever it showed before.
        String text = tvInput.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // Only a click-driven call shows the loading dialog; the text watcher passes false so
        // typing does not pop it up. other() hides the dialog when words arrive.
        if (isClick) {
            showLoadingDialog();
        }
        presenter.getAutoCompleteWords(text);
    }

    /**
     * 初始化专区指示器/二级分类框/结果列表
     */
    public final void initRecyclerViews() {
        //初始化指示器
        indicatorItems = new ArrayList<>();
        indicatorAdapter = new SearchTypeAdapter(this, R.layout.item_search_indicator, indicatorItems);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A new keyword always starts from the first page.
                page = 1;

                showLoadingDialog();
                // Cancels whatever the presenter still has pending before starting this search.
                presenter.cancelOnGoingRequest();
                keyword = indicatorItems.get(position).getTitle();

                indicatorAdapter.setSelectedPosition(position);
                // Rebinds every row so the old highlight clears and the new one shows.
                indicatorAdapter.notifyItemRangeChanged(0, indicatorItems.size());
                // Searches all types at once, 20 items per page; the decoded sections end up in
                // resultList.
                presenter.search(keyword, "all", page, 20);
            }
        });
        rvIndicator.setCanOutVertical(false);

        //初始化二级分类
        secondaryList = new ArrayList();
        secondaryAdapter = new SearchResultAdapter(this, R.layout.item_search_content, secondaryList);
        // Both result grids use 3 columns and the same item layout.
        rvContent2.setLayoutManager(new GridLayoutManager(this, 3));
        rvContent2.setAdapter(secondaryAdapter);

        //初始化结果模块
        resultList = new ArrayList();
        resultAdapter = new SearchResultAdapter(this, R.layout.item_search_content, resultList);
        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        rvContent.setAdapter(resultAdapter);
        // Opens a screen for a recommended item, chosen by its bean class.
        secondaryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                Object obj = secondaryList.get(i);
                if (obj instanceof SearchVideoBean) {
                    SearchVideoBean bean = (SearchVideoBean) obj;
                    // Video ids starting with "APG" are played by alyId; others are played by
                    // itemId.
                    if (bean.itemId.startsWith("APG")) {
                        PlayActivity.start(SearchActivity.this, bean.alyId);
                    } else {
                        PlayActivity.start(SearchActivity.this, bean.itemId);
                    }
                } else if (obj instanceof SearchChantBean) {
                    SearchChantBean chantBean = (SearchChantBean) obj;
                    MallShopActivity.launch(SearchActivity.this, chantBean.getId());
                } else if (obj instanceof SearchGoodsBean) {
                    SearchGoodsBean goodsBean = (SearchGoodsBean) obj;
                    MallShopGoodsInfoActivity.start(SearchActivity.this, goodsBean.getMallGoodsId());
                } else if (obj instanceof SearchNewsBean) {
                    SearchNewsBean newsBean = (SearchNewsBean) obj;
                    WebViewActivity.startByUrl(SearchActivity.this, newsBean.getResUrl(), newsBean.getTitle(), "");
                } else if (obj instanceof SearchUserBean) {
                    SearchUserBean userBean = (SearchUserBean) obj;
                    ShortVideoUserInfoActivity.start(SearchActivity.this, userBean.getUserId());
                } else if (obj instanceof SearchActivityBean) {
                    SearchActivityBean activityBean = (SearchActivityBean) obj;
                    WebViewActivity.startById(SearchActivity.this, activityBean.getId());
                } else if (obj instanceof SearchShowBean) {
                    SearchShowBean showBean = (SearchShowBean) obj;
                    ShortVideoUserInfoActivity.start(SearchActivity.this, showBean.getUserId());
                } else if (obj instanceof SearchProgramBean) {

                }
            }
        });
        // Same dispatch as the recommendation grid, plus SearchProgramBean items, which play by
        // their itemId.
        resultAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                Object obj = resultList.get(i);
                if (obj instanceof SearchVideoBean) {
                    SearchVideoBean bean = (SearchVideoBean) obj;
                    if (bean.itemId.startsWith("APG")) {
                        PlayActivity.start(SearchActivity.this, bean.alyId);
                    } else {
                        PlayActivity.start(SearchActivity.this, bean.itemId);
                    }
                } else if (obj instanceof SearchChantBean) {
                    SearchChantBean chantBean = (SearchChantBean) obj;
                    MallShopActivity.launch(SearchActivity.this, chantBean.getId());
                } else if (obj instanceof SearchGoodsBean) {
                    SearchGoodsBean goodsBean = (SearchGoodsBean) obj;
                    MallShopGoodsInfoActivity.start(SearchActivity.this, goodsBean.getMallGoodsId());
                } else if (obj instanceof SearchNewsBean) {
                    SearchNewsBean newsBean = (SearchNewsBean) obj;
                    WebViewActivity.startByUrl(SearchActivity.this, newsBean.getResUrl(), newsBean.getTitle(), "");
                } else if (obj instanceof SearchUserBean) {
                    SearchUserBean userBean = (SearchUserBean) obj;
                    ShortVideoUserInfoActivity.start(SearchActivity.this, userBean.getUserId());
                } else if (obj instanceof SearchActivityBean) {
                    SearchActivityBean activityBean = (SearchActivityBean) obj;
                    WebViewActivity.startById(SearchActivity.this, activityBean.getId());
                } else if (obj instanceof SearchShowBean) {
                    SearchShowBean showBean = (SearchShowBean) obj;
                    ShortVideoUserInfoActivity.start(SearchActivity.this, showBean.getUserId());
                } else if (obj instanceof SearchProgramBean) {
                    SearchProgramBean programBean = (SearchProgramBean) obj;
                    PlayActivity.start(SearchActivity.this, programBean.itemId);
                }
            }
        });

        //搜索框
        tvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including clear, delete and key taps, so each one requests
                // fresh autocomplete words.
                page = 1;
                fetchAutoComplete(autoCompleteSeq, false);
            }
        });
    }

    /**
     * 展示键盘（字母或数字）
     */
    public final void refreshNumberPad() {
        // Builds a fresh adapter and layout manager on each toggle and registers the click
        // listener on the new adapter. keyList is refilled in place, so the listener's keyList.get
        // reads the current keys.
        if (isPinyinMode) {
            tvNum.setText("拼");
            keyList.clear();
            keyList.addAll(Arrays.asList(digitKeys));
            numAdapter = new NumberAdapter(this, R.layout.item_search_num2, keyList);
            rvNum.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            tvNum.setText("123");
            keyList.clear();
            keyList.addAll(Arrays.asList(letterKeys));
            numAdapter = new NumberAdapter(this, R.layout.item_search_num, keyList);
            rvNum.setLayoutManager(new GridLayoutManager(this, 5));
        }
        rvNum.setAdapter(numAdapter);
        numAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                String text = tvInput.getText().toString();
                // Input is capped at 12 characters; a tap on a full field such as "ABCDEFGHIJKL"
                // is ignored.
                if (text.length() < 12) {
                    text = text + keyList.get(i);
                    tvInput.setText(text);
                }
            }
        });
    }

}
