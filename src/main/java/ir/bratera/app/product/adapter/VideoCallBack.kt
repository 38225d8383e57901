/*
 * Declares two callbacks: one stops a video, one sets play-when-ready.
 */
package ir.bratera.app.product.adapter

interface VideoCallBack {
    fun stopVideo()
    fun setPlayWhenReady(ready: Boolean)
}
