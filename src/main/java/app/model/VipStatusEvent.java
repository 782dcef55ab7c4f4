package app.model;

/**
 * 事件：会员状态变化
 */
public class VipStatusEvent {
}
