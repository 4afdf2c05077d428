/*
 * Wraps a FeaturedFragment instance as a BaseModel, holding it in a mutable property.
 */
package com.welrotro.music.model

import com.talrelin.fastkotlin.base.BaseModel
import com.welrotro.music.ui.main.FeaturedFragment

data class FragmentModel(var fragment: FeaturedFragment): BaseModel()
