/*
 * Turns touch events into a damped pull distance for a MoveListener. onTouch stores the raw
 * coordinates on down and forwards moves that go downward, and more down than sideways, to onMove.
 * On cancel, up or outside it resets the gesture and calls onUp. onMove caps the total at 80% of
 * the screen height and shrinks each step as the total nears that cap. Nothing is reported until a
 * listener is set through moveListener.
 */
package top.talrator.ui

import android.content.Context
import android.view.MotionEvent

import top.talrator.utils.CommonTools
import top.talrator.utils.ILog

class PullToRefresh(private val context: Context) {
    private var screenHeight: Int = 0
    private var maxMoveDistance: Float = 0f
    private var totalMove: Float = 0f
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var moveListener: MoveListener? = null
    /**
     * Used only to log each change of action once.
     */
    private var lastAction: Int = 0
    private fun reset() {
        lastY = 0f
        lastX = 0f
        totalMove = 0f
    }

    fun onTouch(event: MotionEvent) {
        val currentAction = event.actionMasked
        if (currentAction != lastAction) {
            ILog.e("===pull===", "action is $currentAction")
            lastAction = currentAction
        }
        when (currentAction) {
            MotionEvent.ACTION_DOWN -> {
                reset()
                lastX = event.rawX
                lastY = event.rawY
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_OUTSIDE -> {
                reset()
                moveListener?.onUp()
            }

            MotionEvent.ACTION_MOVE -> {
                val newY = event.rawY
                val moveDY = newY - lastY
                // An upward move returns before lastX and lastY are updated, so the next move is
                // measured from the last downward point.
                if (moveDY >= 0) {
                    val newX = event.rawX
                    val moveDX = newX - lastX
                    // A move counts as a pull only when it goes down more than sideways.
                    if (moveDY > Math.abs(moveDX)) {
                        onMove(moveDY)
                    }
                    lastY = newY
                    lastX = newX
                } else {
                    // ignore when up.
                    return
                }
            }
        }
    }

    private fun onMove(moveDY: Float) {
        // The screen height and the cap are cached across gestures, because reset does not clear
        // them.
        if (screenHeight < 1) {
            screenHeight = CommonTools.getScreenHeight(context)
        }
        if (maxMoveDistance < 1) {
            maxMoveDistance = screenHeight * 0.8f
        }
        // Each step is scaled by the room left. With a height of 1000 and a cap of 800, a 50px
        // move gives 40 at a total of 0, and 20 at a total of 400.
        val newDY = (maxMoveDistance - totalMove) / screenHeight * moveDY
        // A step that would pass the cap reports the cap and leaves totalMove unchanged.
        if (newDY + totalMove > maxMoveDistance) {
            moveListener?.onMove(maxMoveDistance.toInt())
        } else {
            totalMove += newDY
            moveListener?.onMove(totalMove.toInt())
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun moveListener(relay: MoveListener): PullToRefresh {
        moveListener = relay
        return this
    }

    interface MoveListener {
        fun onMove(distance: Int)
        fun onUp()
    }
}
