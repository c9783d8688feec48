/*
 * Robolectric tests for the shared base helpers: store links chosen by brand, system properties
 * and installed store versions, the comment prompt schedule, cache deletion, the device name
 * lookup, and two dialogs. Most tests build the about page as a host activity and then call
 * nextStarted() once to drop intents the page started on its own. After that, each nextStarted()
 * returns the intent fired by the call under test. Brand and properties are changed through
 * Robolectric shadows, and store apps are faked by installing package infos with a chosen version
 * code.
 */
package ej.easyjoy.common.base

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.TextView
import ej.easyjoy.lasertool.cn.AboutUsActivity
import ej.easyjoy.lasertool.cn.R
import ej.easyjoy.lasertool.cn.app
import ej.easyjoy.lasertool.cn.idle
import ej.easyjoy.lasertool.cn.nextStarted
import ej.easyjoy.lasertool.cn.noServer
import org.bouncycastle.util.encoders.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    /**
     * Calls noServer() before building the activity. setup() then takes the activity through
     * create, start and resume so the helpers get a running host.
     */
    private fun activity(): AboutUsActivity {
        noServer()
        return Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
    }

    /**
     * Registers a fake installed package with the given version code and an enabled
     * ApplicationInfo, so code that looks up a store app or checks its version finds it.
     */
    private fun installStore(packageName: String, versionCode: Int) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            this.versionCode = versionCode
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; enabled = true }
        })
    }

    @Test
    fun downloadLinksPickTheStoreByBrand() {
        val activity = activity()
        // Drops whatever the activity started on its own, so the next read is the download link.
        nextStarted()
        BaseUtils.downloadOurApp(activity, "p.a")
        assertEquals("market://details?id=p.a", nextStarted()!!.data.toString())

        // Setting a brand switches the helper from the generic market link to an explicit store
        // component with its own link format.
        ShadowBuild.setBrand("samsung")
        BaseUtils.downloadOurApp(activity, "p.a")
        val samsung = nextStarted()!!
        assertEquals("com.sec.android.app.samsungapps", samsung.component!!.packageName)
        assertEquals("http://www.samsungapps.com/appquery/appDetail.as?appId=p.a", samsung.data.toString())
    }

    @Test
    fun onMiuiTheStoreLinkIsSignedWithTheAppsKeyPair() {
        val activity = activity()
        // Drops intents started during the activity's startup.
        nextStarted()
        // With this system UI property set, the helper builds the signed store link instead.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14")
        BaseUtils.downloadOurApp(activity, "p.a")
        val link = nextStarted()!!.data.toString()
        assertTrue(link.startsWith("mimarket://details?appClientId=YOUR_APP_CLIENT_ID&detailStyle=1&id=p.a&nonce="))
        // Splits the link into the signed part, which is everything before "&sign=", and the
        // signature. The signature is URL-decoded and then Base64-decoded.
        val signed = link.substringAfter("mimarket://details?").substringBefore("&sign=")
        val sign = Base64.decode(Uri.decode(link.substringAfter("&sign=")))
        // Decrypting the signature with the public key from the bundled certificate must give the
        // HMAC of the signed part.
        val publicKey = XiaomiUtils.getPublicKeyByX509Cer(app.assets.open("easyjoy.cer"))
        assertEquals(
            XiaomiUtils.sha256Hmac(signed, "YOUR_HMAC_SECRET"),
            String(XiaomiUtils.decryptByPublicKey(sign, publicKey), Charsets.UTF_8)
        )
    }

    @Test
    fun updateLinksPickTheStoreByBrand() {
        val activity = activity()
        // Drops intents started during the activity's startup.
        nextStarted()
        // This branch needs the store installed. The helper uses startActivityForResult here, so
        // the intent is read from the shadow's for-result record.
        installStore("com.oppo.market", 1)
        ShadowBuild.setBrand("OPPO")
        BaseUtils.updateApp(activity)
        val oppo = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.oppo.market", oppo.`package`)
        assertEquals("market://details?id=ej.easyjoy.lasertool.cn&caller=ej.easyjoy.lasertool.cn&atd=false", oppo.data.toString())

        // This brand's link goes through plain startActivity, so it is read with nextStarted()
        // instead.
        ShadowBuild.setBrand("vivo")
        BaseUtils.updateApp(activity)
        val vivo = nextStarted()!!
        assertEquals("com.bbk.appstore", vivo.`package`)
        assertEquals("vivomarket://details?id=ej.easyjoy.lasertool.cn&th_name=self_update", vivo.data.toString())

        // An unknown brand falls back to the plain market link.
        ShadowBuild.setBrand("other")
        BaseUtils.updateApp(activity)
        assertEquals("market://details?id=ej.easyjoy.lasertool.cn", nextStarted()!!.data.toString())
    }

    @Test
    fun commentLinksPickTheStoreByBrandAndVersion() {
        val activity = activity()
        // Drops intents started during the activity's startup.
        nextStarted()
        ShadowBuild.setBrand("realme")
        // With version code 83999 nothing starts, and after reinstalling at 84000 the comment link
        // opens, so the required minimum lies between the two.
        installStore("com.heytap.market", 83999)
        BaseUtils.goMarketToCommentOnUs(activity)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        installStore("com.heytap.market", 84000)
        BaseUtils.goMarketToCommentOnUs(activity)
        val heytap = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.heytap.market", heytap.`package`)
        assertEquals("oaps://mk/developer/comment?pkg=ej.easyjoy.lasertool.cn", heytap.data.toString())

        ShadowBuild.setBrand("vivo")
        // This brand's store gets a market link carrying its own comment parameter.
        installStore("com.bbk.appstore", 5020)
        BaseUtils.goMarketToCommentOnUs(activity)
        assertEquals("market://details?id=ej.easyjoy.lasertool.cn&th_name=need_comment", nextStarted()!!.data.toString())
    }

    @Test
    fun commentTimeComesOnTheSecondUseThenOncePerMonth() {
        // The state lives in shared preferences, so the calls build on one another: false on the
        // first, true on the second, then false for the rest of the same month.
        assertFalse(BaseUtils.isCommentUsTime(app))
        assertTrue(BaseUtils.isCommentUsTime(app))
        assertFalse(BaseUtils.isCommentUsTime(app))
        // Backdating the stored month makes the next call true once, and the call after it false
        // again.
        app.getSharedPreferences("settings_data", 0).edit().putString("use_month", "2000-01").commit()
        assertTrue(BaseUtils.isCommentUsTime(app))
        assertFalse(BaseUtils.isCommentUsTime(app))
    }

    @Test
    fun deleteCacheRemovesNestedFiles() {
        // Builds a two-level folder with a file inside, so only a recursive delete passes.
        val nested = File(app.cacheDir, "a/b")
        nested.mkdirs()
        File(nested, "c.txt").writeText("c")
        BaseUtils.deleteCache(app)
        assertFalse(File(app.cacheDir, "a").exists())
    }

    @Test
    fun xiaomiDeviceNameIsTheMarketNameElseTheModel() {
        // With only the model property set, the model comes back. Once the market name property
        // exists, it takes precedence.
        ShadowSystemProperties.override("ro.product.model", "M2012K11AC")
        assertEquals("M2012K11AC", BaseUtils.getXiaomiDeviceName())
        ShadowSystemProperties.override("ro.product.marketname", "Redmi K40")
        assertEquals("Redmi K40", BaseUtils.getXiaomiDeviceName())
    }

    @Test
    fun recommendDialogListsTheBuiltInAppsWithTheGivenButton() {
        val activity = activity()
        val dialog = RecommendDialogFragment()
        dialog.setButtonRes(R.drawable.click_button_bg_1)
        dialog.show(activity.supportFragmentManager, "recommend")
        // Runs pending main-looper work so the dialog's view and list adapter exist.
        idle()
        // Measuring and laying out by hand makes the RecyclerView bind its rows, which it would
        // not do without a layout pass.
        dialog.binding.recyclerView.measure(0, 0)
        dialog.binding.recyclerView.layout(0, 0, 300, 400)
        // Exactly one row, so the built-in list holds a single app.
        assertEquals(1, dialog.binding.recyclerView.childCount)
        val row = dialog.binding.recyclerView.getChildAt(0)
        assertEquals("工具箱", row.findViewById<TextView>(R.id.app_name_view).text.toString())
        val install = row.findViewById<TextView>(R.id.install_button)
        // createdFromResId shows the install button's background came from the resource given to
        // setButtonRes.
        assertEquals(R.drawable.click_button_bg_1, shadowOf(install.background).createdFromResId)
        // Clears earlier intents, so the row click's market link is read next.
        nextStarted()
        row.performClick()
        assertEquals("market://details?id=ej.easyjoy.toolsbox.cn", nextStarted()!!.data.toString())
    }

    @Test
    fun oppoUpdateDialogConfirmsOrCancels() {
        val activity = activity()
        var confirmed = 0
        // Confirm should run the listener once and remove the dialog from the manager.
        val dialog = OppoUpdateDialogFragment()
        dialog.setButtonRes(R.drawable.click_button_bg_17)
        dialog.setOnConfirmListener(object : OppoUpdateDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                confirmed++
            }
        })
        dialog.show(activity.supportFragmentManager, "oppo")
        idle()
        assertEquals(R.drawable.click_button_bg_17, shadowOf(dialog.binding.confirmButton.background).createdFromResId)
        dialog.binding.confirmButton.performClick()
        idle()
        assertEquals(1, confirmed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("oppo"))

        // A second instance with no listener and no button resource: cancel removes it and the
        // counter stays at 1.
        val cancelled = OppoUpdateDialogFragment()
        cancelled.show(activity.supportFragmentManager, "oppo")
        idle()
        cancelled.binding.cancelButton.performClick()
        idle()
        assertEquals(1, confirmed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("oppo"))
    }
}
