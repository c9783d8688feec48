/*
 * Checks RecommentActivity's app list, first against a test server and then with no server.
 * product builds one entry as JSON whose package is p. followed by its name. names reads the app
 * names out of the shown adapter, in order.
 */
package ej.easyjoy.lasertool.cn

import android.widget.TextView
import ej.easyjoy.common.base.RecommendDialogAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendTest {

    private fun product(sort: Int, name: String, icon: String = "") =
        """{"sort":$sort,"icon":"$icon","name":"$name","introduction":"$name!","content":"","packageName":"p.$name"}"""

    private fun RecommentActivity.names(): List<String?> =
        (binding.recyclerView.adapter as RecommendDialogAdapter).mData.map { it.appName }

    @Test
    fun theServersListIsShownHighestSortFirstAndRefreshLoadsItAgain() {
        // Sort values 2, 9 and 5 must come out as A, C, B, highest sort first; the second body
        // answers the refresh.
        val server = serve(
            """{"result":[${product(2, "B")},${product(9, "A", "http://127.0.0.1:1/a.png")},${product(5, "C")}]}""",
            """{"result":[${product(1, "D")}]}"""
        )
        val activity = Robolectric.buildActivity(RecommentActivity::class.java).setup().get()
        waitFor { activity.binding.recyclerView.adapter != null }
        assertEquals(listOf("A", "C", "B"), activity.names())
        assertTrue(server.takeRequest().path!!.contains("channelId=official"))

        // Measuring and laying out by hand makes the RecyclerView create its rows; row 0 must be
        // A, still showing the placeholder icon.
        activity.binding.recyclerView.measure(0, 0)
        activity.binding.recyclerView.layout(0, 0, 320, 470)
        val row = activity.binding.recyclerView.getChildAt(0)
        assertEquals("A", row.findViewById<TextView>(R.id.app_name_view).text.toString())
        assertEquals(
            R.mipmap.recommend_placeholder_image,
            shadowOf(row.findViewById<android.widget.ImageView>(R.id.icon_view).drawable).createdFromResId
        )
        row.performClick()
        // Tapping a row opens the market details URI for that row's package.
        assertEquals("market://details?id=p.A", nextStarted()!!.data.toString())

        activity.binding.refreshView.performClick()
        waitFor { activity.names() == listOf("D") }
        activity.binding.backView.performClick()
        assertTrue(activity.isFinishing)
        server.shutdown()
    }

    @Test
    fun withoutTheServerTheBuiltInAppsShowLessThisOne() {
        // With requests failing, the built-in list is shown, and it holds a single name.
        noServer()
        val activity = Robolectric.buildActivity(RecommentActivity::class.java).setup().get()
        waitFor { activity.binding.recyclerView.adapter != null }
        assertEquals(listOf("工具箱"), activity.names())
    }
}
