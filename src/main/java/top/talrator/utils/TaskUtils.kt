package top.talrator.utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Background work: doInBackground runs on a pool thread, onPostExecute with its result on the main
 * thread, unless cancelAll came first.
 */
abstract class TaskUtils<Params, Result> {
    private var future: Future<*>? = null

    abstract fun doInBackground(vararg params: Params?): Result

    open fun onPostExecute(result: Result?) {}

    fun execute(vararg params: Params?) {
        synchronized(running) { running.add(this) }
        future = executor.submit {
            val result = doInBackground(*params)
            handler.post {
                // A task that cancelAll removed no longer reports.
                if (synchronized(running) { running.remove(this) }) onPostExecute(result)
            }
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val handler = Handler(Looper.getMainLooper())
        private val running = HashSet<TaskUtils<*, *>>()

        /** Cancels every task not yet reported; mayInterrupt interrupts those running. */
        fun cancelAll(mayInterrupt: Boolean) {
            synchronized(running) {
                running.forEach { it.future?.cancel(mayInterrupt) }
                running.clear()
            }
        }
    }
}
