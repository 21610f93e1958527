/*
 * Drives account flows under Robolectric against the server supplied by ServerRule: registering,
 * logging in by password and by SMS code, chatting over websockets, binding a Douyin sign-in to a
 * phone, resetting and changing the password and phone, editing the profile, logging out and
 * signing off. Most tests open real screens, type into views by id, tap, and then check what the
 * server accepts through LoginViewModel and UpdateInfoViewModel. SMS codes are read from the
 * server's store. HttpUtils' token is shared state, so each test sets or clears it before acting.
 */
package com.zalvalio.onlinecar.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.alvarel.k12_vision.http.HttpUtils
import com.google.gson.Gson
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.SocketBody
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.activity.ChangeIdentityAct
import com.zalvalio.onlinecar.user.activity.ChatAct
import com.zalvalio.onlinecar.user.activity.CheckPhoneAct
import com.zalvalio.onlinecar.user.activity.ForgetPasswordAct
import com.zalvalio.onlinecar.user.activity.LoginPhoneAct
import com.zalvalio.onlinecar.user.activity.SettingAct
import com.zalvalio.onlinecar.user.activity.UpdateInfoAct
import com.zalvalio.onlinecar.user.activity.UpdatePasswordAct
import com.zalvalio.onlinecar.user.activity.UpdatePhoneAct
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.LoginByPhoneBody
import com.zalvalio.onlinecar.user.entity.LoginUserBody
import com.zalvalio.onlinecar.user.event.InfoEvent
import com.zalvalio.onlinecar.user.viewmodel.LoginPhoneViewModel
import com.zalvalio.onlinecar.user.viewmodel.LoginViewModel
import com.zalvalio.onlinecar.user.viewmodel.UpdateInfoViewModel
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Robolectric supplies JVM implementations of Activity, Bitmap and ContentResolver, so the screens
 * are built without a device.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * A getter, so each use asks Robolectric for the current test's application instead of keeping
     * one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun registersThenLogsInByCodeAndByPasswordAndReadsPersonalInfo() = runBlocking {
        serverRule.register("13900000001", "secret1")

        val byPassword = LoginUserBody()
        byPassword.phoneNumber = "13900000001"
        byPassword.password = "secret1"
        val login = LoginViewModel(app).userlogin(byPassword)
        // The server's message is the assertion's failure text, so a refused login reports why.
        assertEquals(login.msg, 0, login.code)

        byPassword.password = "wrong"
        // Only a nonzero code is required; the exact rejection code is not pinned.
        assertNotEquals(0, LoginViewModel(app).userlogin(byPassword).code)

        val phoneVm = LoginPhoneViewModel(app)
        assertEquals(0, phoneVm.smsSendByAli("13900000001").code)
        val byCode = LoginByPhoneBody()
        byCode.phoneNumber = "13900000001"
        // The code is read from the server's store instead of a phone. It must be read after
        // smsSendByAli so that it is the code just sent.
        byCode.verifyCode = serverRule.server.store.lastSmsCode("13900000001")
        val codeLogin = phoneVm.loginByPhone(byCode)
        assertEquals(codeLogin.msg, 0, codeLogin.code)

        // personalInfo needs a session, so the token from the SMS login is installed first.
        HttpUtils.setTOKEN(codeLogin.data!!.token)
        val info = UpdateInfoViewModel(app).personalInfo()
        assertEquals(info.msg, 0, info.code)
        assertEquals("13900000001", info.data!!.userMobile)
    }

    @Test
    fun aTextSentInOnesChatReachesTheOthersSocket() {
        val chat = openChat()
        chat.findViewById<EditText>(com.pk.im.R.id.chat_message_input).setText("你好")
        chat.findViewById<View>(com.pk.im.R.id.chat_send_btn).performClick()

        val received = peerReceives()
        // The sender is identified by its userCode, which openChat set on WebSocketManager.From.
        assertEquals(serverRule.server.store.userByPhone("13900000002").userCode, received.from)
        assertEquals("你好", received.text.message)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked picture as a device does
    fun aPicturePickedInChatIsUploadedAndItsUrlReachesThePeer() {
        val chat = openChat()
        val picture = java.io.ByteArrayOutputStream()
        // A 4 by 3 PNG built in memory supplies the bytes of the picked file.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture)
        // The system picker hands back a content URI that the app opens through the ContentResolver.
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        // Opening the URI through the ContentResolver now yields these bytes.
        shadowOf(app.contentResolver).registerInputStream(picked, picture.toByteArray().inputStream())
        chat.findViewById<View>(com.pk.im.R.id.chat_more_btn).performClick()
        chat.findViewById<View>(com.pk.im.R.id.chat_pick_image).performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        // Delivers RESULT_OK with the URI to the chat's pending picker request, as if the user had
        // chosen the image.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        val received = peerReceives()
        assertEquals("image", received.type)
        val uploaded = OkHttpClient().newCall(Request.Builder().url(received.text.img).build()).execute()
        // Requires byte-for-byte equality, so the upload path must send the picked file without
        // re-encoding it.
        assertTrue(picture.toByteArray().contentEquals(uploaded.body!!.bytes()))
    }

    /**
     * A blocking queue because OkHttp calls the listener on its own thread while the test thread
     * polls.
     */
    private val frames = LinkedBlockingQueue<String>()
    private var peer: WebSocket? = null

    /** 13900000003's socket collects what reaches it; 13900000002's ChatAct is open on their conversation. */
    private fun openChat(): ChatAct {
        serverRule.register("13900000002", "a")
        serverRule.register("13900000003", "b")
        val store = serverRule.server.store
        val sender = store.userByPhone("13900000002").userCode
        // userCodes, not phone numbers, name the socket endpoints and the chat parties.
        val receiver = store.userByPhone("13900000003").userCode

        // The peer connects at getWsUrl plus "wsb/ws/" plus its userCode and queues every text
        // frame it receives.
        peer = OkHttpClient().newWebSocket(
            Request.Builder().url(HttpUtils.getWsUrl() + "wsb/ws/" + receiver).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            })
        // From is set before connecting, so messages from the chat screen carry the sender's code.
        WebSocketManager.From = sender
        WebSocketManager.getInstance().connectWebSocket(HttpUtils.getWsUrl() + "wsb/ws/" + sender)
        // Waits for the app socket to connect, so the first message is not sent before the socket
        // is open.
        Screens.waitFor("the socket") { WebSocketManager.getInstance().isConnect }

        val info = ChatInfoBean()
        info.from = sender
        info.to = receiver
        info.fromname = "u13900000002"
        info.fromphoto = ""
        info.toname = "u13900000003"
        val intent = Intent(app, ChatAct::class.java).putExtra("info", info)
        // setup takes the chat through create, start and resume, so its views are clickable.
        val chat = Robolectric.buildActivity(ChatAct::class.java, intent).setup().get()
        Screens.run(500)
        return chat
    }

    /** The first message that reaches the peer's socket; both sockets are closed after it. */
    private fun peerReceives(): SocketBody {
        Screens.waitFor("a message at the peer") { frames.isNotEmpty() }
        // 1000 is the normal websocket close code. The app's manager is a shared instance and is
        // disconnected as well.
        peer!!.close(1000, null)
        WebSocketManager.getInstance().disconnect()
        // poll takes the first frame only; any later frames are ignored.
        return Gson().fromJson(frames.poll(), SocketBody::class.java)
    }

    // ---- account jobs through their screens ----------------------------------------------------------

    private fun <T : Activity> open(type: Class<T>): T {
        val screen = Robolectric.buildActivity(type).setup().get()
        Screens.run(500)
        return screen
    }

    private fun text(screen: Activity, id: Int, value: String) = screen.findViewById<EditText>(id).setText(value)

    private fun tap(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        // Taps are followed by a longer Screens.run span (1500) than opening a screen (500).
        Screens.run(1500)
    }

    /** The SMS code step of a screen: the phone typed, 发送验证码 tapped, the texted code typed. */
    private fun smsCode(screen: Activity, phoneId: Int, phone: String) {
        text(screen, phoneId, phone)
        tap(screen, R.id.tv_yzm)
        // The code is read after the tap, so it is the one this screen requested.
        text(screen, R.id.ed_yzm, serverRule.server.store.lastSmsCode(phone))
    }

    /** LoginAct's password login (LoginViewModel.userlogin): the code the server answers. */
    private fun passwordLogin(phone: String, password: String): Int = runBlocking {
        val body = LoginUserBody()
        body.phoneNumber = phone
        // viewCode is set to the phone number as well.
        body.viewCode = phone
        body.password = password
        LoginViewModel(app).userlogin(body).code
    }

    /**
     * Uses the current token; data!! throws if the request fails.
     */
    private fun mobileOfSession(): String = runBlocking { UpdateInfoViewModel(app).personalInfo().data!!.userMobile }

    @Test
    fun aNewDouyinAccountBindsAPhoneOnCheckPhoneActAndThenSignsInByDouyin() {
        // Empty token, so the Douyin sign-in starts without a session.
        HttpUtils.setTOKEN("")
        // What DouYinEntryActivity posts once Douyin grants the sign-in (the Douyin app can't run here).
        val profile = InfoEvent("""{"data":{"open_id":"dy-1","union_id":"dy-u1","nickname":"抖音用户","avatar":""}}""")
        val login = open(LoginPhoneAct::class.java)
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        tap(login, R.id.lin_Tiktok)
        // Removes the activity the Douyin tap started from Robolectric's queue of started
        // activities.
        shadowOf(app).nextStartedActivity
        EventBus.getDefault().post(profile)
        // An open_id not yet bound to a phone leads to CheckPhoneAct.
        val bind = Screens.follow() as CheckPhoneAct
        smsCode(bind, R.id.ed_phone, "13900000031")
        tap(bind, R.id.tv_sure)
        assertTrue(bind.isFinishing)
        assertEquals("13900000031", mobileOfSession())

        HttpUtils.setTOKEN("")
        val again = open(LoginPhoneAct::class.java)
        // The same open_id now maps to the bound phone, so LoginPhoneAct signs in and finishes
        // without asking for a phone.
        EventBus.getDefault().post(profile)
        Screens.run(1500)
        assertTrue(again.isFinishing)
        assertEquals("13900000031", mobileOfSession())
    }

    @Test
    fun aForgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        serverRule.register("13900000032", "old12345")
        val screen = open(ForgetPasswordAct::class.java)
        smsCode(screen, R.id.ed_phoneNumber, "13900000032")
        text(screen, R.id.ed_password, "new12345")
        text(screen, R.id.ed_password1, "new12345")
        tap(screen, R.id.tv_sure)
        assertTrue(screen.isFinishing)
        assertEquals(0, passwordLogin("13900000032", "new12345"))
        // The reset must replace the old password, not add a second one.
        assertNotEquals(0, passwordLogin("13900000032", "old12345"))
    }

    @Test
    fun aChangedPasswordLogsInAndTheOldOneNoLonger() {
        // register's return value is the token, so the screen acts for the new account.
        HttpUtils.setTOKEN(serverRule.register("13900000033", "old12345"))
        val screen = open(UpdatePasswordAct::class.java)
        text(screen, R.id.ed_old_password, "old12345")
        text(screen, R.id.ed_password, "new12345")
        text(screen, R.id.ed_password1, "new12345")
        tap(screen, R.id.tv_sure)
        assertTrue(screen.isFinishing)
        assertEquals(0, passwordLogin("13900000033", "new12345"))
        assertNotEquals(0, passwordLogin("13900000033", "old12345"))
    }

    @Test
    fun aChangedPhoneLogsInAndTheOldOneNoLonger() {
        HttpUtils.setTOKEN(serverRule.register("13900000034", "pass1234"))
        val screen = open(UpdatePhoneAct::class.java)
        smsCode(screen, R.id.ed_phoneNumber, "13900000035")
        tap(screen, R.id.tv_sure)
        // UpdatePhoneAct reports success through RESULT_OK rather than by finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(0, passwordLogin("13900000035", "pass1234"))
        assertNotEquals(0, passwordLogin("13900000034", "pass1234"))
    }

    @Test
    fun theNicknameAndSexSavedOnTheProfileAreShownAgain() {
        HttpUtils.setTOKEN(serverRule.register("13900000036"))
        val profile = open(UpdateInfoAct::class.java)
        // A new account shows "男" before any edit.
        assertEquals("男", profile.findViewById<TextView>(R.id.tv_sex).text.toString())
        tap(profile, R.id.lin_nickname)
        val name = Screens.follow()!!
        text(name, R.id.edit, "小明")
        tap(name, R.id.tv_sure)
        // Robolectric does not pass a finished screen's result back to its caller, so the nickname
        // screen's result is delivered by hand.
        shadowOf(profile).receiveResult(name.intent, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        Screens.run(1500)
        tap(profile, R.id.lin_sex)
        // The sex sheet is the newest window root. Its picker value 1 is what later reads back as
        // "女".
        val sheet = Screens.roots().last()
        (Screens.first(sheet) { it is android.widget.NumberPicker } as android.widget.NumberPicker).value = 1
        Screens.first(sheet) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        Screens.run(1500)

        // A freshly opened screen shows what the server stored, not leftovers in the first
        // screen's views.
        val again = open(UpdateInfoAct::class.java)
        assertEquals("小明", again.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("女", again.findViewById<TextView>(R.id.tv_sex).text.toString())
    }

    @Test
    fun logoutOnSettingsForgetsTheTokenAndTheIdentityAndOffersTheIdentityChoice() {
        HttpUtils.setTOKEN(serverRule.register("13900000037"))
        // An identity with state 1 is stored so that the logout has one to forget.
        MyApplication.instance.dataRepository.insertIdentity(IdentityEntity().apply { state = 1 })
        val settings = open(SettingAct::class.java)
        tap(settings, R.id.tv_sure)
        // A second view with id tv_sure, found through Screens.find rather than on the settings
        // screen, confirms the logout.
        Screens.find(R.id.tv_sure)!!.performClick()
        assertTrue(Screens.follow() is ChangeIdentityAct)
        // Logout leaves an empty token, not a null one.
        assertEquals("", HttpUtils.TOKEN)
        assertNull(MyApplication.instance.dataRepository.loadIdentity())
    }

    @Test
    fun signingOffOnSettingsRemovesTheAccount() {
        HttpUtils.setTOKEN(serverRule.register("13900000038", "pass1234"))
        val settings = open(SettingAct::class.java)
        tap(settings, R.id.tv_signOff)
        (Screens.find(R.id.ed_phone) as EditText).setText("13900000038")
        Screens.find(R.id.tv_yzm)!!.performClick()
        Screens.run(1500)
        (Screens.find(R.id.ed_yzm) as EditText).setText(serverRule.server.store.lastSmsCode("13900000038"))
        // The sign-off form needs the phone and the code texted to it before its confirm tap.
        Screens.find(R.id.tv_sure)!!.performClick()
        Screens.run(1500)
        assertTrue(settings.isFinishing)
        assertEquals("", HttpUtils.TOKEN)
        // After sign-off the account no longer accepts its old password.
        assertNotEquals(0, passwordLogin("13900000038", "pass1234"))
    }
}
