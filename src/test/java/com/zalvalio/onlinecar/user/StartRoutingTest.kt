/*
 * Tests how StartPageAct picks its next screen from state in MyApplication's dataRepository: the
 * stored lead and identity states, and the home opened last. Each test sets up that state, builds
 * the splash, and uses Screens.follow to read the activity it starts.
 */
package com.zalvalio.onlinecar.user

import com.zalvalio.onlinecar.user.activity.GuideAct
import com.zalvalio.onlinecar.user.activity.MainAct
import com.zalvalio.onlinecar.user.activity.MainDriverAct
import com.zalvalio.onlinecar.user.activity.StartPageAct
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.LeadEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun withoutConsentTheSplashShowsTheLeadPopupAndAgreeingOpensTheGuide() {
        // No lead record is stored here, so after the splash delay the popup's agree button must
        // be findable in the topmost window.
        Robolectric.buildActivity(StartPageAct::class.java).setup()
        Screens.run(3000)
        val agree = Screens.find(R.id.tv_save)
        assertNotNull("lead popup shown", agree)
        agree!!.performClick()
        assertEquals(GuideAct::class.java, Screens.follow()?.javaClass)
    }

    @Test
    fun withConsentAndDriverIdentityTheSplashOpensTheDriverHome() {
        val repository = MyApplication.instance.dataRepository
        // A stored lead state of 1 with identity state 2 makes the splash open MainDriverAct right
        // away.
        repository.insertLead(LeadEntity().apply { state = 1 })
        repository.insertIdentity(IdentityEntity().apply { state = 2 })
        Robolectric.buildActivity(StartPageAct::class.java).setup()
        assertEquals(MainDriverAct::class.java, Screens.follow()?.javaClass)
    }

    @Test
    fun theHomeOpenedLastIsTheOneTheSplashOpens() {
        MyApplication.instance.dataRepository.insertLead(LeadEntity().apply { state = 1 })
        Robolectric.buildActivity(MainDriverAct::class.java).setup()
        Screens.run(500)
        // MainAct is opened after MainDriverAct, so it is the home opened last.
        Robolectric.buildActivity(MainAct::class.java).setup()
        Screens.run(500)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the start intents left by both homes, so follow sees only the one the splash
        // starts.
        while (app.nextStartedActivity != null) continue
        Robolectric.buildActivity(StartPageAct::class.java).setup()
        assertEquals(MainAct::class.java, Screens.follow()?.javaClass)
    }
}
