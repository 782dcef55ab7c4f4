/*
 * Builds a message-center screen whose tabs come from the presenter rather than from the layout.
 * initViewAndData reads the start tab and asks MyInfoPresenter for the message types. The
 * presenter answers through the PageView refresh callback, which stores the list and calls
 * initView. initView then creates one MessageFragment page and one focusable TextView tab for each
 * type, and selects the start tab. The bar stays empty until that answer arrives, so getTabId and
 * onKeyDown rely on refresh having run.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.telvario.magic.App;
import com.telvario.magic.activity.MyInfosActivity;
import com.telvario.magic.bean.UserMessageTypeBean;
import com.telvario.magic.fragment.MessageFragment;
import com.telvario.magic.fragment.NavFragment;
import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;

import app.base.view.PageView;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterFragment extends NavFragment implements PageView {

    public MyInfoPresenter presenter;
    public List<UserMessageTypeBean> messageTypes;

    public static MessageCenterFragment newInstance(int currentTab) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle args = new Bundle();
        args.putInt("type", currentTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            currentTab = getArguments().getInt("type");
        }
        presenter = new MyInfoPresenter();
        // The view is attached before the request so the presenter can deliver the result to
        // refresh.
        presenter.attachView(this);
        presenter.getMessageTypeList();
    }

    public final void initView() {
        fragments = new ArrayList<>();
        int i = 0;
        // Each pass adds the page and its tab at the same index i. That index is also the tab's
        // tag and the second argument to MessageFragment.
        for (UserMessageTypeBean messageType : messageTypes) {
            fragments.add(MessageFragment.newInstance(messageType.getBusType(),i));
            TextView textView = new TextView(getContext());
            textView.setTextSize(13);
            // Tabs split the width evenly. For example, with App.screenHeight of 1920 px and
            // dpToPx(125) of 250 px, four types give each tab (1920 - 250) / 4 = 417 px, because
            // integer division drops the remainder.
            textView.setWidth((App.screenHeight - DensityUtil.dpToPx(125)) / messageTypes.size());
            textView.setHeight(DensityUtil.dpToPx(30));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.common_nav_title_sel);
            textView.setGravity(Gravity.CENTER);
            textView.setText(messageType.getBusName());
            // The generated id makes each tab's id unique; getTabId returns it by position.
            textView.setId(View.generateViewId());
            textView.setFocusable(true);
            ll_nav_bar.addView(textView);
            textView.setTag(i);
            textView.setOnFocusChangeListener(focusListener);
            textView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        return true;
                    }
                    return false;
                }
            });
            textView.setOnClickListener(clickListener);
            i++;
        }
        selectTab(currentTab);
    }

    /**
     * Pressing DPAD_LEFT on the first tab calls refreshCurrentItem on the host MyInfosActivity and
     * consumes the key. If there is no tab or the host is a different activity, the exception is
     * swallowed and the key falls through to the base, which returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                try {
                    if (ll_nav_bar.getChildAt(0).hasFocus()) {
                        ((MyInfosActivity) getActivity()).refreshCurrentItem();
                        return true;
                    }
                } catch (Exception e) {

                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only a List result is accepted. It is cast unchecked to UserMessageTypeBean elements and
     * then used to build the pages and tabs.
     */
    @Override
    public void refresh(Object o) {
        if (o instanceof List) {
            messageTypes = (List<UserMessageTypeBean>) o;
            initView();
        }

    }

    @Override
    public void loadMore(Object o) {

    }

    @Override
    public void other(Object... o) {

    }

    /**
     * Returns the generated id of the tab at this position; it is valid only after initView has
     * added the tabs.
     */
    @Override
    public int getTabId(int position) {
        return ll_nav_bar.getChildAt(position).getId();
    }
}
