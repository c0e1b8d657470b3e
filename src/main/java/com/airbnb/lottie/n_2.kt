package com.airbnb.lottie

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import java.util.concurrent.Callable
import webmessage.ReplyProxy

/** Makes the app-side reply proxy of a boundary reply proxy; kind is the variant it was made as. */
class n_2(private val proxy: JsReplyProxyBoundaryInterface, val kind: Int) : Callable<Any> {
    override fun call(): Any = object : ReplyProxy() {
        override fun postMessage(message: String) = proxy.postMessage(message)
    }
}
