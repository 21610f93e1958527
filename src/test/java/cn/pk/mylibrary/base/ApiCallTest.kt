/*
 * Checks the top-level apiCall wrapper. A successful block's ResponseResult comes back unchanged.
 * A thrown exception becomes code -1 with a message chosen by its type: one fixed text for host
 * and connection failures, another for timeouts, and the exception's own message otherwise.
 */
package cn.pk.mylibrary.base

import cn.pk.mylibrary.entity.ResponseResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiCallTest {
    /**
     * runBlocking runs the suspending apiCall on the test thread, with a block that always throws
     * the given exception.
     */
    private fun failWith(e: Throwable): ResponseResult<String> = runBlocking { apiCall<String> { throw e } }

    @Test
    fun passesTheServersAnswerThrough() {
        // The answer is compared by equals, so code, message and data must all survive the
        // wrapper.
        val answer = runBlocking { apiCall { ResponseResult(0, "ok", data = "x") } }
        assertEquals(ResponseResult(0, "ok", data = "x"), answer)
    }

    @Test
    fun mapsFailuresToCodeMinusOneWithTheirMessage() {
        assertEquals(ResponseResult<String>(-1, "网络异常"), failWith(UnknownHostException("h")))
        assertEquals(ResponseResult<String>(-1, "网络异常"), failWith(ConnectException("refused")))
        assertEquals(ResponseResult<String>(-1, "响应超时"), failWith(SocketTimeoutException("t")))
        // An exception of any other type keeps its own message, here "boom".
        assertEquals(ResponseResult<String>(-1, "boom"), failWith(IllegalStateException("boom")))
    }
}
