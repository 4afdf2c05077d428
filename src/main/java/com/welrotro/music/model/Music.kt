/*
 * Song list item that holds track data plus observable icon and view-count fields for data
 * binding. reset() creates the lateinit observables, so it must run before onPlay, onPause,
 * likeMusic, unLikeMusic or addViewCount; otherwise those calls throw
 * UninitializedPropertyAccessException. liked is 0 by default, 1 after likeMusic and 2 after
 * unLikeMusic, and only 1 shows the liked icon. equals, hashCode and toString cover the data
 * fields only, not the observables.
 */
package com.welrotro.music.model

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.welrotro.music.R
import top.talrator.ibase.base.BaseListItem

class Music : BaseListItem(){

    var id: String? = null
    var link: String? = null
    private var cover: String? = null
    var author: String? = null
    var title: String? = null
    private var album: String? = null
    private var liked: Int = 0
    private var viewCount: Int? = null

    lateinit var playIcon: ObservableInt
        private set
    lateinit var playIconForController: ObservableInt
        private set

    lateinit var _viewCount: ObservableField<String>
        private set

    lateinit var likeIcon: ObservableInt
        private set

    /**
     * Changes only the stored flag, so likeIcon keeps its image until reset(), likeMusic or
     * unLikeMusic runs.
     */
    fun setLiked(liked: Int){
        this.liked = liked
    }

    fun onPlay(){
        playIcon.set(R.drawable.ic_music_detail_play)
        playIconForController.set(R.drawable.ic_music_play_pause)
    }

    fun onPause(){
        playIcon.set(R.drawable.ic_music_detail_pause)
        playIconForController.set(R.drawable.ic_music_play_start)
    }

    fun reset(){
        playIcon = ObservableInt(R.drawable.ic_music_detail_pause)
        _viewCount = ObservableField(viewCount.toString())
        playIconForController = ObservableInt(R.drawable.ic_music_play_start)
        likeIcon = ObservableInt(R.drawable.detail_ic_music_like)
        if (liked == 1){
            likeIcon.set(R.drawable.detail_ic_music_liked)
        }
    }

    fun isLiked() : Boolean{
        return liked == 1
    }

    fun likeMusic(){
        liked = 1
        likeIcon.set(R.drawable.detail_ic_music_liked)
    }

    fun unLikeMusic(){
        liked = 2
        likeIcon.set(R.drawable.detail_ic_music_like)
    }

    /**
     * Only the row at position 0 gets the 48 offset; every other row gets 0.
     */
    fun paddingTop(): Int{
        return if (position == 0) 48 else 0
    }

    fun paddingTopForCollect(): Int{
        return if (position == 0) 16 else 0
    }

    fun coverIcon(): String{
        // A cover that starts with "cover" is appended to the files host; any other value, null
        // included, gives the default cover URL.
        return if (cover != null && cover!!.startsWith("cover")) "https://files.host.example/$cover" else "https://files.host.example/cover/default_cover.jpg"
    }

    fun addViewCount(){
        // A null count counts as 1, so the first call sets 2; otherwise it adds one, for example 5
        // becomes 6.
        viewCount = (viewCount?:1) + 1
        _viewCount.set(viewCount.toString())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Music) return false

        return id == other.id && link== other.link
                && cover == other.cover && author == other.author
                && title == other.title && album == other.album
                && viewCount == other.viewCount && liked == other.liked
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's Any?.hashCode(), and the fields combined here are
        // the same ones equals compares.
        var result = id.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + viewCount.hashCode()
        result = 31 * result + liked
        return result
    }

    override fun toString(): String {
        return "Music(id=$id, link=$link, cover=$cover, author=$author, title=$title, album=$album, viewCount=$viewCount, liked=$liked)"
    }


}
