/*
 * Binds a list of VideoDisplayItem entries to RecyclerView rows, each showing a nickname, a
 * CLVideoView11, a placeholder image and a border. Set itemHeight before rows are created. Taps on
 * any row's video view go to the one listener passed to setItemClickListener. Each bind also
 * resumes the item's content.
 */
package com.fenronix.khbuilib.ui.view.recyclerview.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenronix.khbuilib.R
import com.fenronix.media.handlers.webRtc.CLVideoView11

class MyAdapter(var mDatas: List<VideoDisplayItem>) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

    /**
     * Applied as the row width when a holder is created, so changing it only affects new holders.
     * The default -1 equals MATCH_PARENT, so rows fill the parent's width.
     */
    var itemHeight = -1
    private var mLocalClickListener: View.OnClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_video, parent, false)
        itemView.layoutParams.width = itemHeight
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = mDatas.get(position)

        holder.mTextName.text = data.mUser?.iNickname
        holder.mCLVideo.setContent(data.mIContent)

        holder.mCLVideo.setVideoTrack(data.mIContent?.mediaTrack)
        // Runs on every bind, including rebinds of the same position, and is skipped when the item
        // has no content.
        data.mIContent?.resume(data.mIContent?.contentAppData)

        // The listener is looked up at click time, so one set later still applies. While it is
        // null, taps do nothing.
        holder.mCLVideo.setOnClickListener {
            mLocalClickListener?.onClick(it)
        }


        // 图片背景
        if (data.mIContent == null) {
            holder.itemDefaultImage.visibility = View.VISIBLE
        } else {
            holder.itemDefaultImage.visibility = View.GONE
        }



        // View.setForeground needs API 23, so older devices show no border.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (data.mIsActive) {
                holder.rootView.foreground = holder.rootView.context?.resources?.getDrawable(R.drawable.shape_border_green_bg)
            } else {
                holder.rootView.foreground = holder.rootView.context?.resources?.getDrawable(R.drawable.shape_border_bg)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rootView: View = itemView.findViewById<View>(R.id.rootView)
        var mTextName: TextView = itemView.findViewById<TextView>(R.id.mItemNickName)
        var mCLVideo: CLVideoView11 = itemView.findViewById<CLVideoView11>(R.id.mCLVideo)
        var itemDefaultImage: ImageView = itemView.findViewById<ImageView>(R.id.itemDefaultImage)

    }

    /**
     * Replaces any earlier listener. All rows share it.
     */
    fun setItemClickListener(localClickListener: View.OnClickListener) {
        mLocalClickListener = localClickListener
    }

}
