/*
 * Shows a product's gallery as a list of video or image pages. getItemViewType picks the page type
 * for each position, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes
 * it the entry's video data or image URL. Playback commands go to a VideoCallBack that must first
 * be set through addVideoCallBack. Until then, setPlayWhenReady and stopVideo do nothing.
 */
package ir.bratera.app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ProductGalleryImageItemBinding
import ir.bratera.app.databinding.ProductGalleryVideoItemBinding
import ir.bratera.app.product.call.ProductSliderVideoStreamingCallBack
import ir.bratera.app.product.utils.ProductSliderDataGallery
import ir.bratera.app.product.viewholder.ProductGalleryImageViewHolder
import ir.bratera.app.product.viewholder.ProductGalleryVideoViewHolder
import ir.bratera.app.remotconfig.model.items.VideoConfig

class ProductGalleryAdapter(val data: ProductSliderDataGallery,private val videoConfig: VideoConfig,private val sliderCallback: ProductSliderVideoStreamingCallBack):BaseAdapter() {

    private var videoCallBack: VideoCallBack? = null

    fun addVideoCallBack(callBack: VideoCallBack) {
        videoCallBack = callBack
    }

    override fun getItemCount(): Int {
        // A null gallery list gives zero items.
        return data.dataGallery?.size ?: 0
    }

    /**
     * Position 0 is a video when its entry has a url. At position 0 without a url, and at every
     * later position, an entry is a video only if its hls is non-null. Example: an entry at
     * position 2 with a url but no hls shows as an image.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && (null != data.dataGallery?.get(position)?.productVideoEntity?.url)){
            GalleryType.VIDEO.ordinal
        }else if (null == data.dataGallery?.get(position)?.productVideoEntity?.hls ){
            GalleryType.IMAGE.ordinal
        }else{
            GalleryType.VIDEO.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ProductGalleryVideoViewHolder -> {
                holder.bind(data.dataGallery?.get(position)?.productVideoEntity,videoConfig,this)
            }
            is ProductGalleryImageViewHolder -> {
                holder.bind(data.dataGallery?.get(position)?.imageUrl,sliderCallback)
                // Each image bind asks the slider callback for a square 1:1 layout.
                sliderCallback.onConvertSizeOfLayout("1:1")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the ordinal is compared, so the enum's id argument has no effect here.
        return if (viewType == GalleryType.VIDEO.ordinal){
            ProductGalleryVideoViewHolder(ProductGalleryVideoItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false),sliderCallback,parent.context)
        }else{
            ProductGalleryImageViewHolder(ProductGalleryImageItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false))
        }
    }
    fun setPlayWhenReady(b: Boolean) {
        videoCallBack?.setPlayWhenReady(b)
    }
    fun stopVideo(){
        videoCallBack?.stopVideo()
    }

    enum class GalleryType(id: Int){
        VIDEO(0),
        IMAGE(1)
    }
}
