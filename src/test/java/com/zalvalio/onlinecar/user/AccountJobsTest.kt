package com.zalvalio.onlinecar.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import cn.alvarel.k12_vision.http.HttpUtils
import com.google.gson.Gson
import com.pk.im.entity.SocketBody
import com.pk.im.entity.ChatInfoBean
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.activity.ChatAct
import com.zalvalio.onlinecar.user.entity.LoginByPhoneBody
import com.zalvalio.onlinecar.user.entity.LoginUserBody
import com.zalvalio.onlinecar.user.viewmodel.LoginPhoneViewModel
import com.zalvalio.onlinecar.user.viewmodel.LoginViewModel
import com.zalvalio.onlinecar.user.viewmodel.UpdateInfoViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun registersThenLogsInByCodeAndByPasswordAndReadsPersonalInfo() = runBlocking {
        serverRule.register("13900000001", "secret1")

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

    @Test
    fun aTextSentInOnesChatReachesTheOthersSocket() {
        serverRule.register("13900000002", "a")
        serverRule.register("13900000003", "b")
        val store = serverRule.server.store
        val sender = store.userByPhone("13900000002").userCode
        val receiver = store.userByPhone("13900000003").userCode

        val frames = LinkedBlockingQueue<String>()
        val peer = OkHttpClient().newWebSocket(
            Request.Builder().url(HttpUtils.getWsUrl() + "wsb/ws/" + receiver).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            })
        WebSocketManager.From = sender
        WebSocketManager.getInstance().connectWebSocket(HttpUtils.getWsUrl() + "wsb/ws/" + sender)
        val deadline = System.currentTimeMillis() + 5000
        while (!WebSocketManager.getInstance().isConnect && System.currentTimeMillis() < deadline) Screens.run(50)

        val info = ChatInfoBean()
        info.from = sender
        info.to = receiver
        info.fromname = "u13900000002"
        info.fromphoto = ""
        info.toname = "u13900000003"
        val intent = Intent(app, ChatAct::class.java).putExtra("info", info)
        val chat = Robolectric.buildActivity(ChatAct::class.java, intent).setup().get()
        Screens.run(500)
        chat.findViewById<EditText>(com.pk.im.R.id.chat_message_input).setText("你好")
        chat.findViewById<View>(com.pk.im.R.id.chat_send_btn).performClick()
        Screens.run(500)

        val frame = frames.poll(5, TimeUnit.SECONDS)
        peer.close(1000, null)
        WebSocketManager.getInstance().disconnect()
        val received = Gson().fromJson(frame, SocketBody::class.java)
        assertEquals(sender, received.from)
        assertEquals("你好", received.text.message)
    }
}
