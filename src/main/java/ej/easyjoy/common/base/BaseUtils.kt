package ej.easyjoy.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import ej.easyjoy.common.R

import org.bouncycastle.util.encoders.Base64

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BaseUtils {
    /**
     * 下载我们的app
     */
    fun downloadOurApp(context: Context, packageName: String) {
        // This comparison is exact and case-sensitive, unlike isSamsung which lowercases first, so
        // a brand value that differs only in letter case falls through to the else branch.
        if (Build.BRAND == "samsung") {
            val uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName)
            val intent = Intent()
            // The intent names an explicit component by class, so if that store app is absent
            // startActivity throws ActivityNotFoundException; it is only printed and no other
            // store is tried.
            intent.setClassName(
                "com.sec.android.app.samsungapps",
                "com.sec.android.app.samsungapps.Main"
            )
            intent.data = uri
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else {
            // Both null (reflection failed) and an empty string count as empty for
            // TextUtils.isEmpty, and either one leads to the generic market link; any exception
            // from toXiaomiMarket reaches the caller because nothing here catches it.
            val xiaomiVersion = getSystemProperty("ro.miui.ui.version.name")
            if (!TextUtils.isEmpty(xiaomiVersion)) {
                toXiaomiMarket(context, packageName)
            } else {
                val uri = Uri.parse("market://details?id=" + packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Clears the internal cache directory first, then each external cache directory; an exception
     * anywhere stops the remaining deletions and is only printed.
     */
    fun deleteCache(context: Context) {
        try {
            deleteDir(context.cacheDir)
            val externalDirs = context.externalCacheDirs
            for (dir in externalDirs) {
                deleteDir(dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first, children before the directory itself, because File.delete fails on a
     * non-empty directory. It returns false at the first child that cannot be deleted and leaves
     * the remaining siblings in place. A null or non-existent path also returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (null == dir) {
            return false
        }
        if (dir.isDirectory) {
            val children = dir.list()
            var i = 0
            while (i < children.size) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
                i++
            }
            return dir.delete()
        } else if (dir.isFile) {
            return dir.delete()
        } else {
            return false
        }
    }


    /**
     * Calls the one-argument get of android.os.SystemProperties by reflection because that class
     * is not part of the public SDK. Any failure, such as a missing class or method or a failed
     * cast, is swallowed and leaves the result null.
     */
    @SuppressLint("PrivateApi")
    fun getSystemProperty(propName: String?): String? {
        var line: String? = null
        try {
            val p = Class.forName("android.os.SystemProperties")
            val get = p.getMethod("get", String::class.java)
            line = get.invoke(null, propName) as String
        } catch (e: Exception) {
        }
        return line
    }


    /**
     * The checks run in a fixed order: brand branches first, then the system-property check, then
     * the generic market link. The first branch calls getPackageInfo outside any try, so if that
     * store package is not installed a NameNotFoundException reaches the caller before the version
     * comparison with 5020.
     */
    fun goMarketToCommentOnUs(context: Activity) {
        //是否是vivo手机
        if (Build.BRAND == "vivo" && context.packageManager.getPackageInfo(
                "com.bbk.appstore",
                PackageManager.GET_CONFIGURATIONS
            ).versionCode >= 5020
        ) {
            val uri = Uri.parse("market://details?id=" + context.packageName + "&th_name=need_comment")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.bbk.appstore")
            context.startActivity(intent)
        } else if(Build.BRAND == "samsung") {
            val uri = Uri.parse("samsungapps://AppRating/" + context.packageName)
            val intent = Intent()
            intent.data = uri
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else if(Build.BRAND.lowercase(Locale.getDefault()) == "oppo" || Build.BRAND.lowercase(Locale.getDefault()) == "realme") {
            jumpToOppoComment(context)
        } else {
            // This is the same routing as in downloadOurApp, fed with this app's own package name.
            val xiaomiVersion = getSystemProperty("ro.miui.ui.version.name")
            if (!TextUtils.isEmpty(xiaomiVersion)) {
                toXiaomiMarket(context, context.packageName)
            } else {
                val uri = Uri.parse("market://details?id=" + context.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 是否是vivo手机
     */
    private fun isVivo(): Boolean {
        return Build.BRAND.lowercase(Locale.getDefault()) == "vivo"
    }

    /**
     * 是否是samsung手机
     */
    fun isSamsung(): Boolean {
        return Build.BRAND.lowercase(Locale.getDefault()) == "samsung"
    }

    /**
     * 是否是oppo手机
     */
    private fun isOppo(): Boolean {
        // Accepts one more brand string than the matching branch in goMarketToCommentOnUs, so
        // updateApp and goMarketToCommentOnUs can route the same device differently.
        return Build.BRAND.lowercase(Locale.getDefault()) == "oppo" || Build.BRAND.lowercase(Locale.getDefault()) == "realme" ||
                Build.BRAND.lowercase(Locale.getDefault()) == "oneplus"
    }

    /**
     * 取版本号
     *
     * @return 版本号
     */
    private fun getMarketVersionCode(activity: Activity, pkgName: String): Long {
        // -1 is the result whenever the lookup throws, for example when the package is not
        // installed, so callers comparing against a positive threshold treat a missing store as
        // too old. API 28 and later read the long version code, and older versions widen the int
        // versionCode.
        var versionCode: Long = -1
        try {
            val packageInfo: PackageInfo =
                activity.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_META_DATA)
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.getLongVersionCode()
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            Log.e("BaseUtils", "e11=$e")
        }
        Log.e("BaseUtils", "versionCode=$versionCode")
        return versionCode
    }

    /**
     * 启动到OPPO评论界面 显示对成功和失败做处理
     */
    private fun jumpToMarketApp(activity: Activity, uri: Uri, pkgName: String): Boolean {
        // Returns true as soon as startActivityForResult returns without throwing, and false on
        // any exception; jumpToOppoComment ignores this result.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage(pkgName)
            intent.data = uri
            activity.startActivityForResult(intent, 100)
            return true
        } catch (e: Exception) {
            Log.e("BaseUtils", "e=" + e.message)
            e.printStackTrace()
        }
        return false
    }

    private fun jumpToOppoComment(activity: Activity) {
        val uri =
            Uri.parse("oaps://mk/developer/comment?pkg=" + activity.packageName)
        //应用商店版本号
        val versionCode = getMarketVersionCode(activity, "com.heytap.market")
        // The second store package is checked only when the first reports below 84000, which
        // includes -1 for not installed. If neither reaches 84000, nothing is launched and the
        // user gets no feedback.
        if (versionCode >= 84000) {
            jumpToMarketApp(activity, uri, "com.heytap.market")
        } else {
            //OPPO应用商店
            val version = getMarketVersionCode(activity, "com.oppo.market")
            if (version >= 84000) {
                jumpToMarketApp(activity, uri, "com.oppo.market")
            }
        }
    }

    /**
     * 启动到OPPO应用商店app详情界面
     */
    private fun updateOppoForApp(activity: Activity) {
        // The link carries caller and atd=false parameters; the intent is left unpinned until an
        // installed, enabled store package is found below.
        val uri = Uri.parse("market://details?id=" + activity.packageName + "&caller=" + activity.packageName + "&atd=" + "false")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            val info = activity.packageManager.getPackageInfo("com.oppo.market", 0)
            if (info?.applicationInfo != null && info.applicationInfo.enabled) {
                intent.setPackage("com.oppo.market")
            }
        } catch (e: Exception) {
            try {
                val info = activity.packageManager.getPackageInfo("com.heytap.market", 0)
                if (info?.applicationInfo != null && info.applicationInfo.enabled) {
                    intent.setPackage("com.heytap.market")
                }
            } catch (e1: Exception) {
            }
        }
        // This call is not wrapped, so ActivityNotFoundException reaches the caller if nothing
        // handles the intent.
        activity.startActivityForResult(intent, 1)
    }

    private fun updateVivoForApp(activity: Activity) {
        val intent = Intent()
        val packageName: String = activity.packageName
        // Uses the vivomarket scheme with th_name=self_update, pins the store package and sets
        // NEW_TASK|CLEAR_TOP; startActivity is not guarded here.
        intent.data = Uri.parse("vivomarket://details?id=$packageName&th_name=self_update")
        intent.setPackage("com.bbk.appstore")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
    }

    private fun updateOtherForApp(activity: Activity) {
        val uri = Uri.parse("market://details?id=" + activity.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
    private fun updateSamsungForApp(activity: Activity) {
        val uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + activity.packageName)
        val intent = Intent()
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main")
        intent.data = uri
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * All three brand checks lowercase Build.BRAND and run in this order, so a brand matching
     * isOppo never reaches the later branches.
     */
    fun updateApp(context: Activity) {
        if(isOppo()) {
            updateOppoForApp(context)
        } else if(isVivo()) {
            updateVivoForApp(context)
        } else if(isSamsung()) {
            updateSamsungForApp(context)
        }  else {
            val xiaomiVersion = getSystemProperty("ro.miui.ui.version.name")
            if (!TextUtils.isEmpty(xiaomiVersion)) {
                toXiaomiMarket(context, context.packageName)
            } else {
                updateOtherForApp(context)
            }
        }
    }

    /**
     * 是否需要评论我们
     */
    fun isCommentUsTime(context: Context): Boolean {
        // The counter moves 0 to 1 with a false result, then 1 to 2 with a true result while
        // saving the current yyyy-MM. After that the method returns true only when the formatted
        // month differs from the saved one, and it saves the new month at the same time. So calls
        // within one month give false, true, false, false, and the first call in a later month
        // gives true. Each edit is committed synchronously.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        val sharePreference =  context.getSharedPreferences("settings_data", Context.MODE_PRIVATE)
        var count = sharePreference.getInt("use_count_for_ad", 0)
        if(count <= 1) {
            if(count == 1) {
                // The month is stored on the first true result so that later calls have a baseline
                // for the month comparison.
                sharePreference.edit().putString("use_month", simpleDateFormat.format(System.currentTimeMillis())).commit()
                sharePreference.edit().putInt("use_count_for_ad", count + 1).commit()
                return true
            } else {
                sharePreference.edit().putInt("use_count_for_ad", count + 1).commit()
            }
        } else {
            val oldMonth = sharePreference.getString("use_month", "")
            var currentMonth = simpleDateFormat.format(Date(System.currentTimeMillis()))
            if (currentMonth != oldMonth) {
                //重设日期
                sharePreference.edit().putString("use_month", simpleDateFormat.format(System.currentTimeMillis())).commit()
                return true
            }
        }
        return false
    }

    fun getXiaomiDeviceName(): String {
        var deviceName = ""
        try {
            val classType = Class.forName("android.os.SystemProperties")
            // Uses the two-argument get, whose second argument is the default, so an unset
            // property yields "" instead of null.
            val method = classType.getDeclaredMethod("get", String::class.java, String::class.java)
            deviceName = method.invoke(classType, "ro.product.marketname", "") as String
            // Falls back from the marketing name to the model property when the first is empty;
            // any of the four caught reflective exceptions leaves the result "".
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = method.invoke(classType, "ro.product.model", "") as String
            }
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return deviceName
    }

    /**
     * 保存二维码到相册
     */
    fun saveCompanyWXPicture(context: Context) {
        // Targets the camera folder on primary external storage and creates it if missing; the
        // file name is the current millisecond time followed by "_lemon.png".
        val path = Environment.getExternalStorageDirectory().absolutePath + File.separator + "DCIM" + File.separator + "Camera" + File.separator
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileName = "$path${System.currentTimeMillis()}_lemon.png"
        val bm = BitmapFactory.decodeResource(context.resources, R.mipmap.about_us_content_image)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(fileName)
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, "保存二维码失败", Toast.LENGTH_SHORT).show()
            // On FileNotFoundException the finally block still closes the stream, then the method
            // returns with no media-scan broadcast and no success toast.
            return
        } finally {
            try {
                out?.flush()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$fileName")
            )
        )
        Toast.makeText(context, "成功保存二维码", Toast.LENGTH_SHORT).show()
    }


    /**
     * Returns true only if startActivity did not throw; NEW_TASK is added because the Context may
     * not be an Activity.
     */
    fun joinQQGroup(context: Context): Boolean {
        val intent = Intent()
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + "YOUR_QQ_GROUP_KEY")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            return false
        }
    }

    @Throws(Exception::class)
    fun toXiaomiMarket(context: Context, packageName: String) {
        val clientId = "YOUR_APP_CLIENT_ID"
        // The keys appear in alphabetical order, and the same string is used both as the HMAC
        // input and as the URL query, so the two must stay identical.
        val signStr = "appClientId=$clientId&detailStyle=1&id=$packageName&nonce=" + XiaomiUtils.generateNonce() + "&senderPackageName=" + context.packageName
        val secret = "YOUR_HMAC_SECRET"
        // The HMAC result is then encrypted with the private key loaded from the PKCS12 asset,
        // Base64-encoded and URL-encoded, and finally appended as the sign parameter.
        val originalSign = XiaomiUtils.sha256Hmac(signStr, secret)
        Log.e("BaseUtils", "originalSign=$originalSign")
        //使用PKCS12
        val prk = XiaomiUtils.getPrivateKeyByPKCS12(
            context.assets.open("easyjoy.p12"),
            "YOUR_P12_PASSWORD"
        )
        val encryData = XiaomiUtils.encryptByPrivateKey(originalSign.toByteArray(charset("utf-8")), prk)
        val encryUrl = Base64.toBase64String(encryData)
        val encryCodeUrl = URLEncoder.encode(encryUrl,"utf-8")
        val url = "mimarket://details?$signStr&sign=$encryCodeUrl"

        val decryCodeUrl = URLDecoder.decode(encryCodeUrl,"utf-8")
        //解密
        val publicKeyByX509Cer = XiaomiUtils.getPublicKeyByX509Cer(context.assets.open("easyjoy.cer"))
        val decryData = XiaomiUtils.decryptByPublicKey(Base64.decode(decryCodeUrl.toByteArray(charset("utf-8"))), publicKeyByX509Cer)
        val decryUrl = String(decryData, charset("utf-8"))
        val intent = Intent(Intent.ACTION_VIEW)
        // The intent is launched without a try, so a missing handler or a failure reading an asset
        // goes to the caller, as the @Throws declaration allows.
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
