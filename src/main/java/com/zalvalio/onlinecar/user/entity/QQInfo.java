/*
 * Keeps a nickname and the figureurl_qq_1 string as set. Both fields start null and pass through
 * their getters and setters unchanged.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * QQ get_user_info.
 */
public class QQInfo {
    private String nickname;
    private String figureurl_qq_1;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }
}
