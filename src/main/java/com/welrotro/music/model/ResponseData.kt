/*
 * Response that carries one optional payload of type T alongside the status fields.
 */
package com.welrotro.music.model

class ResponseData<T> : CommonResponse(){
    val data: T? = null
}
