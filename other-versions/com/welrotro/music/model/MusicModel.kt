/*
 * Response model for a list of Music items, built on ListResponse.
 */
package com.welrotro.music.model

import com.welrotro.music.base.ListResponse

class MusicModel: ListResponse<Music>()
