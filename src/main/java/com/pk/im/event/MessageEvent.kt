package com.pk.im.event

/**
 * EventBus event carrying a message text, subscribed to by MessageFragment.
 */
class MessageEvent(val message: String?)
