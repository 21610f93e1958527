package com.zalvalio.onlinecar.user.http

object Constant {
    /** Message code of the SMS code countdown. */
    const val COUNTDOWN_TIME_CODE = 1001

    /** Seconds before another SMS code may be asked for. */
    const val total_time = 60
}
