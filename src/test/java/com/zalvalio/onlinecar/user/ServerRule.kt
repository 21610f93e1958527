package com.zalvalio.onlinecar.user

import org.junit.rules.ExternalResource
import stubserver.Server

/** Starts the backend's stand-in on a free port and points the app's settings at it. */
class ServerRule : ExternalResource() {
    lateinit var server: Server

    override fun before() {
        server = Server.start(0)
        System.setProperty("app.api.url", server.baseUrl())
        System.setProperty("app.ws.url", "ws://localhost:" + server.port() + "/")
    }

    override fun after() {
        server.close()
    }
}
