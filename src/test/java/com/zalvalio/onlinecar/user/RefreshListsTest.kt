/*
 * Robolectric tests that open list screens against the local server from ServerRule. Each test
 * registers accounts through serverRule, sets the shared token with HttpUtils.setTOKEN, and builds
 * an activity. It then lets Screens.run advance for a set time and checks RecyclerView row counts
 * and visible texts. The helpers windows, rows and texts look at every root view that belongs to
 * the activity, so popups and dialogs count as well as the main window. The chat test first pushes
 * a socket frame as the sender and only then opens the receiver's screens.
 */
package com.zalvalio.onlinecar.user

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import com.google.gson.Gson
import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.SocketBody
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalvalio.onlinecar.user.activity.BankListAct
import com.zalvalio.onlinecar.user.activity.FriendsAct
import com.zalvalio.onlinecar.user.activity.MainCompanyAct
import com.zalvalio.onlinecar.user.activity.MessageAct
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.fragment.ConversationFragment
import com.zalvalio.onlinecar.user.fragment.MessageFragment
import com.zalvalio.onlinecar.user.viewmodel.RegisterViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import cn.pk.mylibrary.widget.BottomBar

/** The lists that load their pages only through the refresh layout's pull-down and pull-up. */
@RunWith(RobolectricTestRunner::class)
class RefreshListsTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Keeps a root only if it is this activity's own decor view or Screens.owner reports the
     * activity as its owner, so windows left by other activities in the same test are left out.
     */
    private fun windows(activity: Activity) =
        Screens.roots().filter { it === activity.window.decorView || Screens.owner(it) === activity }

    /**
     * Adds up itemCount over every RecyclerView in those windows, with an adapter-less list
     * counting 0, so two lists of 15 and 1 rows would give 16.
     */
    private fun rows(activity: Activity) = windows(activity)
        .flatMap { Screens.views(it) }.filterIsInstance<RecyclerView>().sumOf { it.adapter?.itemCount ?: 0 }

    private fun texts(activity: Activity) = windows(activity).flatMap { Screens.texts(it) }

    /** Registers as the invitation page does, with the inviter's code as parentId. */
    private fun registerInvited(phone: String, parentId: String) = runBlocking {
        // The SMS send must come first, so the server store holds a code for this phone for
        // lastSmsCode to read back into verifyCode.
        RegisterViewModel(RuntimeEnvironment.getApplication()).smsSendByAli(phone)
        val body = Gson().toJson(mapOf("phoneNumber" to phone, "verifyCode" to serverRule.server.store.lastSmsCode(phone),
            "password" to "secret", "userName" to "u$phone", "parentId" to parentId))
        // Posts straight to the register endpoint with OkHttp and closes the response without
        // checking it, so a refused registration only shows later as a missing row.
        OkHttpClient().newCall(Request.Builder().url(HttpUtils.getApiUrl() + "api/user/register")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun theFriendsListShowsTheInvitedAccountsAndItsNextPageOnPullUp() {
        val token = serverRule.register("13900000100")
        val code = serverRule.server.store.userByPhone("13900000100").userCode
        // "139000002%02d" yields 13900000201 through 13900000216: sixteen accounts, all carrying
        // the first account's code as parentId.
        for (i in 1..16) registerInvited("139000002%02d".format(i), code)
        HttpUtils.setTOKEN(token)
        val friends = Robolectric.buildActivity(FriendsAct::class.java).setup().get()
        Screens.run(2000)
        // With 16 invited accounts, the first load shows 15 rows, and the last one registered,
        // u13900000216, must be among them.
        assertEquals(15, rows(friends))
        assertTrue(texts(friends).contains("u13900000216"))
        // autoLoadMore starts the pull-up load from code, and after the wait the one remaining
        // account brings the count to 16.
        friends.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore()
        Screens.run(2000)
        assertEquals(16, rows(friends))
    }

    @Test
    fun theBankPickerListsTheBankTypes() {
        HttpUtils.setTOKEN(serverRule.register("13900000101"))
        val picker = Robolectric.buildActivity(BankListAct::class.java).setup().get()
        Screens.run(2000)
        assertEquals(15, rows(picker))
        assertTrue(texts(picker).contains("中国工商银行"))
    }

    @Test
    fun aChatMessageListsTheConversationOnMessageActAndTheCompanyMessageTab() {
        serverRule.register("13900000102")
        val receiverToken = serverRule.register("13900000103")
        val store = serverRule.server.store
        val from = store.userByPhone("13900000102").userCode
        val frame = SocketBody()
        frame.from = from
        frame.to = store.userByPhone("13900000103").userCode
        frame.type = "text"
        frame.text = SocketBody.TextDTO().apply { message = "你好" }
        // Opens the socket as the sender at wsb/ws/<from> with a listener that does nothing; the
        // 1000 ms run gives the frame time to reach the server before close sends the
        // normal-closure status 1000.
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(HttpUtils.getWsUrl() + "wsb/ws/" + from).build(),
            object : WebSocketListener() {})
        socket.send(Gson().toJson(frame))
        Screens.run(1000)
        socket.close(1000, null)

        HttpUtils.setTOKEN(receiverToken)
        // An identity with state 1 is stored before MessageAct is opened, and one with state 3
        // later before MainCompanyAct.
        MyApplication.instance.dataRepository.insertIdentity(IdentityEntity().apply { state = 1 })
        val messages = Robolectric.buildActivity(MessageAct::class.java).setup().resume().get()
        Screens.run(2000)
        assertTrue(texts(messages).toString(), texts(messages).containsAll(listOf("u13900000102", "你好")))
        // Away and back: the fragment gets a new view, and then goes.
        val manager = messages.supportFragmentManager
        val page = manager.fragments.first { it is MessageFragment }
        // Detaching and then re-attaching with commitNow tears down and rebuilds the fragment's
        // view. The checks that follow require that the rebuild still leaves exactly one tab and
        // shows the conversation again.
        manager.beginTransaction().detach(page).commitNow()
        manager.beginTransaction().attach(page).commitNow()
        Screens.run(2000)
        assertEquals(1, messages.findViewById<TabLayout>(R.id.tablayout).tabCount)
        assertTrue(texts(messages).toString(), texts(messages).containsAll(listOf("u13900000102", "你好")))
        // After removing MessageFragment, no ConversationFragment may remain among the activity
        // manager's fragments.
        manager.beginTransaction().remove(page).commitNow()
        assertTrue(manager.fragments.toString(), manager.fragments.none { it is ConversationFragment })

        MyApplication.instance.dataRepository.insertIdentity(IdentityEntity().apply { state = 3 })
        val company = Robolectric.buildActivity(MainCompanyAct::class.java).setup().get()
        // Selecting item 1 on the BottomBar switches to the page where the same sender and message
        // must show up.
        company.findViewById<BottomBar>(R.id.bottomBar).currentItem = 1
        Screens.run(2000)
        assertTrue(texts(company).toString(), texts(company).containsAll(listOf("u13900000102", "你好")))
    }
}
