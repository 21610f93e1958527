/*
 * A two-value role marker, either Host or Client, with no attached behaviour.
 */
package com.zalvalio.onlinecar.user.auth

enum class AuthState {
    Host,
    Client
}
