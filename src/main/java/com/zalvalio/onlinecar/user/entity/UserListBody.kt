package com.zalvalio.onlinecar.user.entity

/**
 * Filter of the user lists (userList, companyuserList, blacklist): callers name the arguments,
 * so this is a Kotlin class; a null filter is left out of the JSON.
 */
class UserListBody(
    var userName: String? = null,
    var areaCode: String? = null,
    var driverUserName: String? = null,
)
