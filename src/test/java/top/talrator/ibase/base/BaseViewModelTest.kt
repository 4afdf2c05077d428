/*
 * Checks the order in which an IBaseActivity passes its lifecycle steps to its view model and to
 * the global callback in IBaseConfig. Screen is a minimal activity whose view model appends each
 * step to a shared events list. The test drives it through create, resume, pause, stop and destroy
 * with Robolectric, and compares the list with the expected order. The global callback is set
 * inside the test and cleared after it.
 */
package top.talrator.ibase.base

import android.app.Activity
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.talrator.ibase.Config as IBaseConfig
import top.talrator.ibase.IApplication
import top.talrator.ibase.lifecycle.ActivityLifeCycleCall

@RunWith(RobolectricTestRunner::class)
@Config(application = IApplication::class)
class BaseViewModelTest {
    class Screen : IBaseActivity<ViewDataBinding>() {
        val vm = object : BaseViewModel() {
            // Records true only if the base class has given the view model this very activity by
            // the time afterCreate runs.
            override fun afterCreate() { events.add("vm afterCreate ${mActivity === this@Screen}") }
            override fun onResume() { events.add("vm onResume") }
            override fun onPause() { events.add("vm onPause") }
            override fun onStop() { events.add("vm onStop") }
            override fun onDestroy() { events.add("vm onDestroy") }
        }
        override fun layoutId() = android.R.layout.simple_list_item_1
        override fun viewModel() = vm
    }

    @After
    fun reset() {
        IBaseConfig.lifecycleCallback = null
    }

    @Test
    fun activityStepsReachTheViewModelAndTheGlobalCallback() {
        IBaseConfig.lifecycleCallback = object : ActivityLifeCycleCall(null) {
            override fun onCreate(activity: Activity?) { events.add("config onCreate") }
            override fun onDestroy(activity: Activity?) { events.add("config onDestroy") }
        }
        // setup covers create, start and resume; pause, stop and destroy follow in that order.
        Robolectric.buildActivity(Screen::class.java).setup().pause().stop().destroy()
        // On create the global callback runs before the view model's afterCreate, and on destroy
        // it also runs before the view model's onDestroy.
        assertEquals(
            listOf("config onCreate", "vm afterCreate true", "vm onResume", "vm onPause", "vm onStop", "config onDestroy", "vm onDestroy"),
            events
        )
    }

    companion object {
        /**
         * A companion list lets the view model inside the activity Robolectric creates and the
         * test share one record; it is never cleared.
         */
        val events = ArrayList<String>()
    }
}
