package com.zalvalio.onlinecar.user.event

/**
 * EventBus event carrying the Douyin user info JSON to LoginAct.
 */
class InfoEvent(var info: String? = null)
