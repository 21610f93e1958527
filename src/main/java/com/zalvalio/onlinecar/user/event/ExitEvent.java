package com.zalvalio.onlinecar.user.event;

//退出登录
public class ExitEvent {

}
