package top.talrator.contentprovider

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import top.talrator.ibase.IApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = IApplication::class)
class CommonDataTest {
    @Test
    fun putIsOnDiskWhenItReturnsAndRemoveForgets() {
        CommonData.put("firstUse", false)
        CommonData.put("login_token", "{\"access_token\":\"a\"}")
        // What a new process would read: the preferences file.
        val file = File(RuntimeEnvironment.getApplication().dataDir, "shared_prefs/common_data.xml")
        assertTrue(file.readText().contains("<string name=\"firstUse\">false</string>"))
        assertEquals("{\"access_token\":\"a\"}", CommonData.get("login_token"))
        CommonData.remove("login_token")
        assertNull(CommonData.get("login_token"))
    }
}
