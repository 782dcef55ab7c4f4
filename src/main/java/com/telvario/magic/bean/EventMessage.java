/*
 * Generic envelope pairing an identifier from the nested MsgId enum with a payload of type T;
 * nothing is validated, so either part may be null.
 */
package com.telvario.magic.bean;

public class EventMessage<T> {
     private MsgId msgId;
     private T data;

     public T getData() {
          return data;
     }

     public MsgId getMsgId() {
          return msgId;
     }

     /**
      * Returns this so calls chain, as in setMsgId(MsgId.UPLOAD).setData(x), though the raw return
      * type drops T for later calls in the chain.
      */
     public EventMessage setData(T data) {
          this.data = data;
          return this;
     }

     public EventMessage setMsgId(MsgId msgId) {
          this.msgId = msgId;
          return this;
     }

     /**
      * Constant order fixes ordinal() values, so inserting or reordering entries changes any
      * ordinal that is stored or compared.
      */
     public enum MsgId {
          UPLOAD, UPLOAD_IMAGE, PAUSE, RESUME, CANCEL, UPLOAD_RESULT, REFRESH_TOKEN,
          SHARE_RESULT, LOGIN_RESULT, VIDEO_RESULT, PAY_RESULT, EXIT_APP, CLOSE_PAGE,
          CANCEL_EDIT_VIDEO,
          PLAY_VIDEO_FINISH, MJTREE_FRIEND, MJTREE_DAOJU, MJTREE_USE_MJBEAN,
          MJTREE_TASKCENTER,
          GOTO_SCANPAGE, ON_CONFIGURATION_CHANGED,
          MJ_CONTROL, VIDEO_COMMENT_REFRESH, CLASSROM_OPEN_NEW,
          UPLOAD_BABYBUY, Refresh_MALL_USER_ORDER,
          SIGN_SUCCESS,
          GAME_OVER, GAME_START, GAME_MONGOLIA,
          UPDATE_PLAYVIEW_MODE_LANDSCAPE,
          UPDATE_PLAYVIEW_MODE_PORTRAIT,
          AUIDO_COMMENT_PLAY,AUIDO_COMMENT_STOP
     }
}
