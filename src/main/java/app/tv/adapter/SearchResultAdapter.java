/*
 * Shows search results of several bean types in one list, picking the title and image source by
 * each item's runtime type. Each bind first resets view state the recycled view may carry: image
 * width, the add icon and the key and focus listeners. User results turn the image into a square
 * avatar. The first bound image width is remembered, so later results reusing a square view can be
 * widened back. A focused card grows to 1.05x and scrolls to the middle of its RecyclerView, and
 * the menu key reveals the add icon on it.
 */
package app.tv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.bean.SearchActivityBean;
import com.telvario.magic.bean.SearchChantBean;
import com.telvario.magic.bean.SearchGoodsBean;
import com.telvario.magic.bean.SearchNewsBean;
import com.telvario.magic.bean.SearchProgramBean;
import com.telvario.magic.bean.SearchShowBean;
import com.telvario.magic.bean.SearchUserBean;
import com.telvario.magic.bean.SearchVideoBean;
import com.telvario.magic.tv.R;

import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;

import java.util.List;

public class SearchResultAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<Object> {
    /**
     * Zero until the first bind, when convert stores the layout's image width here. convert only
     * writes it while it is still zero.
     */
    public int imageWidth = 0;

    public SearchResultAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, Object o, int position) {
        TextView tvName = holder.getView(R.id.tv_name);

        // A null item returns before any view is touched. The recycled view then keeps the title,
        // image and listeners of whatever it showed before.
        if (o == null) {
            return;
        }

        ImageView img = holder.getView(R.id.iv_img);

        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        if (imageWidth == 0) {
            imageWidth = layoutParams.width;
        } else {
            // Example: a 200x112 image becomes 112x112 for a user result. When that view is later
            // reused for a video, width equals height, so width goes back to the stored 200.
            if (layoutParams.width == layoutParams.height){//复用了正方形（用户头像）的item时恢复原宽度
                layoutParams.width = imageWidth;
                img.setLayoutParams(layoutParams);
            }
        }

        // The add icon starts hidden on every bind. It appears after a menu key-down on the
        // focused card and stays until the next bind.
        holder.getView(R.id.iv_ic_add).setVisibility(View.GONE);
        holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN){
                    holder.getView(R.id.iv_ic_add).setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    ViewAnimUtil.scaleBounce(v, 1.0f, 1.05f);
                    RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                }else {
                    ViewAnimUtil.scaleBounce(v, 1.05f, 1.0f);
                }
            }
        });

        // Every branch except the user one follows the same pattern. A non-empty URL is loaded
        // with the default placeholder and the fixed 373 and 210 arguments. An empty URL cancels
        // any Glide request still bound to the recycled image, then sets the default picture as
        // its background. Items of any other type get only the shared setup above.
        if (o instanceof SearchVideoBean) {
            SearchVideoBean searchVideoBean = (SearchVideoBean) o;
            tvName.setText(searchVideoBean.title);
            if (!TextUtils.isEmpty(searchVideoBean.alyUrl)) {
                ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), img, searchVideoBean.alyUrl, R.mipmap.default_chang, 373, 210);
            } else {
                com.bumptech.glide.Glide.with(mContext).clear(img);
                img.setBackgroundResource(R.mipmap.default_chang);
            }
        } else if (o instanceof SearchChantBean) {
            SearchChantBean bean = (SearchChantBean) o;
            tvName.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getShopImg())) {
                ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), img, bean.getShopImg(), R.mipmap.default_chang, 373, 210);
            } else {
                com.bumptech.glide.Glide.with(mContext).clear(img);
                img.setBackgroundResource(R.mipmap.default_chang);
            }
        } else if (o instanceof SearchGoodsBean) {
            SearchGoodsBean bean = (SearchGoodsBean) o;
            tvName.setText(bean.getMallGoodsName());
            if (!TextUtils.isEmpty(bean.getMallGoodsEspImg())) {
                ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), img, bean.getMallGoodsEspImg(), R.mipmap.default_chang, 373, 210);
            } else {
                com.bumptech.glide.Glide.with(mContext).clear(img);
                img.setBackgroundResource(R.mipmap.default_chang);
            }
        } else if (o instanceof SearchNewsBean) {
            SearchNewsBean bean = (SearchNewsBean) o;
            tvName.setText(bean.getTitle());
            if (!TextUtils.isEmpty(bean.getResUrl())) {
                ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), img, bean.getResUrl(), R.mipmap.default_chang, 373, 210);
            } else {
                com.bumptech.glide.Glide.with(mContext).clear(img);
                img.setBackgroundResource(R.mipmap.default_chang);
            }
        } else if (o instanceof SearchUserBean) {
            SearchUserBean bean = (SearchUserBean) o;
            tvName.setText(bean.getBabyName());
            // Setting the width to the height makes the avatar square, which the check above
            // undoes on reuse. The icon is loaded without an empty check or placeholder.
            layoutParams.width = layoutParams.height;
            img.setLayoutParams(layoutParams);
            ImageLoader.loadUrl(com.bumptech.glide.Glide.with(mContext), img, bean.getUserIcon());
        } else if (o instanceof SearchActivityBean) {
            SearchActivityBean bean = (SearchActivityBean) o;
            tvName.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), img, bean.getImgUrl(), R.mipmap.default_chang, 373, 210);
            } else {
                com.bumptech.glide.Glide.with(mContext).clear(img);
                img.setBackgroundResource(R.mipmap.default_chang);
            }
        } else if (o instanceof SearchShowBean) {
            SearchShowBean bean = (SearchShowBean) o;
            // Content wins over user name here, and programs below prefer programName over
            // description. When both are empty, the title from the recycled view remains.
            if (!TextUtils.isEmpty(bean.getContent())) {
                tvName.setText(bean.getContent());
            } else if (!TextUtils.isEmpty(bean.getUserName())) {
                tvName.setText(bean.getUserName());
            }
            if (!TextUtils.isEmpty(bean.getResourceUrl())) {
                ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), img, bean.getResourceUrl(), R.mipmap.default_chang, 373, 210);
            } else {
                com.bumptech.glide.Glide.with(mContext).clear(img);
                img.setBackgroundResource(R.mipmap.default_chang);
            }
        } else if (o instanceof SearchProgramBean){
            SearchProgramBean searchProgramBean = (SearchProgramBean)o;
            if (searchProgramBean != null ){
                if (!TextUtils.isEmpty(searchProgramBean.programName)){
                    tvName.setText(searchProgramBean.programName);
                }else if (!TextUtils.isEmpty(searchProgramBean.description)){
                    tvName.setText(searchProgramBean.description);
                }
                if (!TextUtils.isEmpty(searchProgramBean.imageUrl)) {
                    ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), img, searchProgramBean.imageUrl, R.mipmap.default_chang, 373, 210);
                } else {
                    com.bumptech.glide.Glide.with(mContext).clear(img);
                    img.setBackgroundResource(R.mipmap.default_chang);
                }
            }
        }
    }
}
