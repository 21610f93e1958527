package com.zalvalio.onlinecar.user

import com.zalvalio.onlinecar.user.entity.RegisterBody
import com.zalvalio.onlinecar.user.viewmodel.RegisterViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubserver.Server

/** Starts the backend's stand-in on a free port and points the app's settings at it. */
class ServerRule : ExternalResource() {
    lateinit var server: Server

    override fun before() {
        server = Server.start(0)
        System.setProperty("app.api.url", server.baseUrl())
        System.setProperty("app.ws.url", "ws://localhost:" + server.port() + "/")
    }

    /** Registers an account as RegisterAct does, with the SMS code the server texted; answers its token. */
    fun register(phone: String, password: String = "secret"): String = runBlocking {
        val vm = RegisterViewModel(RuntimeEnvironment.getApplication())
        assertEquals(0, vm.smsSendByAli(phone).code)
        val body = RegisterBody()
        body.phoneNumber = phone
        body.verifyCode = server.store.lastSmsCode(phone)
        body.password = password
        body.userName = "u$phone"
        val result = vm.register(body)
        assertEquals(result.msg, 0, result.code)
        result.token.ifEmpty { result.data!!.token }
    }

    override fun after() {
        server.close()
    }
}
