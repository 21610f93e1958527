/*
 * Robolectric tests that drive real screens against the stub server started by ServerRule: SMS
 * login, the bottom tabs of each home, the settings agreement rows and the identity switch from
 * the mine tab. Each test builds an activity, sets fields or clicks views, and lets Screens run
 * the main looper for a fixed time. It then checks the stored token, a view count, or the activity
 * that Screens.follow builds from the next intent the app started.
 */
package com.zalvalio.onlinecar.user

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.widget.BottomBar
import com.zalvalio.onlinecar.user.activity.ChangeIdentityAct
import com.zalvalio.onlinecar.user.activity.LoginPhoneAct
import com.zalvalio.onlinecar.user.activity.MainAct
import com.zalvalio.onlinecar.user.activity.MainCompanyAct
import com.zalvalio.onlinecar.user.activity.MainDriverAct
import com.zalvalio.onlinecar.user.activity.SettingAct
import com.zalvalio.onlinecar.user.activity.WebViewAct1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun smsLoginScreenSendsTheCodeLogsInAndKeepsTheToken() {
        // The token is cleared first so that the non-empty check at the end shows the login itself
        // set it.
        HttpUtils.setTOKEN("")
        val screen = Robolectric.buildActivity(LoginPhoneAct::class.java).setup().get()
        screen.findViewById<EditText>(R.id.ed_phone).setText("13900000009")
        screen.findViewById<android.view.View>(R.id.tv_yzm).performClick()
        // This gives the code request time to reach the stub server, which records the code sent
        // to this number for lastSmsCode to read.
        Screens.run(1500)
        val code = serverRule.server.store.lastSmsCode("13900000009")
        screen.findViewById<EditText>(R.id.ed_yzm).setText(code)
        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        screen.findViewById<android.view.View>(R.id.tv_login).performClick()
        Screens.run(1500)
        // Login counts as done only when both hold: HttpUtils holds a token and the login screen
        // is finishing.
        assertTrue(HttpUtils.TOKEN.isNotEmpty())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachHomeScreenStartsWithItsTabs() {
        // Maps each home activity to the child count expected in its bottomBar. The simple name
        // labels whichever assertion fails.
        val tabs = mapOf(MainAct::class.java to 4, MainDriverAct::class.java to 4, MainCompanyAct::class.java to 3)
        for ((type, count) in tabs) {
            val home = Robolectric.buildActivity(type).setup().get()
            Screens.run(500)
            assertEquals(type.simpleName, count, home.findViewById<BottomBar>(R.id.bottomBar).childCount)
        }
    }

    @Test
    fun settingsAgreementRowsOpenTheirTexts() {
        val settings = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        // Each row id is paired with the "title" extra expected on the WebViewAct1 it starts.
        // follow takes the next started intent and builds that activity from it.
        for ((row, title) in listOf(R.id.lin_yh to "用户协议", R.id.lin_ys to "隐私政策")) {
            settings.findViewById<android.view.View>(row).performClick()
            val text = Screens.follow()!!
            assertEquals(WebViewAct1::class.java, text.javaClass)
            assertEquals(title, text.intent.getStringExtra("title"))
        }
    }

    @Test
    fun mineTabSwitchesTheIdentityToTheDriverHome() {
        val home = Robolectric.buildActivity(MainAct::class.java).setup().get()
        Screens.run(500)
        // Clicks the fourth child of the bottom bar.
        home.findViewById<BottomBar>(R.id.bottomBar).getChildAt(3).performClick()
        Screens.run(1000)
        // Searches every view under the decor view for a shown direct child of a RecyclerView
        // whose visible texts include 身份切换.
        val row = Screens.views(home.window.decorView).first { it.parent is RecyclerView && it.isShown && "身份切换" in Screens.texts(it) }
        // Asks the list to scroll the row into view. The assertions after it require the whole row
        // to be visible, since its visible height must equal its height, and to lie inside the
        // decor view before it is clicked.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        Screens.run(100)
        val shown = Rect()
        assertTrue(row.isShown && row.getGlobalVisibleRect(shown) && shown.height() == row.height)
        assertTrue(Rect(0, 0, home.window.decorView.width, home.window.decorView.height).contains(shown))
        row.performClick()
        val identity = Screens.follow()
        assertTrue(identity is ChangeIdentityAct)
        identity!!.findViewById<View>(R.id.framelayout_driver).performClick()
        assertTrue(Screens.follow() is MainDriverAct)
    }

}
