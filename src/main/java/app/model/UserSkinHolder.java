/*
 * Wraps one UserSkinItemBean passed to the constructor and returned as-is by getSkinItem.
 */
package app.model;

import com.telvario.magic.bean.UserSkinItemBean;

public class UserSkinHolder {
    public UserSkinItemBean skinItem;

    public UserSkinHolder(UserSkinItemBean skinItem) {
        this.skinItem = skinItem;
    }

    public UserSkinItemBean getSkinItem() {
        return skinItem;
    }
}
