package com.zalvalio.onlinecar.user

import cn.alvarel.k12_vision.http.HttpUtils
import com.google.gson.Gson
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.entity.LoginByPhoneBody
import com.zalvalio.onlinecar.user.entity.LoginUserBody
import com.zalvalio.onlinecar.user.entity.RegisterBody
import com.zalvalio.onlinecar.user.viewmodel.LoginPhoneViewModel
import com.zalvalio.onlinecar.user.viewmodel.LoginViewModel
import com.zalvalio.onlinecar.user.viewmodel.RegisterViewModel
import com.zalvalio.onlinecar.user.viewmodel.UpdateInfoViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun register(phone: String, password: String): String = runBlocking {
        val vm = RegisterViewModel(app)
        assertEquals(0, vm.smsSendByAli(phone).code)
        val body = RegisterBody()
        body.phoneNumber = phone
        body.verifyCode = serverRule.server.store.lastSmsCode(phone)
        body.password = password
        body.userName = "u$phone"
        val result = vm.register(body)
        assertEquals(result.msg, 0, result.code)
        result.token.ifEmpty { result.data!!.token }
    }

    @Test
    fun registersThenLogsInByCodeAndByPasswordAndReadsPersonalInfo() = runBlocking {
        register("13900000001", "secret1")

        val byPassword = LoginUserBody()
        byPassword.phoneNumber = "13900000001"
        byPassword.password = "secret1"
        val login = LoginViewModel(app).userlogin(byPassword)
        assertEquals(login.msg, 0, login.code)

        byPassword.password = "wrong"
        assertNotEquals(0, LoginViewModel(app).userlogin(byPassword).code)

        val phoneVm = LoginPhoneViewModel(app)
        assertEquals(0, phoneVm.smsSendByAli("13900000001").code)
        val byCode = LoginByPhoneBody()
        byCode.phoneNumber = "13900000001"
        byCode.verifyCode = serverRule.server.store.lastSmsCode("13900000001")
        val codeLogin = phoneVm.loginByPhone(byCode)
        assertEquals(codeLogin.msg, 0, codeLogin.code)

        HttpUtils.setTOKEN(codeLogin.data!!.token)
        val info = UpdateInfoViewModel(app).personalInfo()
        assertEquals(info.msg, 0, info.code)
        assertEquals("13900000001", info.data!!.userMobile)
    }

    class Inbox {
        val frames = LinkedBlockingQueue<String>()
        @Subscribe
        fun on(event: SocketEvent) {
            frames.add(event.message)
        }
    }

    @Test
    fun aChatFrameReachesThePeersSocket() {
        register("13900000002", "a")
        register("13900000003", "b")
        val store = serverRule.server.store
        val sender = store.userByPhone("13900000002").userCode
        val receiver = store.userByPhone("13900000003").userCode

        val inbox = Inbox()
        EventBus.getDefault().register(inbox)
        WebSocketManager.From = receiver
        WebSocketManager.getInstance().connectWebSocket(HttpUtils.getWsUrl() + "wsb/ws/" + receiver)
        val deadline = System.currentTimeMillis() + 5000
        while (!WebSocketManager.getInstance().isConnect && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        assertTrue(WebSocketManager.getInstance().isConnect)

        val body = SocketBody()
        body.from = sender
        body.to = receiver
        body.type = "text"
        body.text = SocketBody.TextDTO().also { it.message = "你好" }
        val peer = OkHttpClient().newWebSocket(
            Request.Builder().url(HttpUtils.getWsUrl() + "wsb/ws/" + sender).build(), object : WebSocketListener() {})
        peer.send(Gson().toJson(body))

        val frame = inbox.frames.poll(5, TimeUnit.SECONDS)
        peer.close(1000, null)
        WebSocketManager.getInstance().disconnect()
        EventBus.getDefault().unregister(inbox)
        val received = Gson().fromJson(frame, SocketBody::class.java)
        assertEquals(sender, received.from)
        assertEquals("你好", received.text.message)
    }
}
