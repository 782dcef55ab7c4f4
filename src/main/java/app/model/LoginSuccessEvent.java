package app.model;

/**
 * 事件：登录成功
 */
public class LoginSuccessEvent {
}
