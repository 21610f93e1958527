package com.zalvalio.onlinecar.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.onlinecar.user.activity.DriverApplySuccessAct
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationAct
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationStatusAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.Drivers
import java.io.File

/**
 * The driver's and the company's jobs through their screens: the driver's application, listening mode,
 * grabbing a pushed order, the fare and the finished order, the order list and the blacklist; the company's
 * authentication, its drivers, complaints and progress queries, and real-name authentication.
 */
@RunWith(RobolectricTestRunner::class)
class DriverJobsTest {
    @get:Rule
    val serverRule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = serverRule.server
    private val driverPhone = "13900000031"

    // ---- host helpers --------------------------------------------------------------------------------

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!cond() && System.currentTimeMillis() < end) Screens.run(50)
        assertTrue(what, cond())
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }

    /** Taps the view showing this text in the topmost window that has one (a popup's buttons). */
    private fun tap(label: String) {
        fun find(v: View): View? = when {
            v is TextView && v.visibility == View.VISIBLE && v.text.toString() == label -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view: View? = null
        waitFor("\"$label\" shown") { view = Screens.roots().reversed().firstNotNullOfOrNull { find(it) }; view != null }
        view!!.performClick()
        Screens.run(300)
    }

    /** A picture file as the gallery picker would hand it on. */
    private fun picture(): String = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    // ---- driver ----------------------------------------------------------------------------------------

    @Test
    fun theDriverAuthenticationFormGoesToPendingAndTheOperatorApprovesIt() {
        HttpUtils.setTOKEN(serverRule.register(driverPhone))
        val form = Robolectric.buildActivity(DriverAuthenticationAct::class.java).setup().get()
        fill(form, R.id.ed_carModel to "大众朗逸", R.id.ed_carNumber to "京A12345", R.id.ed_driverUserName to "李师傅",
            R.id.ed_driverUserAge to "35", R.id.ed_driverUserMobile to driverPhone,
            R.id.ed_driverUserIdcard to "110101198801010011")
        form.findViewById<View>(R.id.lin_color).performClick()
        tap("确定")
        form.findViewById<View>(R.id.lin_company).performClick()
        tap("确定")
        for (slot in 0..6) { // each frame's photo, as the picker hands it to the upload
            form.photo_state = slot
            form.viewModel.uploadfile(picture())
            waitFor("photo $slot uploaded") { form.carPhotoBack.isNotEmpty() || slot < 6 && listOf(form.driverUserIdcardFront,
                form.driverUserIdcardBack, form.carDriverLicense, form.carDrivingLicense, form.carTradingLicense,
                form.carPhotoFront)[slot].isNotEmpty() }
        }
        form.findViewById<View>(R.id.tv_sure).performClick()

        val success = Screens.follow() as DriverApplySuccessAct
        success.findViewById<View>(R.id.tv_look).performClick()
        val status = Screens.follow() as DriverAuthenticationStatusAct
        waitFor("pending shown") { text(status, R.id.tv_status) == "审核中" }
        assertEquals("京A12345", text(status, R.id.tv_carNumber))
        assertEquals(text(form, R.id.tv_company), text(status, R.id.tv_company))

        Drivers.review(server, "driver", server.store.userByPhone(driverPhone).userCode, "3")
        val again = Robolectric.buildActivity(DriverAuthenticationStatusAct::class.java).setup().get()
        waitFor("approved shown") { text(again, R.id.tv_status) == "已认证" }
        assertEquals(View.GONE, again.findViewById<View>(R.id.tv_sure).visibility)
    }
}
