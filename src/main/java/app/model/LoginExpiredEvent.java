package app.model;

/**
 * 事件：登录失效
 */
public class LoginExpiredEvent {
}
