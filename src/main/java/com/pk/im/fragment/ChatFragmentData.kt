package com.pk.im.fragment

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.MongolistEntity

/**
 * One page of history has come in (on the main thread). Page 1 (refresh) fills the list and
 * shows its end; later pages hold older messages and go on top. An empty or failed later page
 * steps pageindex back, so the next load-more asks for it again.
 */
fun handleResponseResult(result: ResponseResult<MongolistEntity.DataDTO>?, f: ChatFragment, refresh: Boolean) {
    if (result == null || result.code != 0) {
        if (!refresh) {
            f.pageindex--
        }
        f.toasterr(result?.msg)
        return
    }
    val list = f.getList(result.data)
    if (list.isEmpty()) {
        if (!refresh) {
            f.pageindex--
        }
        return
    }
    if (refresh) {
        ChatFragmentAccess.loadMessageInfo(f, list)
        f.scrollToEnd()
    } else {
        ChatFragmentAccess.refreshMessageInfo(f, list)
    }
}

/**
 * One live chat frame (SocketBody JSON) from the peer (on the main thread): it is read as a
 * history row would be and appended at the end.
 */
fun handleEventData(str: String, f: ChatFragment) {
    val row = MongolistEntity.DataDTO.RowsDTO()
    row.message = str
    val page = MongolistEntity.DataDTO()
    page.rows = listOf(row)
    for (bean in f.getList(page)) {
        ChatFragmentAccess.addMessageInfo(f, bean)
    }
    f.scrollToEnd()
}
