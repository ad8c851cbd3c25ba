package com.drarotor.social.login;

import com.drarotor.vo.SocialLoginUser;

/**
 * Result of a social sign-in: the filled user, or the exception that stopped it.
 */
public interface LoginCallback {

    void onLoginSuccess(SocialLoginUser user);

    void onLoginFailure(Exception exception);
}
