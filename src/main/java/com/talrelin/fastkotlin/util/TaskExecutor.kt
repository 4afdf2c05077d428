/*
 * Runs tasks on a shared pool with no queue, handing each task to a free or new thread; up to 64
 * run at once, and idle threads exit after 60 seconds.
 */
package com.talrelin.fastkotlin.util

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object TaskExecutor {

    private val executor = ThreadPoolExecutor(0, 64, 60L, TimeUnit.SECONDS, SynchronousQueue())

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
