package app.model;

/**
 * 事件：显示加载中
 */
public class ShowLoadingEvent {
}
